/*
 * Event object carrying one MessageRoom, which the setter can replace after construction; it holds
 * no other state.
 */
package com.zendevo.event;

import com.zendevo.orm.entity.MessageRoom;

/**
 * 消息更新事件
 */
public class MessageChangeEvent {
    private MessageRoom msg;

    public MessageChangeEvent(MessageRoom msg) {
        this.msg = msg;
    }

    public MessageRoom getMsg() {
        return msg;
    }

    public void setMsg(MessageRoom msg) {
        this.msg = msg;
    }
}
