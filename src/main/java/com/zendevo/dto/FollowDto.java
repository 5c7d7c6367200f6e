/*
 * Holds one follow record: supplier and company ids, the company's name, logo and main product,
 * update times and an int status. It can cross Android component boundaries as a Parcelable, be
 * deep-copied through a fastjson round trip, and be compared on its identity fields only. The
 * Parcel constructor and writeToParcel must keep the same field order, and equals and hashCode
 * must cover the same fields. MORE is a shared placeholder instance.
 */
package com.zendevo.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.Objects;

/**
 * 关注信息
 */
public class FollowDto implements Parcelable {
    private String id;
    private String supplierId;
    private String companyId;
    private String supplierUserId;
    private String companyName;
    private String updateTime;
    private String updateTimeBegin;
    private String updateTimeEnd;
    private int status;
    private String companyLogo;
    private String mainProduct;
    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }
    public String getSupplierId() {
        return supplierId;
    }
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    public String getCompanyId() {
        return companyId;
    }
    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }
    public String getSupplierUserId() {
        return supplierUserId;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public String getCompanyName() {
        return companyName;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTimeBegin(String updateTimeBegin) {
        this.updateTimeBegin = updateTimeBegin;
    }
    public String getUpdateTimeBegin() {
        return updateTimeBegin;
    }
    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }
    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }
    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
    public String getCompanyLogo() {
        return companyLogo;
    }
    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }
    public String getMainProduct() {
        return mainProduct;
    }

    /**
     * Compares id, supplierId, companyId, supplierUserId, companyName and companyLogo. The update
     * times, status and mainProduct are ignored, so two records that differ only in status are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FollowDto followDto = (FollowDto) o;

        if (!Objects.equals(id, followDto.id)) return false;
        if (!Objects.equals(supplierId, followDto.supplierId))
            return false;
        if (!Objects.equals(companyId, followDto.companyId)) return false;
        if (!Objects.equals(supplierUserId, followDto.supplierUserId))
            return false;
        if (!Objects.equals(companyName, followDto.companyName))
            return false;
        return Objects.equals(companyLogo, followDto.companyLogo);
    }

    /**
     * Uses the same six fields as equals, folded with the multiplier 31 and with 0 for null, so
     * equal records always hash alike.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (supplierId != null ? supplierId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + (supplierUserId != null ?
                supplierUserId.hashCode() : 0);
        result = 31 * result + (companyName != null ? companyName.hashCode() :
                0);
        result = 31 * result + (companyLogo != null ? companyLogo.hashCode() :
                0);
        return result;
    }

    /**
     * Makes a copy by writing the object to a JSON string with fastjson and parsing it back into a
     * new FollowDto. Only the properties that fastjson writes and reads survive the trip. The
     * result is a separate object, so changing it leaves the input untouched.
     */
    public static FollowDto copy(FollowDto followDto) {
        return JSON.parseObject(JSON.toJSONString(followDto), FollowDto.class);
    }

    /**
     * Needed by fastjson when copy parses the JSON back, and by MORE. It leaves every String field
     * null and status 0.
     */
    public FollowDto(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with status as the one int
     * between updateTimeEnd and companyLogo. Any field that is added or moved must change both
     * methods in the same way, or every later field is read wrongly.
     */
    public FollowDto(android.os.Parcel in) {
        id = in.readString();
        supplierId = in.readString();
        companyId = in.readString();
        supplierUserId = in.readString();
        companyName = in.readString();
        updateTime = in.readString();
        updateTimeBegin = in.readString();
        updateTimeEnd = in.readString();
        status = in.readInt();
        companyLogo = in.readString();
        mainProduct = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(supplierId);
        parcel.writeString(companyId);
        parcel.writeString(supplierUserId);
        parcel.writeString(companyName);
        parcel.writeString(updateTime);
        parcel.writeString(updateTimeBegin);
        parcel.writeString(updateTimeEnd);
        parcel.writeInt(status);
        parcel.writeString(companyLogo);
        parcel.writeString(mainProduct);
    }
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays, so it must stay public, static and named CREATOR.
     */
    public static final Creator<FollowDto> CREATOR = new Creator<FollowDto>() {
        @Override
        public FollowDto createFromParcel(Parcel in) {
            return new FollowDto(in);
        }

        @Override
        public FollowDto[] newArray(int size) {
            return new FollowDto[size];
        }
    };
    /**
     * A single shared, mutable instance with every field null and status 0. Since equals checks
     * only fields, any other FollowDto whose six compared fields are null also equals it, so use
     * == to detect it. Calling setters on it would change it for every holder.
     */
    public static final FollowDto MORE = new FollowDto();
}
