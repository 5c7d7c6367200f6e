/*
 * Carries a company's verification record as plain strings: status, type, time range, and the
 * business licence's name, MD5 and URL. No field is parsed or checked here. Times stay as text,
 * and the status is a one-character code matched by the constants at the bottom.
 */
package com.zendevo.dto;

public class CompanyVerifyInfo {
    private String id;
    private String companyId;                   //公司id
    private String verifyAuthType;             //认证类型
    /**
     * This is a String, so compare it with NOT_VERIFY, VERIFIED and VERIFY_EXPIRE using equals.
     * Writing VERIFIED.equals(status) also returns false for a null status instead of throwing.
     */
    private String verifyAuthStatus;           //认证状态：0未认证；1已认证；2认证过期
    private String verifyAuthFtime;
    /**
     * The begin and end times are stored as received; nothing here checks that the begin time
     * comes before the end time.
     */
    private String verifyAuthTimeBegin;         //认证开始时间
    private String verifyAuthTimeEnd;           //认证结束时间
    /**
     * The licence name and MD5 appear twice, once with the verifyAuth prefix and once without. The
     * setters keep the two pairs independent, so setting one never updates the other.
     */
    private String verifyAuthBusinessLicenseName;   //营业执照名称
    private String verifyAuthBusinessLicenseMd5;    //营业执照MD5
    private String verifyAuthBusinessLicenseUrl;    //营业执照地址URL
    private String businessLicenseName;             //营业执照名称
    private String businessLicenseMd5;              //营业执照MD5值

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getVerifyAuthType() {
        return verifyAuthType;
    }

    public void setVerifyAuthType(String verifyAuthType) {
        this.verifyAuthType = verifyAuthType;
    }

    public String getVerifyAuthStatus() {
        return verifyAuthStatus;
    }

    public void setVerifyAuthStatus(String verifyAuthStatus) {
        this.verifyAuthStatus = verifyAuthStatus;
    }

    public String getVerifyAuthFtime() {
        return verifyAuthFtime;
    }

    public void setVerifyAuthFtime(String verifyAuthFtime) {
        this.verifyAuthFtime = verifyAuthFtime;
    }

    public String getVerifyAuthTimeBegin() {
        return verifyAuthTimeBegin;
    }

    public void setVerifyAuthTimeBegin(String verifyAuthTimeBegin) {
        this.verifyAuthTimeBegin = verifyAuthTimeBegin;
    }

    public String getVerifyAuthTimeEnd() {
        return verifyAuthTimeEnd;
    }

    public void setVerifyAuthTimeEnd(String verifyAuthTimeEnd) {
        this.verifyAuthTimeEnd = verifyAuthTimeEnd;
    }

    public String getVerifyAuthBusinessLicenseName() {
        return verifyAuthBusinessLicenseName;
    }

    public void setVerifyAuthBusinessLicenseName(String verifyAuthBusinessLicenseName) {
        this.verifyAuthBusinessLicenseName = verifyAuthBusinessLicenseName;
    }

    public String getVerifyAuthBusinessLicenseMd5() {
        return verifyAuthBusinessLicenseMd5;
    }

    public void setVerifyAuthBusinessLicenseMd5(String verifyAuthBusinessLicenseMd5) {
        this.verifyAuthBusinessLicenseMd5 = verifyAuthBusinessLicenseMd5;
    }

    public String getVerifyAuthBusinessLicenseUrl() {
        return verifyAuthBusinessLicenseUrl;
    }

    public void setVerifyAuthBusinessLicenseUrl(String verifyAuthBusinessLicenseUrl) {
        this.verifyAuthBusinessLicenseUrl = verifyAuthBusinessLicenseUrl;
    }

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public void setBusinessLicenseName(String businessLicenseName) {
        this.businessLicenseName = businessLicenseName;
    }

    public String getBusinessLicenseMd5() {
        return businessLicenseMd5;
    }

    public void setBusinessLicenseMd5(String businessLicenseMd5) {
        this.businessLicenseMd5 = businessLicenseMd5;
    }

    /**
     * Each code is a String so it can be compared directly with verifyAuthStatus. For example, a
     * status of "2" matches VERIFY_EXPIRE and neither of the other two.
     */
    public static final String NOT_VERIFY = "0";
    public static final String VERIFIED = "1";
    public static final String VERIFY_EXPIRE = "2";
}
