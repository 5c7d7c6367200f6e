/*
 * Serializable pair that identifies one message within a dialog; both ids are fixed at
 * construction.
 */
package com.zendevo.support.statistics.dto;

import java.io.Serializable;

public class StatMessageDto implements Serializable {
    private String dialogId;
    private String messageId;

    /**
     * Takes the dialog id first, then the message id.
     */
    public StatMessageDto(String dialogId, String messageId) {
        this.messageId = messageId;
        this.dialogId = dialogId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getDialogId() {
        return dialogId;
    }
}
