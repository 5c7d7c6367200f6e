/*
 * Holds the fields common to every project record and implements IBizInfo on them, so list and
 * detail code can read any subclass through one interface. The fields are protected so subclasses
 * can read them directly. Some getters are overridden there to read subclass-only fields instead.
 * Two getters here derive values: the quote stop time falls back to the end time, and the item
 * count is turned into text. Identity for equals and hashCode rests on four keys only, and the two
 * local flags at the bottom are never part of it.
 */
package com.zendevo.dto;

import android.text.TextUtils;

import java.util.Objects;

public abstract class BaseProjectDto implements IBizInfo {
    // 对应接口属性
    protected String projectId;         //项目id
    protected String realProjectId;    // 其他项目类别的二级
    protected int projectType;       //类别
    protected String projectName;       //项目名称
    protected String platformSource;

    //机遇
    protected String areaStr;
    protected int bidSourceType;
    protected String endless;
    protected String quoteStopTime;
    protected String createTime;
    protected String endTime;
    /**
     * Kept as an int, so an absent value reads as 0 and getItemCount returns "0" rather than null.
     */
    protected int itemCount;
    protected String firstItemName;
    protected String biddenSupplierCount;
    protected String companyId;
    protected String companyName;

    //物品
    protected String status;
    protected String projectStatus;

    // 本地字段
    private boolean isOuterProject;                         // 是否是外部项目
    private int isCollection;                               // 默认是未收藏0

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getRealProjectId() {
        return realProjectId;
    }

    public int getProjectType() {
        return projectType;
    }

    public String getProjectName() {
        return projectName;
    }

    @Override
    public String getFirstItemName() {
        return firstItemName;
    }

    /**
     * Builds the text by string concatenation, so an itemCount of 12 gives "12". Subclasses
     * replace this with their own counts.
     */
    public String getItemCount() {
        return "" + itemCount;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getBiddenSupplierCount() {
        return biddenSupplierCount;
    }

    public String getEndless() {
        return endless;
    }

    /**
     * Returns endTime whenever quoteStopTime is null or empty, since TextUtils.isEmpty covers both
     * cases. With quoteStopTime null and endTime T the result is T. If both are empty, endTime is
     * returned as it is, null or empty.
     */
    @Override
    public String getQuoteStopTime() {
        if (TextUtils.isEmpty(quoteStopTime)) {
            return endTime;
        }
        return quoteStopTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isOuterProject() {
        return isOuterProject;
    }

    public void setOuterProject(boolean outerProject) {
        isOuterProject = outerProject;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getPlatformSource() {
        return platformSource;
    }

    public void setPlatformSource(String platformSource) {
        this.platformSource = platformSource;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRealProjectId(String realProjectId) {
        this.realProjectId = realProjectId;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setFirstItemName(String firstItemName) {
        this.firstItemName = firstItemName;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public void setBiddenSupplierCount(String biddenSupplierCount) {
        this.biddenSupplierCount = biddenSupplierCount;
    }

    public void setEndless(String endless) {
        this.endless = endless;
    }

    public void setQuoteStopTime(String quoteStopTime) {
        this.quoteStopTime = quoteStopTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Two records are equal when projectType, projectId, realProjectId and platformSource all
     * match, with nulls matching nulls. Because it uses getClass rather than instanceof, a
     * ProjectDto and a ProjectsByFollowDto with the same keys are never equal. Names, times,
     * status and the collection flag are ignored, so a refreshed copy of a project still matches
     * the old one in sets and lists.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BaseProjectDto that = (BaseProjectDto) o;
        return projectType == that.projectType &&
                Objects.equals(projectId, that.projectId) &&
                Objects.equals(realProjectId, that.realProjectId) &&
                Objects.equals(platformSource, that.platformSource);
    }

    /**
     * Hashes exactly the four fields that equals compares, so equal records always hash alike.
     * Changing either method alone would break HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(projectId, realProjectId, projectType, platformSource);
    }

    @Override
    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getBidSourceType() {
        return bidSourceType;
    }

    public void setBidSourceType(int bidSourceType) {
        this.bidSourceType = bidSourceType;
    }
}
