/*
 * Event wrapping a received MessageRoom; unlike ReadMessageEvent, its payload can be replaced
 * afterwards through setMsg.
 */
package com.zendevo.event;

import com.zendevo.orm.entity.MessageRoom;

public class ReceiveMessageEvent {

    public ReceiveMessageEvent(MessageRoom room) {
        this.msg = room;
    }

    private MessageRoom msg;

    public MessageRoom getMsg() {
        return msg;
    }

    public void setMsg(MessageRoom msg) {
        this.msg = msg;
    }
}
