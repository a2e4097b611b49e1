package com.evrevex.android.messagecentre.rxjava2;

import androidx.annotation.NonNull;

import com.ixrerex.android.messagecentre.client.MessageCentreOperations;
import com.ixrerex.android.messagecentre.client.model.InboxMessage;
import com.ixrerex.android.messagecentre.client.model.MarkedMessage;
import com.ixrerex.android.messagecentre.client.model.MessageStatus;
import com.ixrerex.android.messagecentre.client.model.SetAllStatusResponse;
import com.ixrerex.android.messagecentre.client.model.SetMessageStatusResponse;

import java.util.List;
import java.util.Map;

import calendar.CalendarBuilder;

import yn.d_2;

/**
 * Each method wraps one MessageCentreOperations call in a lambda passed to d_2.j. Calling one of
 * these methods therefore makes no client call by itself.
 */
public class Rx2AndroidMessageCentreOperations {
    private final MessageCentreOperations client;

    /**
     * Private, so instances come only from create.
     */
    private Rx2AndroidMessageCentreOperations(MessageCentreOperations client) {
        this.client = client;
    }

    public static Rx2AndroidMessageCentreOperations create(MessageCentreOperations client) {
        return new Rx2AndroidMessageCentreOperations(client);
    }

    /**
     * Uses the no-argument getUserMessages overload; the overload below also passes since.
     */
    public d_2<List<InboxMessage>> getMessagesForUser() {
        return d_2.j(client::getUserMessages);
    }

    public d_2<List<InboxMessage>> getMessagesForUser(@NonNull CalendarBuilder since) {
        return d_2.j(() -> client.getUserMessages(since));
    }

    public d_2<Integer> getMessageCountForStatus(@NonNull MessageStatus messageStatus) {
        return d_2.j(() -> client.getMessageCountForStatus(messageStatus));
    }

    public d_2<SetAllStatusResponse> markAllMessagesAs(@NonNull MessageStatus status) {
        return d_2.j(() -> client.setAllMessagesStatus(status));
    }

    /**
     * Takes MarkedMessage entries, while markMessagesAs takes plain ids plus one status for all of
     * them.
     */
    public d_2<SetMessageStatusResponse> markMessages(@NonNull List<MarkedMessage> messages) {
        return d_2.j(() -> client.setMessagesStatus(messages));
    }

    public d_2<SetMessageStatusResponse> markMessagesAs(@NonNull List<String> ids, @NonNull MessageStatus status) {
        return d_2.j(() -> client.setMessagesStatus(ids, status));
    }

    public d_2<SetMessageStatusResponse> markSingleMessage(@NonNull String id, @NonNull MessageStatus status) {
        return d_2.j(() -> client.setMessageStatus(id, status));
    }

    /**
     * The lambda captures the metadata map by reference, so changes made to it before the client
     * call runs are seen by that call.
     */
    public d_2<InboxMessage> updateMessageMetadata(@NonNull String id, @NonNull Map<String, String> metadata) {
        return d_2.j(() -> client.updateMessageMetadata(id, metadata));
    }
}
