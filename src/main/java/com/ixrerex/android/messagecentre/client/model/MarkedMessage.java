package com.ixrerex.android.messagecentre.client.model;

/**
 * One entry of a mark-messages request: the message's id and the status to set on it.
 */
public class MarkedMessage {

    private final String messageId;
    private final MessageStatus status;

    public MarkedMessage(String messageId, MessageStatus status) {
        this.messageId = messageId;
        this.status = status;
    }
}
