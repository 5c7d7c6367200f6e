/*
 * Lists the workbench systems, each pairing a Chinese display name with a string code. The codes
 * are plain text, so leading zeros such as those in "000" are part of the value.
 */
package com.zendevo.constants.serv;

public enum SystemCodeEnum {
    YUE_CAI("悦采工作台","001"),
    PURCHASER_GOVERNMENT_PROCUREMENT("采购商政府采购工作台","002"),
    PURCHASER_ENTERPRISE_PROCUREMENT("采购商企业采购工作台","003"),
    SUPPLIER_GOVERNMENT_PROCUREMENT("供应商政府采购工作台","000"),
    SUPPLIER_ENTERPRISE_PROCUREMENT("供应商企业采购工作台","100"),
    PLATFORM_PUBLIC_MANAGEMENT_SYSTEM("平台公共管理系统工作台","2"),
    ;

    private String SystemName;
    private String getSystemCode;

    SystemCodeEnum(String systemNmae, String getSystemCode) {
        this.SystemName = systemNmae;
        this.getSystemCode = getSystemCode;
    }

    public String getSystemName() {
        return SystemName;
    }

    /**
     * Each enum constant is a single shared instance, so this setter and the code setter below
     * change the value for every user of that constant for the rest of the process.
     */
    public void setSystemName(String systemName) {
        SystemName = systemName;
    }

    public String getGetSystemCode() {
        return getSystemCode;
    }

    public void setGetSystemCode(String getSystemCode) {
        this.getSystemCode = getSystemCode;
    }
}
