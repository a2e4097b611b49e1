/*
 * Navigation contract: open a given activity class for one message, or finish the screen.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.core

import android.app.Activity

import com.evrevex.android.messagecentre.ui.data.domain.McMessage

interface InboxWireframe {
    fun openDetailsActivity(toActivity: Class<out Activity>, message: McMessage)
    fun finish()
}
