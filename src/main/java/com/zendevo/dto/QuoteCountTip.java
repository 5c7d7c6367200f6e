/*
 * Holds the home page tip about how many quotes remain: the notice text, its highlighted part and
 * the page it opens. The static check decides whether the tip is shown at all.
 */
package com.zendevo.dto;

import android.text.TextUtils;

/**
 * 首页报价次数提示
 */
public class QuoteCountTip {
    /**
     * Notice text.
     */
    private String describe;
    /**
     * Highlighted part of the notice.
     */
    private String linkStr;
    /**
     * Page opened from the notice.
     */
    private String link;

    public String getDescribe() {
        return describe;
    }

    public String getLinkStr() {
        return linkStr;
    }

    public String getLink() {
        return link;
    }

    /**
     * A tip is shown only when it carries a notice text.
     */
    public static boolean shotQuoteTip(QuoteCountTip tip) {
        // Null-safe. A null tip or an empty describe gives false, so a tip that has only linkStr
        // and link set is never shown.
        return tip != null && !TextUtils.isEmpty(tip.getDescribe());
    }
}
