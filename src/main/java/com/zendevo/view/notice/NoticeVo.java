/*
 * Plain holder for a notice's text, clickable phrase and link. from copies a QuoteCountTip's
 * describe, link text and link into these fields and leaves noticeType at 0.
 */
package com.zendevo.view.notice;

import com.zendevo.dto.QuoteCountTip;

public class NoticeVo {

    /** 通知类型 */
    private int noticeType;
    private String linkUrl;
    private String strNotice;
    private String strImportant;

    public static NoticeVo from(QuoteCountTip val) {
        NoticeVo noticeVo = new NoticeVo();
        noticeVo.setLinkUrl(val.getLink());
        noticeVo.setStrImportant(val.getLinkStr());
        noticeVo.setStrNotice(val.getDescribe());
        return noticeVo;
    }

    public String getStrNotice() {
        // Null text reads as empty, so NoticeBar can call contains and indexOf without a null
        // check.
        return strNotice == null ? "" : strNotice;
    }

    public void setStrNotice(String strNotice) {
        this.strNotice = strNotice;
    }

    public String getStrImportant() {
        return strImportant == null ? "" : strImportant;
    }

    public void setStrImportant(String strImportant) {
        this.strImportant = strImportant;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getLinkUrl() {
        // Unlike the text getters, this can return null; NoticeBar's text-click path checks it
        // with TextUtils.isEmpty before opening.
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
