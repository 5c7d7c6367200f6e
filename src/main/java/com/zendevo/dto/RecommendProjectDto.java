/*
 * Recommended-project record that reuses BaseProjectDto's generic accessors but feeds them from
 * its own fields. The stop time comes from quoteEndTime, the create time from quoteStartTime, and
 * the status from the inherited projectStatus field. All other members are plain getters and
 * setters with no validation.
 */
package com.zendevo.dto;

/**
 * 推荐页面项目
 */
public class RecommendProjectDto extends BaseProjectDto {

    private String id;
    private String supplierElectronicArchiveNum;
    private String supplierId;
    private String supplierName;
    private String purchaseId;
    /**
     * An int here, so it defaults to 0 when absent, unlike the String bidType in
     * ProjectsSubscribeDto.
     */
    private int bidType;
    private String quoteStartTime;
    private String quoteStartTimeBegin;
    private String quoteStartTimeEnd;
    private String quoteStopTimeBegin;
    private String quoteStopTimeEnd;

    private String score;

    //推荐项目 属性
    private String quoteEndTime;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getQuoteStopTime() {
        // This reads quoteEndTime, not the inherited quoteStopTime field, so only setQuoteEndTime
        // changes the value returned.
        return getQuoteEndTime();
    }

    @Override
    public void setQuoteStopTime(String quoteStopTime) {
        // Writes the inherited field, which getQuoteStopTime in this class does not read.
        this.quoteStopTime = quoteStopTime;
    }

    @Override
    public String getCreateTime() {
        // Returns null until setQuoteStartTime has been called; no time format is checked.
        return getQuoteStartTime();
    }

    public void setSupplierElectronicArchiveNum(String supplierElectronicArchiveNum) {
        this.supplierElectronicArchiveNum = supplierElectronicArchiveNum;
    }

    public String getSupplierElectronicArchiveNum() {
        return supplierElectronicArchiveNum;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    /**
     * This value also becomes what getCreateTime returns.
     */
    public void setQuoteStartTime(String quoteStartTime) {
        this.quoteStartTime = quoteStartTime;
    }

    public String getQuoteStartTime() {
        return quoteStartTime;
    }

    public void setQuoteStartTimeBegin(String quoteStartTimeBegin) {
        this.quoteStartTimeBegin = quoteStartTimeBegin;
    }

    public String getQuoteStartTimeBegin() {
        return quoteStartTimeBegin;
    }

    public void setQuoteStartTimeEnd(String quoteStartTimeEnd) {
        this.quoteStartTimeEnd = quoteStartTimeEnd;
    }

    public String getQuoteStartTimeEnd() {
        return quoteStartTimeEnd;
    }

    public void setQuoteStopTimeBegin(String quoteStopTimeBegin) {
        this.quoteStopTimeBegin = quoteStopTimeBegin;
    }

    public String getQuoteStopTimeBegin() {
        return quoteStopTimeBegin;
    }

    public void setQuoteStopTimeEnd(String quoteStopTimeEnd) {
        this.quoteStopTimeEnd = quoteStopTimeEnd;
    }

    public String getQuoteStopTimeEnd() {
        return quoteStopTimeEnd;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return score;
    }

    public String getQuoteEndTime() {
        return quoteEndTime;
    }

    /**
     * This value is what getQuoteStopTime returns.
     */
    public void setQuoteEndTime(String quoteEndTime) {
        this.quoteEndTime = quoteEndTime;
    }

    @Override
    public String getStatus() {
        // Reads the inherited projectStatus field directly instead of any status getter in the
        // base class.
        return projectStatus;
    }
}
