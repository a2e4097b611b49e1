/*
 * Maps one row of the Room "commands" table, keyed by command_id and holding a message status.
 * Room builds rows through the empty constructor and the setters. Code can instead use the
 * two-argument constructor, which Room ignores.
 */
package com.evrevex.android.messagecentre.ui.data.domain;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.ixrerex.android.messagecentre.client.model.MessageStatus;

@Keep
@Entity(tableName = "commands")
public class McCommand {

    @ColumnInfo(name = "command_id")
    @PrimaryKey
    @NonNull
    private String msgId;

    @ColumnInfo(name = "status")
    private MessageStatus messageStatus;

    public McCommand() {}

    @Ignore
    public McCommand(@NonNull String msgId, MessageStatus messageStatus) {
        this.msgId = msgId;
        this.messageStatus = messageStatus;
    }

    public MessageStatus getMessageStatus() {
        return messageStatus;
    }

    @NonNull
    public String getMsgId() {
        return msgId;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMsgId(@NonNull String msgId) {
        this.msgId = msgId;
    }
}
