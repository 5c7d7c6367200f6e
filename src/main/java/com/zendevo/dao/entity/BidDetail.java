/*
 * Holds one bid notice's details as Gson parses them from JSON: project identity, dates, issuing
 * company, region and industry, document and bid-bond terms, contacts, attachments and budget.
 * Most values stay strings, and several flags use the text "1" for the yes or online case, matched
 * by the constants declared here. The contact numbers of non-core members are shown only when
 * their show flag is 1. Two instances are equal when their project ids match, whatever the other
 * fields hold, so details can be de-duplicated by project.
 */
package com.zendevo.dao.entity;

import com.zendevo.vo.FileVo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson reads and writes the private fields directly, by field name or by the name in
 * SerializedName, so renaming a field that has no annotation changes the JSON key it maps to.
 */
public class BidDetail {
    /**
     * The JSON key is subProjectId, not projectId, for both reading and writing. equals and
     * hashCode rely on this field.
     */
    @SerializedName("subProjectId")
    private String projectId;	                            //项目id
    private String projectName;                             //项目名称
    private String projectCode;                             //项目编号
    /**
     * This and the other time fields keep the strings as received, with no parsing or checking, so
     * their format is whatever the JSON carries.
     */
    private String noticePublishTime;                       //公告发布时间
    private String bidEndTime;                              //投标截至时间
    /**
     * An int, so it is 0 when the JSON leaves it out.
     */
    private int resultType;                                 //操作类型
    private String title;                                   //商机标题
    private String companyName;	                            //公司名称
    private String companyId;	                            //公司id
    private String zoneStr;	                                //地区名称
    /**
     * On reading, either industry or industryStr fills this field; if both appear, the one
     * processed last wins. Writing always uses industry.
     */
    @SerializedName(value = "industry", alternate = "industryStr")
    private String industry;	                            //行业名称
    private String bidDescribe;	                            //公告类型
    private String platformSource;	                        //供应来源
    private String content;                                 //商机简介
    private String bidOpenTime;                             //开标时间
    private String areaStr;                                 //地区（商机订阅的那个地区）
    private String bidType;                                 //标讯类型（1公开标讯）
    private String quoteStopTime;                           //报价截止时间
    private String contentText;                             //文字版标讯正文
    private String isDocFree;                               //招标文件是否免费
    private String tenderName;                              //招标文件领取费用说明
    private String bidDocStartTime;                         //招标文件领购开始时间
    private String bidDocOverTime;                          //招标文件领购结束时间

    private String gainFileType;                            //招标文件领取方式
    private String fileGainAddress;                         //文件获取地点
    private String bidOpenAddress;                          //开标地址
    private String putFileAddress;                          //投标文件递交地址
    private String putFileType;                             //招标文件递交方式
    /**
     * The bond amount and its unit are separate strings, and the amount is not parsed as a number
     * here.
     */
    private String bidBail;                                 //保证金
    private String unit;                                    //保证金单位
    private String qualification;                           //资质要求
    private String openType;                                //开标方式
    private String isBailFree;                              //保证金是否免费
    /**
     * Stays null when the JSON has no attachment list, so callers check it before iterating.
     */
    private List<FileVo> annexFileList;                     //招标公告附件列表
    private String linkMan;                                 //联系人
    private String linkMail;                                //电子邮箱
    private String linkTel;                                 //联系电话
    /**
     * linkPhone pairs with linkPhoneIsShow, and linkTel pairs with linkTelIsShow.
     */
    private String linkPhone;                               //联系电话
    /**
     * The field name keeps the is prefix, so the JSON key is isCore, while Java code uses isCore()
     * and setCore().
     */
    private boolean isCore; //是否核心成员

    /**
     * The value 1, equal to PHONE_SHOW, shows the number. The default 0, used when the key is
     * missing, and any other value hide it.
     */
    private int linkPhoneIsShow; //非核心成员可以访问，联系电话是否显示，1显示，其他不显示
    private int linkTelIsShow;//非核心成员可以访问，电话是否显示，1显示，其他不显示

