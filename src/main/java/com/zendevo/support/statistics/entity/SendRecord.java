package com.zendevo.support.statistics.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of table SendRecord (ID, USER_ID, USER_CENTER_ID, TS): when a user's data was sent. An id
 * of 0 lets SQLite assign the next one on insert.
 */
@Entity(tableName = "SendRecord")
public class SendRecord {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    private long id;

    @ColumnInfo(name = "USER_ID")
    private String userId;

    @ColumnInfo(name = "USER_CENTER_ID")
    private String userCenterId;

    @ColumnInfo(name = "TS")
    private long ts;

    /**
     * Room builds rows through this no-argument constructor and then fills each field through the
     * setters.
     */
    public SendRecord() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(String userCenterId) {
        this.userCenterId = userCenterId;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
