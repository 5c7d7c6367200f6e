/*
 * A project record whose public fields, several of them typed as Object, hold the values the
 * interface returns on top of those in BaseProjectDto. It sends four IBizInfo getters to its own
 * fields. The company id and name come from the purchase id and name, the first item name from the
 * first directory name, and the item count from directoryNameCount. As a result, the inherited
 * fields with those names are never read through these getters.
 */
package com.zendevo.dto;

/**
 * 单条项目信息Dto
 */
public class ProjectDto extends BaseProjectDto {
    /**
     * This field, like several below, is typed as Object, so callers must check the runtime type
     * before using the value.
     */
    public Object bidStopType;

    // 以下是接口返回
    public String directoryNameCount;
    public String directoryNameNotAnalyzed;
    public Object quoteStartTime;
    public Object processStatus;
    public String purchaseId;
    public Object compTypeStr;
    public Object ifApprove;
    public String firstDirectoryName;
    public String url;
    public String purchaseName;
    public String node;
    public String industryStr;
    public String purchaseNameHighlight;
    public String bidProjectType;
    public String noticeCount;
    public String projectCode;
    public Object tenantSite;
    public String firstDirectoryNameHighlight;
    public String bidType;

    public String getDirectoryNameCount() {
        return directoryNameCount;
    }

    public String getDirectoryNameNotAnalyzed() {
        return directoryNameNotAnalyzed;
    }

    public Object getQuoteStartTime() {
        return quoteStartTime;
    }

    public Object getProcessStatus() {
        return processStatus;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public Object getCompTypeStr() {
        return compTypeStr;
    }

    public Object getIfApprove() {
        return ifApprove;
    }

    public Object getBidStopType() {
        return bidStopType;
    }

    public String getFirstDirectoryNameHighlight() {
        return firstDirectoryNameHighlight;
    }

    public Object getTenantSite() {
        return tenantSite;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getNoticeCount() {
        return noticeCount;
    }

    public String getBidProjectType() {
        return bidProjectType;
    }

    public String getPurchaseNameHighlight() {
        return purchaseNameHighlight;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public String getUrl() {
        return url;
    }

    public String getBidType() {
        return bidType;
    }

    public String getNode() {
        return node;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public String getFirstDirectoryName() {
        return firstDirectoryName;
    }

    /**
     * Ignores the inherited companyId field, so setCompanyId on this class has no effect on what
     * this getter returns.
     */
    @Override
    public String getCompanyId() {
        return getPurchaseId();
    }

    @Override
    public String getCompanyName() {
        return getPurchaseName();
    }

    @Override
    public String getFirstItemName() {
        return getFirstDirectoryName();
    }

    /**
     * Returns directoryNameCount as it is, so a missing count gives null here, whereas the base
     * class and ProjectsByFollowDto give "0".
     */
    @Override
    public String getItemCount() {
        return getDirectoryNameCount();
    }
}
