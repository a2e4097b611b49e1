/*
 * Keeps a local message store and a network source in step behind MessageCentreManager, and
 * reports results to callbacks held in a shared CallbacksObservable. A refresh fetches the user's
 * messages and converts each to McMessage. It then deletes every stored message, inserts the new
 * list, reloads it from the database and dispatches it as a success flagged as from the network. A
 * network error is dispatched as an error instead.
 */
package com.evrevex.android.messagecentre.ui

import com.ixrerex.android.messagecentre.client.model.InboxMessage
import com.ixrerex.android.messagecentre.client.model.MessageStatus
import com.evrevex.android.messagecentre.ui.data.DatabaseManager
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.data.result.McResult
import com.evrevex.android.messagecentre.ui.network.NetworkManager
import com.evrevex.android.messagecentre.ui.utils.toMcMessage
import com.evrevex.android.messagecentre.ui.utils.rx.CallbacksObservable
import org.joda.time.DateTime

class DefaultMessageCentreManager(
    private val databaseManager: DatabaseManager,
    private val networkManager: NetworkManager,
    private val callbacks: CallbacksObservable
) : MessageCentreManager {

    override fun clearAllData() {
        databaseManager.deleteAllMessages()
    }

    override fun clearMessage(msg: McMessage) {
        databaseManager.deleteMessage(msg)
        // The local copy is removed first, then the server is asked to delete the same message.
        networkManager.deleteMessage(msg)
    }

    override fun close() {
        databaseManager.close()
    }

    override fun hasUnreadMessagesAfter(date: DateTime, clb: (Boolean) -> Unit) {
        databaseManager.getUnreadMessagesAfter(date) {
            // An empty list reports false; one or more unread messages after the date report true.
            clb(it.isNotEmpty())
        }
    }

    override fun loadMessages(isFromNetwork: Boolean) {
        databaseManager.loadAllMessages {
            // A null load result dispatches nothing, so callbacks only hear of loads that returned
            // a list.
            if (it != null) callbacks.dispatchResult(McResult.forSuccess(it, isFromNetwork))
        }
    }

    override fun refreshMessages() {
        networkManager.getUserMessages { msgs, e ->
            if (msgs != null) {
                val dbUser = msgs.map { it.toMcMessage() }
                databaseManager.apply {
                    deleteAllMessages()
                    insertAll(dbUser) {
                        loadMessages(true)
                    }
                }
            } else if (e != null) {
                // If both messages and error are null, no result is dispatched at all.
                callbacks.dispatchResult(McResult.forError(e, true))
            }
        }
    }

    override fun registerCallback(clb: MessageCentreManager.Callback) {
        callbacks.registerObserver(clb)
    }

    override fun unregisterCallback(clb: MessageCentreManager.Callback) {
        callbacks.unregisterObserver(clb)
    }

    override fun updateMessageDB(msg: McMessage) {
        databaseManager.updateMessage(msg)
    }

    override fun updateMessageServer(msg: McMessage, newStatus: MessageStatus) {
        networkManager.setMessageStatus(msg.id, newStatus)
    }
}
