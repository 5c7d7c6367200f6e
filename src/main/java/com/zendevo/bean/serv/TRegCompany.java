/*
 * Read-only model of a company profile with no setters; every getter returns the raw server value,
 * so display work such as trimming dates or joining fund and unit is left to the pages.
 */
package com.zendevo.bean.serv;

/**
 * 企业信息
 */
public class TRegCompany {
    private String name;
    private String otherCode;
    private String socialCreditCode;
    private String address;
    private String bossName;
    /**
     * Registered capital, shown followed by fundUnitStr.
     */
    private String fund;
    private String fundUnitStr;
    private String companyLogo;
    private String compTypeStr;
    /**
     * "yyyy-MM-dd HH:mm:ss"; the page shows the first ten characters.
     */
    private String registerTime;
    /**
     * Comma-joined codes: 1 production, 2 trade, 3 service.
     */
    private String workpattern;
    private String industryStr;
    /**
     * Staff size band 1 to 6, null when not filled in.
     */
    private Integer employNum;
    private String zoneStr;
    private String wwwStation;
    private String mainProduct;
    private String companyDesc;

    public String getName() {
        return name;
    }

    public String getOtherCode() {
        return otherCode;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public String getAddress() {
        return address;
    }

    public String getBossName() {
        return bossName;
    }

    /**
     * fund is text, not a number, so it is shown as given before fundUnitStr.
     */
    public String getFund() {
        return fund;
    }

    public String getFundUnitStr() {
        return fundUnitStr;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompTypeStr() {
        return compTypeStr;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    /**
     * Returns the raw joined string, e.g. "1,3" for production and service; split on commas to
     * read each code.
     */
    public String getWorkpattern() {
        return workpattern;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    /**
     * Boxed Integer, so unboxing it into an int throws when the field was not filled in.
     */
    public Integer getEmployNum() {
        return employNum;
    }

    public String getZoneStr() {
        return zoneStr;
    }

    public String getWwwStation() {
        return wwwStation;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public String getCompanyDesc() {
        return companyDesc;
    }
}
