package com.zendevo.dto;

/**
 * 竞价项目详情（旧页面）
 */
public class PaidCompleteDto {
    private String projectName;
    private String projectCode;
    private String projectInfo;
    private String publishNoticeTime;
    private String quoteStopTime;
    private String status;

    public String getProjectName() {
        return projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public String getPublishNoticeTime() {
        return publishNoticeTime;
    }

    public String getQuoteStopTime() {
        return quoteStopTime;
    }

    public String getStatus() {
        return status;
    }
}
