/*
 * Event holding one MessageRoom, assigned once into a final field and read back by getMessage.
 */
package com.zendevo.event;

import com.zendevo.orm.entity.MessageRoom;

/**
 * 消息已读后更新
 */
public class ReadMessageEvent {

    private final MessageRoom message;

    public ReadMessageEvent(MessageRoom message) {
        this.message = message;
    }

    public MessageRoom getMessage() {
        return message;
    }
}
