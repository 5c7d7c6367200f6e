/*
 * Serializable holder of one string, stored in the tab field but read and written through the
 * searchStr accessors.
 */
package com.zendevo.support.statistics.dto;

import java.io.Serializable;

public class TabDto implements Serializable {
    private String tab;

    public TabDto(String searchStr) {
        this.tab = searchStr;
    }

    public String getSearchStr() {
        return tab;
    }

    public void setSearchStr(String searchStr) {
        this.tab = searchStr;
    }
}
