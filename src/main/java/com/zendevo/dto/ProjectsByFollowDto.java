/*
 * A project record that extends BaseProjectDto with private fields behind getters and setters.
 * Like ProjectDto, it sends the company id and name to purchaseId and purchaseName, the first item
 * name to firstDirectoryName, and the item count to directoryNameCount. The inherited fields with
 * those names are therefore never read by these getters. Its extra fields are String or int where
 * ProjectDto uses Object. Because the base equals compares classes, the two types never equal each
 * other even for the same project.
 */
package com.zendevo.dto;

//项目和关注Dto
public class ProjectsByFollowDto extends BaseProjectDto {

    /**
     * An int, so an absent count is 0 and getItemCount yields "0", not the null that ProjectDto
     * can return.
     */
    private int directoryNameCount;
    private String directoryNameNotAnalyzed;
    private String quoteStartTime;
    private String processStatus;
    private String purchaseId;
    private String compTypeStr;
    private String ifApprove;
    private String bidStopType;
    private String firstDirectoryNameHighlight;
    private String tenantSite;
    private String projectCode;
    private String noticeCount;
    private String bidProjectType;
    private String purchaseNameHighlight;
    private String industryStr;
    private String url;
    private String bidType;
    private String node;
    private String purchaseName;
    private String firstDirectoryName;

    /**
     * Reads purchaseId, and a value stored with the inherited setCompanyId is ignored, so set
     * purchaseId to change the company reported.
     */
    @Override
    public String getCompanyId() {
        return getPurchaseId();
    }

    /**
     * Likewise reads purchaseName, not the inherited companyName.
     */
    @Override
    public String getCompanyName() {
        return getPurchaseName();
    }

    /**
     * Reads firstDirectoryName rather than the inherited firstItemName.
     */
    @Override
    public String getFirstItemName() {
        return getFirstDirectoryName();
    }

    /**
     * Concatenates the int into text, so 5 gives "5". setItemCount on the base class does not
     * affect this result.
     */
    @Override
    public String getItemCount() {
        return "" + getDirectoryNameCount();
    }

    public void setDirectoryNameCount(int directoryNameCount) {
        this.directoryNameCount = directoryNameCount;
    }

    public int getDirectoryNameCount() {
        return directoryNameCount;
    }

    public void setDirectoryNameNotAnalyzed(String directoryNameNotAnalyzed) {
        this.directoryNameNotAnalyzed = directoryNameNotAnalyzed;
    }

    public String getDirectoryNameNotAnalyzed() {
        return directoryNameNotAnalyzed;
    }

    public void setQuoteStartTime(String quoteStartTime) {
        this.quoteStartTime = quoteStartTime;
    }

    public String getQuoteStartTime() {
        return quoteStartTime;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    /**
     * This value is what getCompanyId reports.
     */
    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setCompTypeStr(String compTypeStr) {
        this.compTypeStr = compTypeStr;
    }

    public String getCompTypeStr() {
        return compTypeStr;
    }

    public void setIfApprove(String ifApprove) {
        this.ifApprove = ifApprove;
    }

    public String getIfApprove() {
        return ifApprove;
    }

    public void setBidStopType(String bidStopType) {
        this.bidStopType = bidStopType;
    }

    public String getBidStopType() {
        return bidStopType;
    }

    public void setFirstDirectoryNameHighlight(String firstDirectoryNameHighlight) {
        this.firstDirectoryNameHighlight = firstDirectoryNameHighlight;
    }

    public String getFirstDirectoryNameHighlight() {
        return firstDirectoryNameHighlight;
    }

    public void setTenantSite(String tenantSite) {
        this.tenantSite = tenantSite;
    }

    public String getTenantSite() {
        return tenantSite;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setNoticeCount(String noticeCount) {
        this.noticeCount = noticeCount;
    }

    public String getNoticeCount() {
        return noticeCount;
    }

    public void setBidProjectType(String bidProjectType) {
        this.bidProjectType = bidProjectType;
    }

    public String getBidProjectType() {
        return bidProjectType;
    }

    public void setPurchaseNameHighlight(String purchaseNameHighlight) {
        this.purchaseNameHighlight = purchaseNameHighlight;
    }

    public String getPurchaseNameHighlight() {
        return purchaseNameHighlight;
    }

    public void setIndustryStr(String industryStr) {
        this.industryStr = industryStr;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getBidType() {
        return bidType;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    /**
     * This value is what getCompanyName reports.
     */
    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    /**
     * This value is what getFirstItemName reports, in place of the inherited firstItemName.
     */
    public void setFirstDirectoryName(String firstDirectoryName) {
        this.firstDirectoryName = firstDirectoryName;
    }

    public String getFirstDirectoryName() {
        return firstDirectoryName;
    }
}