    /**
     * Gson skips static fields, so these constants never appear in the JSON. PHONE_SHOW and
     * TEL_SHOW both hold 1 and pair with the two show flags above.
     */
    public static final int PHONE_SHOW = 1;
    public static final int TEL_SHOW = 1;

    public static final String BID_TYPE_PUBLIC = "1";
    public static final String GAIN_FILE_TYPE_ONLINE = "1";//招标文件领取方式（1线上）
    public static final String PUT_FILE_TYPE_ONLINE = "1";//投标文件投标方式（1线上）
    public static final String IS_DOC_FREE_YES = "1";//招标文件是否收费（1：免费，其他收费）
    public static final String IS_BAIL_FREE_YES = "1";//招标文件是否收保证金（1：不收费，其他收费）
    public static final String OPEN_TYPE_ONLINE = "1";//开标方式（1线上）

    private String remarks;//备注

    /**
     * Kept as a string, unlike the int show flags above, so its values are compared as text.
     */
    private String budgetPriceIsShow;//是否显示预算金额
    private String budgetMoney;//预算金额


    /**
     * Gson uses this no-argument constructor when it creates instances, so every field missing
     * from the JSON keeps its Java default: null, 0 or false.
     */
    public BidDetail(){}

    public String getRealSubProjectId() {
        return realSubProjectId;
    }

    public void setRealSubProjectId(String realSubProjectId) {
        this.realSubProjectId = realSubProjectId;
    }

    /**
     * Declared after its accessors but serialized like any other field, under the key
     * realSubProjectId, separate from projectId, which maps to subProjectId.
     */
    private String realSubProjectId;

