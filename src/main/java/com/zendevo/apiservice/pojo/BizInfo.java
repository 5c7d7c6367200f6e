/*
 * Project record that fills the BaseProjectDto accessors from its own fields and can be passed
 * through an Android Parcel. The generic getters remap names: company id and name come from
 * purchaseId and purchaseName, the first item and item count from the directory fields, and the
 * real project id from esProjectId. Parcel writing and reading must walk the same fields in the
 * same order.
 */
package com.zendevo.apiservice.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendevo.dto.BaseProjectDto;

/**
 * 我管理的项目信息
 */
public class BizInfo extends BaseProjectDto implements Parcelable {
    public static final int DEFAULT_EMPTY_OPPORTUNITY_RESULT = -404;
    public static final int PROJECT_TYPE_OPPORTUNITY = 10000; // 商机项目
    public static final int PROJECT_TYPE_BID = 1;       // 招标
    public static final int PROJECT_TYPE_PURCHASE = 2; // 采购
    public static final int PROJECT_TYPE_COMPETITION = 3;       // 竞赛
    public static final int PROJECT_TYPE_RECRUIT = 4;      //招募
    public static final int PROJECT_TYPE_AUCTION = 5;      //拍卖

    /**
     * Returned by both getPurchaseId and the base-class getCompanyId, so changing it changes the
     * company id that generic code sees.
     */
    private String purchaseId;
    private String esProjectId;
    /**
     * Also returned by getCompanyName.
     */
    private String purchaseName;
    private String firstDirectoryName;
    /**
     * Exposed to generic code as text through getItemCount.
     */
    private int directoryNameCount;
    private int bidType;

    @Override
    public String getEndless() {
        return endless;
    }

    @Override
    public String getCompanyId() {
        return purchaseId;
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    @Override
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public int getProjectType() {
        return projectType;
    }

    @Override
    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    @Override
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String getProjectName() {
        return projectName;
    }

    @Override
    public String getFirstItemName() {
        return firstDirectoryName;
    }

    @Override
    public String getItemCount() {
        return directoryNameCount+"";
    }

    @Override
    public String getRealProjectId() {
        return esProjectId;
    }

    public void setEsProjectId(String esProjectId) {
        this.esProjectId = esProjectId;
    }

    @Override
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getFirstDirectoryName() {
        return firstDirectoryName;
    }

    public void setFirstDirectoryName(String firstDirectoryName) {
        this.firstDirectoryName = firstDirectoryName;
    }

    public int getDirectoryNameCount() {
        return directoryNameCount;
    }

    public void setDirectoryNameCount(int directoryNameCount) {
        this.directoryNameCount = directoryNameCount;
    }
    @Override
    public String getBiddenSupplierCount() {
        return "";
    }

    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    @Override
    public String getQuoteStopTime() {
        return quoteStopTime;
    }

    @Override
    public void setQuoteStopTime(String quoteStopTime) {
        this.quoteStopTime = quoteStopTime;
    }

    @Override
    public String getPlatformSource() {
        return platformSource;
    }

    @Override
    public void setPlatformSource(String platformSource) {
        this.platformSource = platformSource;
    }

    public BizInfo() {
    }

    @Override
    public String getCompanyName() {
        return purchaseName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.projectId);
        dest.writeString(this.esProjectId);
        dest.writeInt(this.projectType);
        dest.writeString(this.purchaseId);
        dest.writeString(this.createTime);
        dest.writeString(this.projectName);
        dest.writeString(this.purchaseName);
        dest.writeString(this.firstDirectoryName);
        dest.writeInt(this.directoryNameCount);
        dest.writeString(this.areaStr);
        dest.writeInt(this.bidType);
        dest.writeString(this.quoteStopTime);
        dest.writeString(this.platformSource);
    }

    public String getEsProjectId() {
        return esProjectId;
    }

    /**
     * Mirrors writeToParcel position by position: for example, the third value is read as an int
     * into projectType, matching its writeInt.
     */
    protected BizInfo(Parcel in) {
        this.projectId = in.readString();
        this.esProjectId = in.readString();
        this.projectType = in.readInt();
        this.purchaseId = in.readString();
        this.createTime = in.readString();
        this.projectName = in.readString();
        this.purchaseName = in.readString();
        this.firstDirectoryName = in.readString();
        this.directoryNameCount = in.readInt();
        this.areaStr = in.readString();
        this.bidType = in.readInt();
        this.quoteStopTime = in.readString();
        this.platformSource = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild BizInfo objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<BizInfo> CREATOR = new Parcelable.Creator<BizInfo>() {
        @Override
        public BizInfo createFromParcel(Parcel source) {
            return new BizInfo(source);
        }

        @Override
        public BizInfo[] newArray(int size) {
            return new BizInfo[size];
        }
    };

    /**
     * Sets every parceled field except createTime and areaStr, which this constructor leaves
     * unset.
     */
    public BizInfo(String projectId, String esProjectId, int projectType, String purchaseId, String projectName, String purchaseName, String firstDirectoryName, int directoryNameCount, int bidType, String quoteStopTime, String platformSource) {
        this.projectId = projectId;
        this.esProjectId = esProjectId;
        this.projectType = projectType;
        this.purchaseId = purchaseId;
        this.projectName = projectName;
        this.purchaseName = purchaseName;
        this.firstDirectoryName = firstDirectoryName;
        this.directoryNameCount = directoryNameCount;
        this.bidType = bidType;
        this.quoteStopTime = quoteStopTime;
        this.platformSource = platformSource;
    }

}
