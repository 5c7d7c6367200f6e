/*
 * Carries one purchase project's listing and prequalification data, read from JSON through Gson
 * annotations or built with the constructor and setters. The int and String constants give names
 * to the codes held in resultType, preqProjectJoinStatus and prequalificationExecuteType. Identity
 * rests on projectId alone: equals and hashCode ignore every other field, so two instances with
 * the same projectId but different titles count as one in a HashSet or as a HashMap key. Two flags
 * have paired accessors, so either naming style reads and writes the same field.
 */
package com.zendevo.dao.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseDetail {

    /**
     * Codes to compare with getResultType(); a value of 0, which the no-arg constructor leaves,
     * matches neither.
     */
    public static final int RESULT_TYPE_DONE = -1;
    public static final int RESULT_TYPE_CONTINUE = 1;

    /**
     * Codes to compare with getPreqProjectJoinStatus(); there is no constant for 2, and the
     * field's default of 0 already reads as PROJECT_JOIN_STATUS_NOT_SIGN_UP.
     */
    public static final int PROJECT_JOIN_STATUS_NOT_SIGN_UP = 0;
    public static final int PROJECT_JOIN_STATUS_SIGN_UP = 1;
    public static final int PROJECT_JOIN_STATUS_SELECTED = 3;
    public static final int PROJECT_JOIN_STATUS_NOT_SELECTED = 4;

    /**1:串行，2：并行*/
    public static final String QUALIFICATION_EXECUTE_TYPE_SERIAL = "1";
    /**
     * Both codes are Strings, like prequalificationExecuteType, so comparisons need equals rather
     * than ==.
     */
    public static final String QUALIFICATION_EXECUTE_TYPE_PARALLEL = "2";

    /**
     * The only field used by equals and hashCode; it may be null, and two null ids count as equal.
     */
    private String projectId;
    private String realProjectId;
    private String projectName;
    private String projectCode;
    private String publishNoticeTime;
    private String quoteStopTime;
    //resultType ：-1 已结束 1进行中，也接受 status 字段
    @SerializedName(value = "resultType", alternate = {"status"})
    private int resultType;
    private String title;
    private String companyName;
    private String companyId;
    private String zoneStr;
    private String industry;
    private String projectInfo;
    /**
     * Neither constructor assigns this and no setter exists, so it stays null unless written
     * directly, for example by Gson filling fields from JSON.
     */
    private List<PurchaseItem> projectItems;
    /**
     * Read by both isHavePrequa() and getHavePrequa(), which return the same value.
     */
    private boolean havePrequa;
    private String platformSource;

    /**
     * 1:串行，2：并行
     */
    private String prequalificationExecuteType;

    /**
     * 预审答案提交时间
     */
    private String preqEndTime;

    /**
     * 是否参与标书文件预审答案提交
     */
    private boolean isInvite;

    /**
     * 预审中标状态
     * 不报名预审：0
     * 已报名预审：1
     * 入围-预审中标：3
     * 落选-预审中标：4
     */
    private int preqProjectJoinStatus;

    /**
     * Sets fourteen fields; projectItems, havePrequa, prequalificationExecuteType, preqEndTime,
     * isInvite and preqProjectJoinStatus keep their defaults of null, false or 0.
     */
    public PurchaseDetail(String projectId, String realProjectId, String projectName, String projectCode, String publishNoticeTime, String quoteStopTime, int resultType, String title, String companyName, String companyId, String zoneStr, String industry, String projectInfo, String platformSource) {
        this.projectId = projectId;
        this.realProjectId = realProjectId;
        this.projectName = projectName;
        this.projectCode = projectCode;
        this.publishNoticeTime = publishNoticeTime;
        this.quoteStopTime = quoteStopTime;
        this.resultType = resultType;
        this.title = title;
        this.companyName = companyName;
        this.companyId = companyId;
        this.zoneStr = zoneStr;
        this.industry = industry;
        this.projectInfo = projectInfo;
        this.platformSource = platformSource;
    }

    /**
     * Leaves every field at its default, so resultType is 0 and every String is null until set.
     */
    public PurchaseDetail() {
    }


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getPublishNoticeTime() {
        return publishNoticeTime;
    }

    public void setPublishNoticeTime(String publishNoticeTime) {
        this.publishNoticeTime = publishNoticeTime;
    }

    public String getQuoteStopTime() {
        return quoteStopTime;
    }

    public void setQuoteStopTime(String quoteStopTime) {
        this.quoteStopTime = quoteStopTime;
    }

    public int getResultType() {
        return resultType;
    }

    /**
     * Accepts any int without checking it against RESULT_TYPE_DONE or RESULT_TYPE_CONTINUE.
     */
    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getZoneStr() {
        return zoneStr;
    }

    public void setZoneStr(String zoneStr) {
        this.zoneStr = zoneStr;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(String projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getRealProjectId() {
        return realProjectId;
    }

    public void setRealProjectId(String realProjectId) {
        this.realProjectId = realProjectId;
    }

    public String getPlatformSource() {
        return platformSource;
    }

    public void setPlatformSource(String platformSource) {
        this.platformSource = platformSource;
    }

    @Override
    public String toString() {
        // Prints projectItems through the list's own toString, or "null" when unset;
        // platformSource and the prequalification fields are not included.
        return "PurchaseDetail{" +
                "projectId='" + projectId + '\'' +
                ", realProjectId='" + realProjectId + '\'' +
                ", projectName='" + projectName + '\'' +
                ", projectCode='" + projectCode + '\'' +
                ", publishNoticeTime='" + publishNoticeTime + '\'' +
                ", quoteStopTime='" + quoteStopTime + '\'' +
                ", resultType=" + resultType +
                ", title='" + title + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", zoneStr='" + zoneStr + '\'' +
                ", industry='" + industry + '\'' +
                ", projectInfo='" + projectInfo + '\'' +
                ", projectItems=" + projectItems +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes means a subclass instance never equals a plain PurchaseDetail,
        // even with the same projectId.
        if (o == null || getClass() != o.getClass()) return false;
        PurchaseDetail purchaseBean = (PurchaseDetail) o;
        // Null-safe: a null projectId equals only another null projectId.
        return projectId != null ? projectId.equals(purchaseBean.projectId) : purchaseBean.projectId == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal projectIds give equal hashes, and a null id hashes to 0.
        return projectId != null ? projectId.hashCode() : 0;
    }

    public List<PurchaseItem> getProjectItems() {
        return projectItems;
    }

    public boolean isHavePrequa() {
        return havePrequa;
    }

    public void setHavePrequa(boolean havePrequa) {
        this.havePrequa = havePrequa;
    }

    public String getPrequalificationExecuteType() {
        return prequalificationExecuteType;
    }

    public void setPrequalificationExecuteType(String prequalificationExecuteType) {
        this.prequalificationExecuteType = prequalificationExecuteType;
    }

    public String getPreqEndTime() {
        return preqEndTime;
    }

    public void setPreqEndTime(String preqEndTime) {
        this.preqEndTime = preqEndTime;
    }

    public boolean isInvite() {
        return isInvite;
    }

    /**
     * Writes the same field as setIsInvite(boolean); the two are interchangeable.
     */
    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    /**
     * Compare the result with the PROJECT_JOIN_STATUS constants; values outside 0, 1, 3 and 4 are
     * passed through unchanged.
     */
    public int getPreqProjectJoinStatus() {
        return preqProjectJoinStatus;
    }

    public void setPreqProjectJoinStatus(int preqProjectJoinStatus) {
        this.preqProjectJoinStatus = preqProjectJoinStatus;
    }

    /**
     * Same value as isHavePrequa(); both read havePrequa.
     */
    public boolean getHavePrequa() {
        return havePrequa;
    }

    /**
     * Same value as isInvite(); both read the isInvite field.
     */
    public boolean getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(boolean isInvite) {
        this.isInvite = isInvite;
    }
}
