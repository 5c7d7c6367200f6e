/*
 * Counts how many times one local operation happened on one day. The date string and the count are
 * both mutable, so a stored record can be raised in place.
 */
package com.zendevo.dto;

/**
 * 本地操作计数：某天（yyyy-MM-dd）里一项操作发生的次数
 */
public class OperationRecord {
    private String date;
    /**
     * Nothing here limits the count. The caller increments it through setCount, for example from 2
     * to 3 on a third use that day.
     */
    private int count;

    public OperationRecord(String date, int count) {
        this.date = date;
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
