/*
 * Two strings filled from the answer: code lets callers branch on the reason, while message is the
 * text for the user.
 */
package com.zendevo.apiservice.pojo;

/**
 * Answer of checkedIsQuotedPrice: a quote-limit code such as "mobile-quoteLimit-4401" and the
 * message to show when quoting is refused.
 */
public class CanNotQuoteTip {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
