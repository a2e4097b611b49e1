package com.ixrerex.droid.easyjet.app

import android.content.Context
import android.content.Intent
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.ixrerex.droid.easyjet.util.engage.EJNotificationBuilder
import com.ixrerex.droid.easyjet.util.engage.EJPushObject

/**
 * Opens the screen that a message centre message links to, the way a push message with the same
 * metadata does: its "pageId" names the page. A message without one opens nothing.
 */
class MessageCentreDeepLinkHandler(private val context: Context) : DeepLinkActionHandler {

    override fun handleDeepLinkCTA(mcMessage: McMessage) = open(mcMessage)

    override fun handleDeepLinkData(mcMessage: McMessage) = open(mcMessage)

    private fun open(mcMessage: McMessage) {
        val pageId = mcMessage.metadata?.get("pageId") ?: return
        val intent = EJNotificationBuilder.getIntentForDeepLink(context, EJPushObject.getEjPushObjectByPageId(pageId, mcMessage)) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
