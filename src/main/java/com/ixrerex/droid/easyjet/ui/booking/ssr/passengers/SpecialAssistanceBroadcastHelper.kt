/*
 * Turns passenger-screen events into Android broadcasts, one method for each action in
 * SpecialAssistanceEvent.Actions. Each intent carries the passenger id, and the update intent also
 * carries the screen type and mode, all under the keys in SpecialAssistanceEvent.Values. The
 * intents name no component or package, so delivery rests on receivers registered for the action
 * strings.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers

import android.content.Context
import android.content.Intent
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrScreenMode
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrType

/**
 * Sends the special assistance events, defined in [SpecialAssistanceEvent], as broadcasts.
 */
class SpecialAssistanceBroadcastHelper(val context: Context) {

    /**
     * Sent for a passenger who has no codes yet. The presenter chooses between this method and
     * onViewSummarySsrAdded.
     */
    fun onAddNewSpecialRequest(paxId: Int) {
        context.sendBroadcast(
            Intent().apply {
                action = SpecialAssistanceEvent.Actions.ADD_NEW_SPECIAL_REQUEST
                putExtra(SpecialAssistanceEvent.Values.PAX_ID_EXTRA, paxId)
            }
        )
    }

    /**
     * Sent when the selected passenger already has at least one code.
     */
    fun onViewSummarySsrAdded(paxId: Int) {
        context.sendBroadcast(
            Intent().apply {
                action = SpecialAssistanceEvent.Actions.VIEW_SUMMARY_SSR_ADDED
                putExtra(SpecialAssistanceEvent.Values.PAX_ID_EXTRA, paxId)
            }
        )
    }

    /**
     * This is the only event that also carries the screen type and mode, so a receiver of this
     * action needs all three extras.
     */
    fun onUpdateSpecialRequest(
        ssrScreenType: SsrType,
        ssrScreenMode: SsrScreenMode,
        paxId: Int
    ) {
        context.sendBroadcast(
            Intent().apply {
                action = SpecialAssistanceEvent.Actions.ADD_VIEW_EDIT_SPECIAL_REQUEST
                putExtra(SpecialAssistanceEvent.Values.SSR_TC_SCREEN_TYPE_EXTRA, ssrScreenType)
                putExtra(SpecialAssistanceEvent.Values.SSR_TC_SCREEN_MODE_EXTRA, ssrScreenMode)
                putExtra(SpecialAssistanceEvent.Values.PAX_ID_EXTRA, paxId)
            }
        )
    }

    /**
     * Carries no extras, so receivers must not expect a paxId with this action.
     */
    fun finishWithError() {
        context.sendBroadcast(
            Intent().apply {
                action = SpecialAssistanceEvent.Actions.FINISH_WITH_UNKNOWN_ERROR
            }
        )
    }
}
