/*
 * Holds one recorded statistics event: the user and user-center ids, the event id, a timestamp,
 * and a free-form value, plus a company id, a date string and a numeric id. SendDataWorker reads
 * lists of these from the local database and serializes them with fastjson, which reads the
 * getters, so each getter/setter pair becomes one JSON field.
 */
package com.zendevo.support.statistics.entity;

import java.util.Objects;

public class BriveVikStatistics {

    public static final String VALUE_FROM_KEY = "from";

    private String companyId;
    private String dt;
    private long id;
    private String userId;
    private String userCenterId;
    private String eventId;
    private long ts;


    private String value;

    public BriveVikStatistics() {
    }

    /**
     * Leaves companyId and dt null and id at 0; these are filled later through their setters.
     */
    public BriveVikStatistics(String userId, String userCenterId,
                             String eventId, long ts,
                             String value) {
        this.userId = userId;
        this.userCenterId = userCenterId;
        this.eventId = eventId;
        this.ts = ts;
        this.value = value;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getDt() {
        return dt;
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

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BriveVikStatistics that = (BriveVikStatistics) o;
        // Compares id, eventId, ts, userId, userCenterId and value but ignores companyId and dt,
        // so two records that differ only in those fields are equal.
        return id == that.id &&
                Objects.equals(eventId, that.eventId) &&
                ts == that.ts &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(userCenterId, that.userCenterId) &&
                Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields equals compares, so equal objects always get the same hash
        // code.
        return Objects.hash(id, userId, userCenterId, eventId, ts, value);
    }
}
