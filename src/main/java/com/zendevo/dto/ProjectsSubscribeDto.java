/*
 * Holds one subscribed-project record and maps its purchase fields onto the generic accessors
 * inherited from BaseProjectDto, so code that reads a BaseProjectDto gets project data from this
 * record. The company id comes from the purchase id. The company name comes from the purchase
 * name, or from the inherited companyName when the purchase name is empty. The first item name
 * comes from the first directory name, and the item count is the directory count turned into text.
 * Every other member is a plain getter or setter with no checks.
 */
package com.zendevo.dto;

import android.text.TextUtils;

public class ProjectsSubscribeDto extends BaseProjectDto{

    private String purchaseNameHighlight; //购买人关键词

    /**
     * Being an int, this starts at 0 when never set, so getItemCount then yields "0" rather than
     * null or an empty string.
     */
    private int directoryNameCount;

    private String purchaseId;
    private String purchaseName;


    private String directoryNameNotAnalyzed;
    private String quoteStartTime; //开始时间
    private String processStatus;
    private String compTypeStr;
    private String ifApprove;
    private String bidStopType;
    private String firstDirectoryNameHighlight;

    private String tenantSite;
    private String projectCode;
    /**
     * Kept as a String, unlike directoryNameCount, so it is returned exactly as stored with no
     * numeric conversion.
     */
    private String noticeCount;
    private String bidProjectType;
    private String industryStr;
    private String url; //跳转页面
    private String bidType;

    private String node; //节点属性
    private String firstDirectoryName;



    /**
     * 以采购方 id 作为公司 id
     */
    @Override
    public String getCompanyId(){
        // There is no fallback here, so the result is null whenever setPurchaseId was never
        // called.
        return getPurchaseId();
    }

    @Override
    public String getCompanyName(){
        // TextUtils.isEmpty is true for both null and "", so either one, e.g. purchaseName = "",
        // makes this return the inherited companyName instead.
        if(TextUtils.isEmpty(getPurchaseName())){
            return companyName;
        }
        return purchaseName;
    }

    @Override
    public String getFirstItemName(){
        // Only the plain directory name is used here; the highlight variant is never read by the
        // overridden accessors.
        return getFirstDirectoryName();
    }

    @Override
    public String getItemCount(){
        // String concatenation turns the int into text, e.g. 3 becomes "3", so the result is never
        // null.
        return ""+getDirectoryNameCount();
    }




    /**
     * The value set here is what getItemCount reports.
     */
    public void setDirectoryNameCount(int directoryNameCount){
        this.directoryNameCount=directoryNameCount;
    }

    public int getDirectoryNameCount(){
        return this.directoryNameCount;
    }

    public void setDirectoryNameNotAnalyzed(String directoryNameNotAnalyzed){
        this.directoryNameNotAnalyzed=directoryNameNotAnalyzed;
    }

    public String getDirectoryNameNotAnalyzed(){
        return this.directoryNameNotAnalyzed;
    }

    public void setQuoteStartTime(String quoteStartTime){
        this.quoteStartTime=quoteStartTime;
    }

    public String getQuoteStartTime(){
        return this.quoteStartTime;
    }

    public void setProcessStatus(String processStatus){
        this.processStatus=processStatus;
    }

    public String getProcessStatus(){
        return this.processStatus;
    }

    /**
     * Changing this also changes what getCompanyId returns, since that override delegates here.
     */
    public void setPurchaseId(String purchaseId){
        this.purchaseId=purchaseId;
    }

    public String getPurchaseId(){
        return this.purchaseId;
    }

    public void setCompTypeStr(String compTypeStr){
        this.compTypeStr=compTypeStr;
    }

    public String getCompTypeStr(){
        return this.compTypeStr;
    }

    public void setIfApprove(String ifApprove){
        this.ifApprove=ifApprove;
    }

    public String getIfApprove(){
        return this.ifApprove;
    }

    public void setBidStopType(String bidStopType){
        this.bidStopType=bidStopType;
    }

    public String getBidStopType(){
        return this.bidStopType;
    }

    public void setFirstDirectoryNameHighlight(String firstDirectoryNameHighlight){
        this.firstDirectoryNameHighlight=firstDirectoryNameHighlight;
    }

    public String getFirstDirectoryNameHighlight(){
        return this.firstDirectoryNameHighlight;
    }

    public void setTenantSite(String tenantSite){
        this.tenantSite=tenantSite;
    }

    public String getTenantSite(){
        return this.tenantSite;
    }

    public void setProjectCode(String projectCode){
        this.projectCode=projectCode;
    }

    public String getProjectCode(){
        return this.projectCode;
    }

    public void setNoticeCount(String noticeCount){
        this.noticeCount=noticeCount;
    }

    public String getNoticeCount(){
        return this.noticeCount;
    }

    public void setBidProjectType(String bidProjectType){
        this.bidProjectType=bidProjectType;
    }

    public String getBidProjectType(){
        return this.bidProjectType;
    }

    public void setPurchaseNameHighlight(String purchaseNameHighlight){
        this.purchaseNameHighlight=purchaseNameHighlight;
    }

    public String getPurchaseNameHighlight(){
        return this.purchaseNameHighlight;
    }

    public void setIndustryStr(String industryStr){
        this.industryStr=industryStr;
    }

    public String getIndustryStr(){
        return this.industryStr;
    }

    public void setUrl(String url){
        this.url=url;
    }

    public String getUrl(){
        return this.url;
    }

    public void setBidType(String bidType){
        this.bidType=bidType;
    }

    public String getBidType(){
        return this.bidType;
    }

    public void setNode(String node){
        this.node=node;
    }

    public String getNode(){
        return this.node;
    }

    /**
     * This value takes priority in getCompanyName; setting null or "" makes that method return the
     * inherited companyName again.
     */
    public void setPurchaseName(String purchaseName){
        this.purchaseName=purchaseName;
    }

    public String getPurchaseName(){
        return this.purchaseName;
    }

    /**
     * This value is what getFirstItemName returns.
     */
    public void setFirstDirectoryName(String firstDirectoryName){
        this.firstDirectoryName=firstDirectoryName;
    }

    public String getFirstDirectoryName(){
        return this.firstDirectoryName;
    }
}
