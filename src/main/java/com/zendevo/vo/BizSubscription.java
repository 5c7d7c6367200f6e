/*
 * Holds a keyword string and an area string, set once by the constructor and read through getters.
 */
package com.zendevo.vo;

public class BizSubscription {
    private String keywords;
    private String areas;

    public BizSubscription(String keywords, String areas) {
        this.keywords = keywords;
        this.areas = areas;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getAreas() {
        return areas;
    }
}
