/*
 * Declares what a message centre offers: local and server-side message changes, unread checks,
 * loading, refreshing, and registration of callbacks that receive each McResult.
 */
package com.evrevex.android.messagecentre.ui

import com.ixrerex.android.messagecentre.client.model.MessageStatus
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.data.result.McResult
import org.joda.time.DateTime

interface MessageCentreManager {

    fun clearAllData()

    fun clearMessage(msg: McMessage)

    fun close()

    fun hasUnreadMessagesAfter(date: DateTime, clb: (Boolean) -> Unit)

    /**
     * When omitted, the dispatched result is flagged as not coming from the network.
     */
    fun loadMessages(isFromNetwork: Boolean = false)

    fun refreshMessages()

    fun registerCallback(clb: Callback)

    fun unregisterCallback(clb: Callback)

    fun updateMessageDB(msg: McMessage)

    fun updateMessageServer(msg: McMessage, newStatus: MessageStatus)

    interface Callback {
        fun onResult(mcResult: McResult)
    }
}
