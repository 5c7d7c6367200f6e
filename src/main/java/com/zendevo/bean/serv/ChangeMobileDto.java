/*
 * Request body whose fields become JSON keys of the same names; with default Gson settings a field
 * left null is left out of the body.
 */
package com.zendevo.bean.serv;

/**
 * 修改手机号请求体
 */
public class ChangeMobileDto {
    private String mobile;
    /**
     * Set together with mobile; the pair goes out in one request.
     */
    private String captcha;
    /**
     * Name of the phone number's region.
     */
    private String mobileRegion;
    /**
     * Id of the phone number's region.
     */
    private String mobileRegionPrefix;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getMobileRegion() {
        return mobileRegion;
    }

    public void setMobileRegion(String mobileRegion) {
        this.mobileRegion = mobileRegion;
    }

    public String getMobileRegionPrefix() {
        return mobileRegionPrefix;
    }

    public void setMobileRegionPrefix(String mobileRegionPrefix) {
        this.mobileRegionPrefix = mobileRegionPrefix;
    }
}
