/*
 * Paged result that adds a subscription flag to PageResult's total, totalPage and tableData.
 */
package com.zendevo.apiservice.pojo;

import com.zendevo.apiservice.PageResult;

public class SubscribedProjects<T> extends PageResult<T> {

    private boolean ifSubscribe;

    public boolean isIfSubscribe() {
        return ifSubscribe;
    }

    public void setIfSubscribe(boolean ifSubscribe) {
        this.ifSubscribe = ifSubscribe;
    }

    @Override
    public String toString() {
        // The flag is printed under the label ifSubscribed, next to the inherited paging fields.
        return "SubscribedProjects{" +
                "ifSubscribed=" + ifSubscribe +
                ", total=" + total +
                ", totalPage=" + totalPage +
                ", tableData=" + tableData +
                '}';
    }
}
