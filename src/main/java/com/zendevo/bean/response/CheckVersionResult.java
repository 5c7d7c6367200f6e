/*
 * Read-only answer of the version check: the fields have no setters and are filled from JSON, and
 * toString prints all three.
 */
package com.zendevo.bean.response;

/**
 * 版本检查结果
 * upgradeType 0: already the latest version, 1: forced update, 2: optional update.
 */
public class CheckVersionResult {
    /**
     * Stays 0 when the field is missing, which reads as already being on the latest version.
     */
    private int upgradeType;
    private String upgradeDesc;
    /**
     * Address of the APK to download.
     */
    private String upgradeUrl;

    public int getUpgradeType() {
        return upgradeType;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    @Override
    public String toString() {
        return "CheckVersionResult{" +
                "upgradeType=" + upgradeType +
                ", upgradeDesc='" + upgradeDesc + '\'' +
                ", upgradeUrl='" + upgradeUrl + '\'' +
                '}';
    }
}
