/*
 * Carries one page of a paged answer; when the server leaves a field out, the ints stay 0 and
 * tableData stays null, so callers must handle a null list.
 */
package com.zendevo.apiservice;

/**
 * One page of a paged list: total rows, totalPage pages, and the rows of this page in tableData
 * (T is the list type, e.g. List&lt;FollowDto&gt;).
 */
public class PageResult<T> {

    protected int total;
    protected int totalPage;
    /**
     * Typed as T rather than as a List so one class serves any row type, the caller naming the
     * list type.
     */
    protected T tableData;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public T getTableData() {
        return tableData;
    }

    public void setTableData(T tableData) {
        this.tableData = tableData;
    }

    @Override
    public String toString() {
        return "PageResult{" +
                "total=" + total +
                ", totalPage=" + totalPage +
                ", tableData=" + tableData +
                '}';
    }
}