    /**
     * Sets only the listing fields. Document terms, contacts, show flags, attachments, remarks and
     * budget keep their defaults until their setters are called.
     */
    public BidDetail(String projectId, String projectName, String projectCode, String noticePublishTime, String bidEndTime, int resultType, String title, String companyName, String companyId, String zoneStr, String industry, String bidDescribe, String platformSource, String content, String bidOpenTime, String areaStr, String bidType) {
        this.projectId = projectId;
        this.projectName = projectName;
        this.projectCode = projectCode;
        this.noticePublishTime = noticePublishTime;
        this.bidEndTime = bidEndTime;
        this.resultType = resultType;
        this.title = title;
        this.companyName = companyName;
        this.companyId = companyId;
        this.zoneStr = zoneStr;
        this.industry = industry;
        this.bidDescribe = bidDescribe;
        this.platformSource = platformSource;
        this.content = content;
        this.bidOpenTime = bidOpenTime;
        this.areaStr = areaStr;
        this.bidType = bidType;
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

    public String getNoticePublishTime() {
        return noticePublishTime;
    }

    public void setNoticePublishTime(String noticePublishTime) {
        this.noticePublishTime = noticePublishTime;
    }

    public String getBidEndTime() {
        return bidEndTime;
    }

    public void setBidEndTime(String bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public int getResultType() {
        return resultType;
    }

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

    public String getBidDescribe() {
        return bidDescribe;
    }

    public void setBidDescribe(String bidDescribe) {
        this.bidDescribe = bidDescribe;
    }

    public String getPlatformSource() {
        return platformSource;
    }

    public void setPlatformSource(String platformSource) {
        this.platformSource = platformSource;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBidOpenTime() {
        return bidOpenTime;
    }

    public void setBidOpenTime(String bidOpenTime) {
        this.bidOpenTime = bidOpenTime;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getQuoteStopTime() {
        return quoteStopTime;
    }

    public void setQuoteStopTime(String quoteStopTime) {
        this.quoteStopTime = quoteStopTime;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getIsDocFree() {
        return isDocFree;
    }

    public void setIsDocFree(String isDocFree) {
        this.isDocFree = isDocFree;
    }

    public String getTenderName() {
        return tenderName;
    }

    public void setTenderName(String tenderName) {
        this.tenderName = tenderName;
    }

    public String getBidDocStartTime() {
        return bidDocStartTime;
    }

    public void setBidDocStartTime(String bidDocStartTime) {
        this.bidDocStartTime = bidDocStartTime;
    }

    public String getBidDocOverTime() {
        return bidDocOverTime;
    }

    public void setBidDocOverTime(String bidDocOverTime) {
        this.bidDocOverTime = bidDocOverTime;
    }

    public String getGainFileType() {
        return gainFileType;
    }

    public void setGainFileType(String gainFileType) {
        this.gainFileType = gainFileType;
    }

    public String getFileGainAddress() {
        return fileGainAddress;
    }

    public void setFileGainAddress(String fileGainAddress) {
        this.fileGainAddress = fileGainAddress;
    }

    public String getBidOpenAddress() {
        return bidOpenAddress;
    }

    public void setBidOpenAddress(String bidOpenAddress) {
        this.bidOpenAddress = bidOpenAddress;
    }

    public String getPutFileAddress() {
        return putFileAddress;
    }

    public void setPutFileAddress(String putFileAddress) {
        this.putFileAddress = putFileAddress;
    }

    public String getPutFileType() {
        return putFileType;
    }

    public void setPutFileType(String putFileType) {
        this.putFileType = putFileType;
    }

    public String getBidBail() {
        return bidBail;
    }

    public void setBidBail(String bidBail) {
        this.bidBail = bidBail;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIsBailFree() {
        return isBailFree;
    }

    public void setIsBailFree(String isBailFree) {
        this.isBailFree = isBailFree;
    }

    public String getLinkMail() {
        return linkMail;
    }

    public void setLinkMail(String linkMail) {
        this.linkMail = linkMail;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public boolean isCore() {
        return isCore;
    }

    public void setCore(boolean core) {
        isCore = core;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    /**
     * Returns the same int as getLinkPhoneIsShow below, not a boolean, despite the is prefix;
     * isLinkTelIsShow and getLinkTelIsShow pair the same way.
     */
    public int isLinkPhoneIsShow() {
        return linkPhoneIsShow;
    }

    public void setLinkPhoneIsShow(int linkPhoneIsShow) {
        this.linkPhoneIsShow = linkPhoneIsShow;
    }

    public int isLinkTelIsShow() {
        return linkTelIsShow;
    }

    public void setLinkTelIsShow(int linkTelIsShow) {
        this.linkTelIsShow = linkTelIsShow;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public List<FileVo> getAnnexFileList() {
        return annexFileList;
    }

    public void setAnnexFileList(List<FileVo> annexFileList) {
        this.annexFileList = annexFileList;
    }

    public int getLinkPhoneIsShow() {
        return linkPhoneIsShow;
    }

    public int getLinkTelIsShow() {
        return linkTelIsShow;
    }

    public String getBudgetPriceIsShow() {
        return budgetPriceIsShow;
    }

    public void setBudgetPriceIsShow(String budgetPriceIsShow) {
        this.budgetPriceIsShow = budgetPriceIsShow;
    }

    public String getBudgetMoney() {
        return budgetMoney;
    }

    public void setBudgetMoney(String budgetMoney) {
        this.budgetMoney = budgetMoney;
    }

    /**
     * Only projectId is compared, so two details for the same project with different titles or
     * dates are equal, and two details whose ids are both null are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BidDetail bidDetail = (BidDetail) o;
        return projectId != null ? projectId.equals(bidDetail.projectId) : bidDetail.projectId == null;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals and gives 0 for a null id, so equal objects share a
        // hash code. Change projectId only while the object is not held in a hash-based set or
        // used as a map key, since its bucket follows the id.
        return projectId != null ? projectId.hashCode() : 0;
    }
}
