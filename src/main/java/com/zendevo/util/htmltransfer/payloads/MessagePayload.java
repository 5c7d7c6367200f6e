/*
 * Wraps one MessageRoom and hands it to the web page as JSON text, serialised by fastjson on every
 * payload call.
 */
package com.zendevo.util.htmltransfer.payloads;

import com.alibaba.fastjson.JSON;
import com.zendevo.orm.entity.MessageRoom;

/**
 * The message a message web page was opened for.
 */
public class MessagePayload implements IPayable {
    private final MessageRoom msg;

    public MessagePayload(MessageRoom msg) {
        this.msg = msg;
    }

    public MessageRoom getMsg() {
        return msg;
    }

    @Override
    public String payload() {
        return JSON.toJSONString(msg);
    }
}
