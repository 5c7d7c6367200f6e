/*
 * Holds the saved subscription settings as received, as two lists of keywords and area values. Two
 * small nested wrapper classes carry one keyword or one area each when settings are sent back.
 * These wrappers are immutable, while the received lists are returned exactly as stored.
 */
package com.zendevo.dto;

import java.util.List;

/**
 * 订阅设置：关键字与地区
 */
public class SubscriptionDto {
    /**
     * Null when the response carries no keyword list. Callers must check before iterating.
     */
    private List<String> keyWordsList;
    /**
     * Area values (AreaItem.itemValue).
     */
    private List<String> areaList;

    public List<String> getKeyWordsList() {
        return keyWordsList;
    }

    public List<String> getAreaList() {
        return areaList;
    }

    /**
     * One keyword as sent when saving the subscription.
     */
    public static class KeyWord {
        private final String keyWord;

        public KeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public String getKeyWord() {
            return keyWord;
        }
    }

    /**
     * One area as sent when saving the subscription.
     */
    public static class Area {
        private final String area;

        public Area(String area) {
            this.area = area;
        }

        public String getArea() {
            return area;
        }
    }
}
