package com.ixrerex.android.messagecentre.client;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ixrerex.android.messagecentre.client.model.InboxMessage;
import com.ixrerex.android.messagecentre.client.model.MarkedMessage;
import com.ixrerex.android.messagecentre.client.model.MessageStatus;
import com.ixrerex.android.messagecentre.client.model.SetAllStatusResponse;
import com.ixrerex.android.messagecentre.client.model.SetMessageStatusResponse;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Blocking client for the message centre. Every method performs a network call and must run off
 * the main thread.
 */
public interface MessageCentreOperations {

    /**
     * Fetches user messages from MessageCentre
     *
     * @return list of user {@link InboxMessage}
     */
    @WorkerThread
    List<InboxMessage> getUserMessages();


    /**
     * Marks a collection of messages. Returns the ids of the messages that were successfully marked and of those that failed.
     *
     * @param messagesToMark collection of messages and their mark statuses.
     * @return response with the successfully marked message ids and the failed message ids.
     */
    @WorkerThread
    SetMessageStatusResponse setMessagesStatus(@NonNull List<MarkedMessage> messagesToMark);

    /**
     * Applies one status to every id in the list. The result reports, per id, whether marking
     * succeeded or failed, as in the overload above.
     */
    @WorkerThread
    SetMessageStatusResponse setMessagesStatus(@NonNull List<String> messageIds, @NonNull MessageStatus status);

    /**
     * Retrieves a list of messages from the message centre since a given date
     *
     * @param createdAt date since retrieve messages
     * @return {@link List<InboxMessage>}
     */
    @WorkerThread
    List<InboxMessage> getUserMessages(@NonNull DateTime createdAt);


    /**
     * Delete the message identified by messageId parameter
     *
     * @param messageId message id to delete
     */
    @WorkerThread
    Void deleteMessageById(String messageId);

    /**
     * Get the number of user messages that match status parameter
     *
     * @param status to retrieve the count for
     * @return count matching status
     */
    @WorkerThread
    int getMessageCountForStatus(@NonNull MessageStatus status);

    /**
     * Marks all messages with the given status.
     *
     * @param status the new status of the messages
     */
    @WorkerThread
    SetAllStatusResponse setAllMessagesStatus(@NonNull MessageStatus status);

    /**
     * Changes message status
     *
     * @param messageId id of the message to change
     * @param status    the new status message
     * @return SetMessageStatusResponse
     */
    @WorkerThread
    SetMessageStatusResponse setMessageStatus(@NonNull String messageId, @NonNull MessageStatus status);

    /**
     * Updates metadata for a given message with the new value.
     *
     * @param messageId id of the message to update metadata
     * @param metadata  new metadata object
     */
    @WorkerThread
    InboxMessage updateMessageMetadata(@NonNull String messageId, @NonNull Map<String, String> metadata);
}
