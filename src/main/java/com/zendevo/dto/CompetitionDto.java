/*
 * Holds the details of one bidding project as received: identifiers, name and description, the
 * notice and quote time window as strings, a status code, and the project's goods. The type
 * parameter fixes the type of a goods item, so one class serves every item shape. It has getters
 * only and no setters, so its values come only from deserialization.
 */
package com.zendevo.dto;

import java.util.List;

/**
 * 竞价项目详情
 */
public class CompetitionDto<T> {
    private String companyId;
    private String realProjectId;
    private String projectCode;
    private String projectName;
    private String projectInfo;
    private String publishNoticeTime;
    private String quoteStartTime;
    /**
     * All three times are kept as the received strings. No parsing or time-zone handling happens
     * in this class.
     */
    private String quoteStopTime;
    /**
     * "1" open for quotes, "-1" ended.
     */
    private String status;
    /**
     * Goods of the project.
     */
    private List<T> projectItems;

    public String getCompanyId() {
        return companyId;
    }

    public String getRealProjectId() {
        return realProjectId;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public String getPublishNoticeTime() {
        return publishNoticeTime;
    }

    public String getQuoteStartTime() {
        return quoteStartTime;
    }

    public String getQuoteStopTime() {
        return quoteStopTime;
    }

    public String getStatus() {
        return status;
    }

    public List<T> getProjectItems() {
        return projectItems;
    }
}
