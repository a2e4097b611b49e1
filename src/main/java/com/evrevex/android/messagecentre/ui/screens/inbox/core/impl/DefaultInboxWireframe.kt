/*
 * Performs inbox navigation on the hosting activity: it either finishes that activity or starts a
 * given detail activity with the chosen message attached to the intent.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.core.impl

import android.app.Activity
import android.content.Intent

import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxWireframe
import com.evrevex.android.messagecentre.ui.utils.Constants

class DefaultInboxWireframe(
        private val fromActivity: Activity
) : InboxWireframe {

    override fun finish() {
        fromActivity.finish()
    }

    override fun openDetailsActivity(toActivity: Class<out Activity>, message: McMessage) {
        val intent = Intent(fromActivity, toActivity)
        // Whatever activity is started must read the message back under this same Constants key.
        intent.putExtra(Constants.MESSAGE_EXTRA_PARAM, message)
        fromActivity.startActivity(intent)
    }
}
