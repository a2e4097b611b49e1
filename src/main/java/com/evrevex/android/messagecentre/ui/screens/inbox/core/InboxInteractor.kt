/*
 * Contract for the inbox's data work: loading messages into a callback whose McResult may be null,
 * cancelling that load, marking one or many messages with a status locally or on the server, and
 * clearing and refreshing messages.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.core

import com.ixrerex.android.messagecentre.client.model.MessageStatus
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.data.result.McResult

interface InboxInteractor {
    fun loadMessages(clb: (McResult?) -> Unit)
    fun stopLoadingMessages()
    fun markMessageDB(message: McMessage, status: MessageStatus)
    fun markMessagesDB(messages: List<McMessage>, status: MessageStatus)
    fun markMessageServer(message: McMessage, status: MessageStatus)
    fun markMessagesServer(messages: List<McMessage>, status: MessageStatus)
    fun clearMessage(message: McMessage)
    fun clearMessages()
    fun refreshMessages()
}
