/*
 * Read-only model with no setters; both getters can return null.
 */
package com.zendevo.bean.serv;

/**
 * 区域客户经理
 * All fields stay null when the account has no manager.
 */
public class RegionalAccountManager {
    private String managerName;
    private String linkPhone;

    public String getManagerName() {
        return managerName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }
}
