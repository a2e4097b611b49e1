/*
 * Adapts a blocking MessageCentreOperations client to RxJava 2 by turning each of its calls into a
 * cold Observable that emits one result and completes. All methods share the one client given to
 * create, which is the only way to get an instance. Every subscription runs the client call again,
 * on the subscribing thread unless subscribeOn chooses another. An exception thrown by the client
 * reaches the subscriber as onError.
 */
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

import org.joda.time.DateTime;

import io.reactivex.Observable;

/**
 * Each method wraps one MessageCentreOperations call in a lambda passed to Observable.fromCallable. Calling one of
 * these methods therefore makes no client call by itself.
 */
public class Rx2AndroidMessageCentreOperations {
    private final MessageCentreOperations client;

    private Rx2AndroidMessageCentreOperations(MessageCentreOperations client) {
        this.client = client;
    }

    public static Rx2AndroidMessageCentreOperations create(MessageCentreOperations client) {
        return new Rx2AndroidMessageCentreOperations(client);
    }

    public Observable<List<InboxMessage>> getMessagesForUser() {
        // The bound method reference reads client here, so a null client fails with
        // NullPointerException when this method is called. The lambdas below touch client only on
        // subscribe.
        return Observable.fromCallable(client::getUserMessages);
    }

    public Observable<List<InboxMessage>> getMessagesForUser(@NonNull DateTime since) {
        return Observable.fromCallable(() -> client.getUserMessages(since));
    }

    public Observable<Integer> getMessageCountForStatus(@NonNull MessageStatus messageStatus) {
        // RxJava 2 does not allow null items, so a null count from the client arrives as an error
        // rather than as an emission.
        return Observable.fromCallable(() -> client.getMessageCountForStatus(messageStatus));
    }

    public Observable<SetAllStatusResponse> markAllMessagesAs(@NonNull MessageStatus status) {
        return Observable.fromCallable(() -> client.setAllMessagesStatus(status));
    }

    public Observable<SetMessageStatusResponse> markMessages(@NonNull List<MarkedMessage> messages) {
        // The list is captured by reference, not copied, so the client receives whatever the list
        // holds at subscribe time, including changes made after this call.
        return Observable.fromCallable(() -> client.setMessagesStatus(messages));
    }

    public Observable<SetMessageStatusResponse> markMessagesAs(@NonNull List<String> ids, @NonNull MessageStatus status) {
        return Observable.fromCallable(() -> client.setMessagesStatus(ids, status));
    }

    public Observable<SetMessageStatusResponse> markSingleMessage(@NonNull String id, @NonNull MessageStatus status) {
        return Observable.fromCallable(() -> client.setMessageStatus(id, status));
    }

    public Observable<InboxMessage> updateMessageMetadata(@NonNull String id, @NonNull Map<String, String> metadata) {
        return Observable.fromCallable(() -> client.updateMessageMetadata(id, metadata));
    }
}
