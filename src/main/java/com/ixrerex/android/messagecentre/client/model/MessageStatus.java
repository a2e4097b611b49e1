/*
 * Message states sent to and read from the server; getMessageStatus maps text case-insensitively,
 * returning null for null or unknown input.
 */
package com.ixrerex.android.messagecentre.client.model;

public enum MessageStatus {

    READ, UNREAD, DELETED, DISMISSED;

    public static MessageStatus getMessageStatus(String status) {
        for (MessageStatus ms : values()) {
            if (ms.name().equalsIgnoreCase(status)) {
                return ms;
            }
        }

        return null;
    }
}
