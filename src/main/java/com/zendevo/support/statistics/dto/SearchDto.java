/*
 * Serializable holder for one search event's text, set in the constructor and changeable through
 * its setter.
 */
package com.zendevo.support.statistics.dto;

import java.io.Serializable;

/**
 * Search event data: the searched text.
 */
public class SearchDto implements Serializable {
    private String searchStr;

    public SearchDto(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }
}
