/*
 * Mutable state object: the detail is fixed at construction, while can, status, desc and link
 * start as false or null and are filled in later through the setters.
 */
package com.zendevo.bean;

import com.zendevo.dao.entity.PurchaseDetail;

/**
 * 采购详情底部报价栏的状态
 * Built for one purchase detail; can says whether quoting is allowed, status holds the refusal
 * code (a mobile-quoteLimit-44xx code or one of the presenter's own), desc the text shown to the
 * user, and link the quote page once fetched.
 */
public class BizDetailBottomInfo {
    private PurchaseDetail detail;
    /**
     * Defaults to false, so quoting stays refused until setCan(true).
     */
    private boolean can;
    private String status;
    private String desc;
    /**
     * Null until set; check it before opening the quote page.
     */
    private String link;

    public BizDetailBottomInfo(PurchaseDetail detail) {
        this.detail = detail;
    }

    public PurchaseDetail getDetail() {
        return detail;
    }

    public boolean isCan() {
        return can;
    }

    public void setCan(boolean can) {
        this.can = can;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
