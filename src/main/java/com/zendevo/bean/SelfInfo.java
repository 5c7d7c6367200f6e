/*
 * Holds a user's profile as Gson reads it from JSON, where @SerializedName maps several JSON keys
 * onto fields with other names. Most getters return fields unchanged. getTelNumber and
 * getFirstMobile turn null or empty values into an empty string, so display code need not check
 * for null. Equality and hashing use only the nine string fields, so the three boolean flags never
 * affect comparison.
 */
package com.zendevo.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SelfInfo {
    /**
     * Shared lookup from gender code to display label, filled once when the class loads; codes
     * other than "1" and "2" have no entry, so get returns null for them.
     */
    static public final Map<String, String> genderMap = new HashMap<>();

    static {
        genderMap.put("1", "女");
        genderMap.put("2", "男");
    }

    private String imgUrl;
    /**
     * Gson fills name from the JSON key nickName; the other annotated fields below likewise take
     * their JSON key from the annotation, not from the field name.
     */
    @SerializedName("nickName")
    private String name;
    private String gender;
    private String address;
    private String area;
    /**
     * May hold several numbers separated by commas, since getFirstMobile splits on that character.
     */
    @SerializedName("mobile")
    private String mobileNumbers;
    @SerializedName("email")
    private String emails;
    @SerializedName("tel")
    private String telNumber;
    @SerializedName("company")
    private String companyName;
    /**
     * These three flags carry no annotation, so Gson matches them by field name; equals and
     * hashCode leave them out.
     */
    private boolean isBindMobile;
    private boolean isBindEmail;
    private boolean isSubUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public String getMobileNumbers() {
        return mobileNumbers;
    }

    public void setMobileNumbers(String mobileNumbers) {
        this.mobileNumbers = mobileNumbers;
    }

    public String getTelNumber() {
        // Both null and empty come back as an empty string, unlike the other getters, which may
        // return null.
        return TextUtils.isEmpty(telNumber) ? "" : telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isBindMobile() {
        return isBindMobile;
    }

    public void setBindMobile(boolean bindMobile) {
        isBindMobile = bindMobile;
    }

    public boolean isBindEmail() {
        return isBindEmail;
    }

    public void setBindEmail(boolean bindEmail) {
        isBindEmail = bindEmail;
    }

    public boolean isSubUser() {
        return isSubUser;
    }

    public void setSubUser(boolean subUser) {
        isSubUser = subUser;
    }


    /**
     * Returns the text before the first comma: "111,222" gives "111", "111" gives "111", and null
     * or empty gives "". A leading comma, as in ",222", gives an empty first part.
     */
    public String getFirstMobile(){
        if(!TextUtils.isEmpty(mobileNumbers)) {
            return mobileNumbers.split(",")[0];
        }else {
            return "";
        }
    }

    /**
     * Two objects with the same nine string fields are equal even if their binding and sub-user
     * flags differ; the classes must match exactly, so a subclass instance never equals a
     * SelfInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SelfInfo selfInfo = (SelfInfo) o;
        return  Objects.equals(imgUrl, selfInfo.imgUrl) &&
                Objects.equals(name, selfInfo.name) &&
                Objects.equals(gender, selfInfo.gender) &&
                Objects.equals(address, selfInfo.address) &&
                Objects.equals(area, selfInfo.area) &&
                Objects.equals(mobileNumbers, selfInfo.mobileNumbers) &&
                Objects.equals(emails, selfInfo.emails) &&
                Objects.equals(telNumber, selfInfo.telNumber) &&
                Objects.equals(companyName, selfInfo.companyName);
    }

    /**
     * Hashes the same nine fields that equals compares, so equal objects always have equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(imgUrl, name, gender, address, area, mobileNumbers, emails, telNumber, companyName);
    }
}
