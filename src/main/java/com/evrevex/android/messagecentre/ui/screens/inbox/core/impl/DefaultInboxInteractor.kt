/*
 * Carries out inbox operations by delegating to MessageCentreManager. loadMessages registers a
 * wrapper that forwards each result to the given lambda, then starts the load. The wrapper stays
 * registered until stopLoadingMessages or the next loadMessages unregisters it. Local marking sets
 * the status on the passed message object itself before persisting it, while server marking hands
 * the status to the manager alongside the message.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.core.impl

import com.ixrerex.android.messagecentre.client.model.MessageStatus
import com.evrevex.android.messagecentre.ui.MessageCentreManager
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.data.result.McResult
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxInteractor

class DefaultInboxInteractor(private val messageCentreManager: MessageCentreManager) : InboxInteractor {
    /**
     * Wrapper last registered with the manager; releasing unregisters it but leaves the reference
     * set.
     */
    internal var latestCallback: MessageCentreManager.Callback? = null

    private fun releaseLatestCallback() {
        latestCallback?.let { messageCentreManager.unregisterCallback(it) }
    }

    // Only one callback is registered with the manager at a time
    internal fun holdLatestCallback(clb: (McResult?) -> Unit) {
        // Unregistering first stops a second loadMessages from delivering every result to both the
        // old and the new lambda.
        releaseLatestCallback()
        latestCallback = object : MessageCentreManager.Callback {
            override fun onResult(mcResult: McResult) {
                clb(mcResult)
            }
        }
        latestCallback?.let { messageCentreManager.registerCallback(it) }
    }

    override fun loadMessages(clb: (McResult?) -> Unit) {
        holdLatestCallback(clb)
        messageCentreManager.loadMessages()
    }

    override fun stopLoadingMessages() {
        releaseLatestCallback()
    }

    override fun markMessageDB(message: McMessage, status: MessageStatus) {
        // Mutates the caller's instance, so any list holding it sees the new status at once.
        message.messageStatus = status
        messageCentreManager.updateMessageDB(message)
    }

    override fun markMessagesDB(messages: List<McMessage>, status: MessageStatus) {
        for (item in messages) {
            item.messageStatus = status
            messageCentreManager.updateMessageDB(item)
        }
    }

    override fun markMessageServer(message: McMessage, status: MessageStatus) {
        messageCentreManager.updateMessageServer(message, status)
    }


    override fun markMessagesServer(messages: List<McMessage>, status: MessageStatus) {
        for (message in messages) {
            messageCentreManager.updateMessageServer(message, status)
        }
    }


    override fun clearMessages(){
        messageCentreManager.clearAllData()
    }

    override fun clearMessage(message: McMessage){
        messageCentreManager.clearMessage(message)
    }

    override fun refreshMessages(){
        messageCentreManager.refreshMessages()
    }

}
