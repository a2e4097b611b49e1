/*
 * Reads the message from the details activity's launch intent once, at construction, and serves it
 * to the presenter together with a flag that decides whether the view-more button shows.
 */
package com.evrevex.android.messagecentre.ui.screens.details.core.impl

import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.screens.details.DetailsActivity
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsInteractor
import com.evrevex.android.messagecentre.ui.utils.Constants

class DefaultDetailsInteractor(private val activity: DetailsActivity) : DetailsInteractor {
    // Falls back to an empty message when the intent carries none
    private var message: McMessage =
        activity.intent.getParcelableExtra(Constants.MESSAGE_EXTRA_PARAM) ?: McMessage()

    /**
     * The presenter calls this on back presses, and it ends the details screen.
     */
    override fun finish() {
        activity.finish()
    }

    override fun getMessage(): McMessage {
        return message
    }

    /**
     * Returns true only when metadata is non-null and non-empty. For example, null metadata gives
     * false and empty metadata gives false, and either way the button row is hidden.
     */
    override fun isViewMoreShown(): Boolean {
        return message.metadata != null && (message.metadata?.isNotEmpty())!!
    }
}
