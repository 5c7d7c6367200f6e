/*
 * Serializable holder for the project and company details of a share on one platform. The platform
 * is set at construction, and the other fields are filled by init or by the individual setters.
 */
package com.zendevo.support.statistics.dto;

import java.io.Serializable;

public class ShareChannelDto implements Serializable {
    private String companyId;
    private String projectId;
    /**
     * Kept apart from projectId, and both are set together by init.
     */
    private String realProjectId;
    private String projectName;
    private int projectType;
    private String areaStr;
    private String platform;

    /**
     * Only the platform is set here; the String fields stay null and projectType stays 0 until
     * init or the setters run.
     */
    public ShareChannelDto(String platform) {
        this.platform = platform;
    }

    /**
     * The parameter order here differs from the field order: projectId, realProjectId,
     * projectName, then companyId. Callers must pass values in this order. The platform is left
     * unchanged.
     */
    public void init(String projectId, String realProjectId, String projectName, String companyId, int projectType, String areaStr) {
        this.projectId = projectId;
        this.projectName = projectName;
        this.realProjectId = realProjectId;
        this.companyId = companyId;
        this.projectType = projectType;
        this.areaStr = areaStr;
    }

    public String getRealProjectId() {
        return realProjectId;
    }

    public void setRealProjectId(String realProjectId) {
        this.realProjectId = realProjectId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getProjectType() {
        return projectType;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
