/*
 * Plain mutable holder for one subscription link between a subscribing supplier and a subscribed
 * company, with an update time and a pair of update-time bounds. It has no base class, is not
 * Serializable, and its setters store values without checks.
 */
package com.zendevo.dto;

public class SubscribePurchaserDto{

    private String id;

    private String supplierId; //订阅人
    private String companyId; //被订阅人
    private String supplierUserId; //登录ID
    private String updateTime; //更新时间
    private String updateTimeBegin; //更新时间下限
    private String updateTimeEnd; //更新时间上限
    /**
     * Free-form String; this class does not restrict its values.
     */
    private String status;

    public void setId(String id){
        this.id=id;
    }

    public String getId(){
        return this.id;
    }

    public void setSupplierId(String supplierId){
        this.supplierId=supplierId;
    }

    public String getSupplierId(){
        return this.supplierId;
    }

    /**
     * Holds the subscribed party's id, while supplierId holds the subscriber, so swapping the two
     * setters reverses the link.
     */
    public void setCompanyId(String companyId){
        this.companyId=companyId;
    }

    public String getCompanyId(){
        return this.companyId;
    }

    public void setSupplierUserId(String supplierUserId){
        this.supplierUserId=supplierUserId;
    }

    public String getSupplierUserId(){
        return this.supplierUserId;
    }

    public void setUpdateTime(String updateTime){
        this.updateTime=updateTime;
    }

    public String getUpdateTime(){
        return this.updateTime;
    }

    /**
     * Nothing checks that the lower bound is before the upper bound, or that either is a valid
     * time string.
     */
    public void setUpdateTimeBegin(String updateTimeBegin){
        this.updateTimeBegin=updateTimeBegin;
    }

    public String getUpdateTimeBegin(){
        return this.updateTimeBegin;
    }

    public void setUpdateTimeEnd(String updateTimeEnd){
        this.updateTimeEnd=updateTimeEnd;
    }

    public String getUpdateTimeEnd(){
        return this.updateTimeEnd;
    }

    public void setStatus(String status){
        this.status=status;
    }

    public String getStatus(){
        return this.status;
    }
}
