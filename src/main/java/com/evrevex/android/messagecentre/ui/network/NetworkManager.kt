/*
 * Wraps the message-centre client so that message lists are fetched on the network scheduler and
 * handed back on the main scheduler through a callback. Both fetch methods store their callback in
 * one shared slot, and results go to whichever callback was stored last, not to the caller that
 * started the request. downloadLatest also uses a flag so that only one such download runs at a
 * time. Delete and status updates call the client directly on the caller's thread.
 */
package com.evrevex.android.messagecentre.ui.network

import com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations
import com.ixrerex.android.messagecentre.client.model.InboxMessage
import com.ixrerex.android.messagecentre.client.model.MessageStatus
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

class NetworkManager(
    private val messageCentreOperations: AndroidMessageCentreOperations,
    private val mcMcRxSchedulers: McRxSchedulers) {

    /**
     * True while a downloadLatest request is in flight.
     */
    private val isDownloading: AtomicBoolean = AtomicBoolean(false)
    /**
     * Read when a result arrives, so it holds the most recent callback, not the one present when
     * the request began.
     */
    private val downloadClb: AtomicReference<(List<InboxMessage>?, Throwable?) -> Unit> = AtomicReference()

    fun deleteMessage(msg: McMessage) {
        messageCentreOperations.deleteMessageById(msg.id)
    }

    fun downloadLatest(afterDate: DateTime, clb: (List<InboxMessage>?, Throwable?) -> Unit) {
        // The callback is stored before the check, so a call made during a running download
        // replaces the callback and gets that download's result, while its own afterDate is never
        // used.
        downloadClb.set(clb)
        if (isDownloading.compareAndSet(false, true)) {
            Single.fromCallable { messageCentreOperations.getUserMessages(afterDate) }
                .subscribeOn(mcMcRxSchedulers.network)
                .doFinally { isDownloading.set(false) }
                .observeOn(mcMcRxSchedulers.main)
                .subscribe(
                    Consumer { downloadClb.get().invoke(it, null) },
                    Consumer { downloadClb.get().invoke(null, it) })
        }
    }

    fun getUserMessages(clb: (List<InboxMessage>?, Throwable?) -> Unit) {
        downloadClb.set(clb)
        // This path has no guard, so overlapping calls each run, and every result goes to the
        // latest stored callback.
        Single.fromCallable { messageCentreOperations.getUserMessages() }
            .subscribeOn(mcMcRxSchedulers.network)
            .observeOn(mcMcRxSchedulers.main)
            .subscribe(
                Consumer { downloadClb.get().invoke(it, null) },
                Consumer { downloadClb.get().invoke(null, it) })
    }

    fun setMessageStatus(messageId: String, messageStatus: MessageStatus) {
        messageCentreOperations.setMessageStatus(messageId, messageStatus)
    }
}
