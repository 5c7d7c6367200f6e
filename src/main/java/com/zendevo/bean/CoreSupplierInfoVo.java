/*
 * Read-only model with value equality: equals and hashCode compare both fields, which is what lets
 * a server answer be tested against EMPTY.
 */
package com.zendevo.bean;

import java.util.Objects;

/**
 * 核心供应商信息
 * A supplier that is not a core supplier gets an empty object from the server, which equals EMPTY.
 */
public class CoreSupplierInfoVo {

    /**
     * All fields null, the value the server sends for a supplier without core supplier info.
     */
    public static final CoreSupplierInfoVo EMPTY = new CoreSupplierInfoVo();

    /**
     * Name of the purchased version (service package).
     */
    private String versionName;
    /**
     * "yyyy-MM-dd HH:mm:ss"; the profile page shows the first ten characters.
     */
    private String expirationDate;

    public String getVersionName() {
        return versionName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) return false;
        CoreSupplierInfoVo that = (CoreSupplierInfoVo) o;
        // Objects.equals treats two nulls as equal, which is how an all-null answer matches EMPTY.
        return Objects.equals(versionName, that.versionName)
                && Objects.equals(expirationDate, that.expirationDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal objects share a hash code.
        return Objects.hash(versionName, expirationDate);
    }

    @Override
    public String toString() {
        return "CoreSupplierInfoVo{" +
                "versionName='" + versionName + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                '}';
    }
}
