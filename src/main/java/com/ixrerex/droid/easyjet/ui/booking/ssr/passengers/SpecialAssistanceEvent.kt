/*
 * Names the broadcast actions and extra keys that the sender and the receivers of the special
 * assistance events share.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers

object SpecialAssistanceEvent {

    object Actions {
        const val ADD_NEW_SPECIAL_REQUEST = "addNewSpecialRequest"
        const val VIEW_SUMMARY_SSR_ADDED = "viewSummarySsrAdded"
        /**
         * The constant's name and its string value differ, and receivers match on the string.
         */
        const val ADD_VIEW_EDIT_SPECIAL_REQUEST = "updateSpecialRequest"
        const val FINISH_WITH_UNKNOWN_ERROR = "finishScreenUnknownErrorEvent"

        /**
         * Gathers every action in one list. Keep it in step when you add an action.
         */
        val listOfAllActions = listOf(
            ADD_NEW_SPECIAL_REQUEST,
            VIEW_SUMMARY_SSR_ADDED,
            ADD_VIEW_EDIT_SPECIAL_REQUEST,
            FINISH_WITH_UNKNOWN_ERROR
        )
    }

    object Values {
        const val SSR_TC_SCREEN_TYPE_EXTRA = "ssrCodeExtra" // SsrType
        const val SSR_TC_SCREEN_MODE_EXTRA = "ssrTCScreenModeExtra" // SsrScreenMode
        const val PAX_ID_EXTRA = "paxIdExtra" // Int
    }
}
