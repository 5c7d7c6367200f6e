/*
 * Serializable record of one recruitment notice, with every field stored as a String and exposed
 * through getters and setters that do no checks. Four getters (fileName, qualificationName,
 * areaName and md5) are declared to return Object although their fields and setters use String, so
 * callers must cast or call toString. toString prints every field, each wrapped in single quotes,
 * in declaration order.
 */
package com.zendevo.dto;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization; every field is a String, which is
 * serializable itself.
 */
public class RecruitDto implements Serializable {
    private String areaLimit;
    private String fileName;
    /**
     * Dates are kept as raw Strings; nothing here parses them or checks that the end follows the
     * start.
     */
    private String endDate;
    private String purchaseId;
    private String endless;
    private String ifRestriction;
    private String ifApprove;
    private String content;
    private String qualificationName;
    private String areaName;
    /**
     * Stored separately from projectId, and nothing in this class links or compares the two.
     */
    private String realProjectId;
    private String partCategoryName;
    private String projectName;
    private String projectId;
    private String startDate;
    private String md5;
    private String platformSource;
    private String status;

    public String getAreaLimit() {
        return areaLimit;
    }

    public void setAreaLimit(String areaLimit) {
        this.areaLimit = areaLimit;
    }

    /**
     * The declared type is Object, but the value returned is the same String stored by
     * setFileName, or null.
     */
    public Object getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getEndless() {
        return endless;
    }

    public void setEndless(String endless) {
        this.endless = endless;
    }

    public String getIfRestriction() {
        return ifRestriction;
    }

    public void setIfRestriction(String ifRestriction) {
        this.ifRestriction = ifRestriction;
    }

    public String getIfApprove() {
        return ifApprove;
    }

    public void setIfApprove(String ifApprove) {
        this.ifApprove = ifApprove;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Declared as Object like getFileName; the returned value is the stored String.
     */
    public Object getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    /**
     * Declared as Object; callers need a cast to use it as a String.
     */
    public Object getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRealProjectId() {
        return realProjectId;
    }

    public void setRealProjectId(String realProjectId) {
        this.realProjectId = realProjectId;
    }

    public String getPartCategoryName() {
        return partCategoryName;
    }

    public void setPartCategoryName(String partCategoryName) {
        this.partCategoryName = partCategoryName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Also typed Object although only a String can be stored through setMd5.
     */
    public Object getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPlatformSource() {
        return platformSource;
    }

    public void setPlatformSource(String platformSource) {
        this.platformSource = platformSource;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Null fields are printed as 'null' because concatenating null gives the text "null", e.g.
        // an unset areaLimit shows as areaLimit='null'.
        return "RecruitDto{" +
                "areaLimit='" + areaLimit + '\'' +
                ", fileName='" + fileName + '\'' +
                ", endDate='" + endDate + '\'' +
                ", purchaseId='" + purchaseId + '\'' +
                ", endless='" + endless + '\'' +
                ", ifRestriction='" + ifRestriction + '\'' +
                ", ifApprove='" + ifApprove + '\'' +
                ", content='" + content + '\'' +
                ", qualificationName='" + qualificationName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", realProjectId='" + realProjectId + '\'' +
                ", partCategoryName='" + partCategoryName + '\'' +
                ", projectName='" + projectName + '\'' +
                ", projectId='" + projectId + '\'' +
                ", startDate='" + startDate + '\'' +
                ", md5='" + md5 + '\'' +
                ", platformSource='" + platformSource + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
