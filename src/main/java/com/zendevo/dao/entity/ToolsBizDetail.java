/*
 * Holds one tools project's detail: read-only strings plus a list of notice files. With no setters
 * or constructor arguments, values can only be filled in at field level, and every getter returns
 * null until then.
 */
package com.zendevo.dao.entity;

import com.zendevo.apiservice.pojo.biz.FileDto;

import java.util.List;

/**
 * 招标工具项目详情
 */
public class ToolsBizDetail {
    private String projectName;
    private String projectCode;
    private String noticePublishTime;
    private String quoteStopTime;
    private String status;
    /**
     * Notice body as HTML.
     */
    private String contentText;
    /**
     * getNoticeFileList() hands out this same list without copying it, so callers share it, and it
     * is null when never filled.
     */
    private List<FileDto> noticeFileList;

    public String getProjectName() {
        return projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getNoticePublishTime() {
        return noticePublishTime;
    }

    public String getQuoteStopTime() {
        return quoteStopTime;
    }

    public String getStatus() {
        return status;
    }

    public String getContentText() {
        return contentText;
    }

    public List<FileDto> getNoticeFileList() {
        return noticeFileList;
    }
}
