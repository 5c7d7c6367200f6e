/*
 * Pairs a user id with a list of updated MessageRoom entries. The list can only be set through the
 * two-argument constructor, and its getter returns that same list object, so changes made through
 * it show up in this object.
 */
package com.zendevo.dto;

import com.zendevo.orm.entity.MessageRoom;

import java.util.List;

public class MessageUpdateDto {
    private String userId;
    private List<MessageRoom> updateResults;
    public MessageUpdateDto(){

    }
    public MessageUpdateDto(String userId, List<MessageRoom> updateResults) {
        this.userId = userId;
        this.updateResults = updateResults;
    }
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public List<MessageRoom> getUpdateResults() {
        return updateResults;
    }
    @Override
    public String toString() {
        return "MessageUpdateDto{" +
                "userId='" + userId + '\'' +
                ", updateResults=" + updateResults +
                '}';
    }
}
