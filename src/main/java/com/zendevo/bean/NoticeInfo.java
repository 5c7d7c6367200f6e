/*
 * Immutable after construction: four display strings are set once through the constructor and read
 * through getters, with no setters.
 */
package com.zendevo.bean;

/**
 * 权限被拒绝页的提示内容
 */
public class NoticeInfo {
    /**
     * Text of the title bar.
     */
    private String title;
    private String noticeTitle;
    private String noticeDescription;
    private String noticeDescription2;

    /**
     * Argument order matches the field order; all four are strings, so swapped arguments compile
     * without complaint.
     */
    public NoticeInfo(String title, String noticeTitle, String noticeDescription, String noticeDescription2) {
        this.title = title;
        this.noticeTitle = noticeTitle;
        this.noticeDescription = noticeDescription;
        this.noticeDescription2 = noticeDescription2;
    }

    public String getTitle() {
        return title;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeDescription() {
        return noticeDescription;
    }

    public String getNoticeDescription2() {
        return noticeDescription2;
    }
}
