/*
 * Holds a list of MessageRoom rows in tableData alongside a separately set total count; toString
 * prints both fields.
 */
package com.zendevo.apiservice;

import com.zendevo.orm.entity.MessageRoom;

import java.util.List;

public class MessageResult {
    private int total;
    private List<MessageRoom> tableData;


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MessageRoom> getTableData() {
        return tableData;
    }

    public void setTableData(List<MessageRoom> tableData) {
        this.tableData = tableData;
    }

    @Override
    public String toString() {
        return "MessageResult{" +
                "total=" + total +
                ", tableData=" + tableData +
                '}';
    }
}
