/*
 * Holds one bid project's detail as read-only strings. There are no setters and no constructor
 * arguments, so values can only be filled in at field level, and every getter returns null until
 * then.
 */
package com.zendevo.dao.entity;

/**
 * 外部招标项目详情
 */
public class OuterBidDetail {
    private String projectName;
    private String projectCode;
    /**
     * Kept as text; this class does no date parsing or format checking.
     */
    private String createTime;
    private String bidEndTime;
    private String status;
    /**
     * Notice body as HTML.
     */
    private String contentText;

    public String getProjectName() {
        return projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBidEndTime() {
        return bidEndTime;
    }

    public String getStatus() {
        return status;
    }

    public String getContentText() {
        return contentText;
    }
}
