/*
 * Carries one value for one user. userId and userCenterId are fixed at construction, while type
 * and value are filled through setters before the object is stored.
 */
package com.zendevo.orm.entity;

/**
 * A value kept per user and per kind. USER_ID, USER_CENTER_ID and TYPE together are the key of
 * the UserData table, so inserting the same three again replaces the stored VALUE.
 */
public class UserData {

    private final String userId;
    private final String userCenterId;
    /**
     * Stays 0 until setType is called, so a record built without it is stored under type 0.
     */
    private int type;//见 UserDataDao.UserDataType
    /**
     * Null until setValue is called.
     */
    private String value;

    public UserData(String userId, String userCenterId) {
        this.userId = userId;
        this.userCenterId = userCenterId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
