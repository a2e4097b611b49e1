/*
 * Declares two ways to act on a message's deep link: its CTA and its data.
 */
package com.evrevex.android.messagecentre.ui.action

import com.evrevex.android.messagecentre.ui.data.domain.McMessage

interface DeepLinkActionHandler {
    fun handleDeepLinkCTA(mcMessage: McMessage)
    fun handleDeepLinkData(mcMessage: McMessage)
}
