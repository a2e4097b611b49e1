/*
 * Declares the special assistance (SSR) flow's view and presenter. The presenter picks which
 * screen to show for a passenger, identified by paxId, and the view opens it.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr

interface SpecialAssistanceContract {
    interface View {
        fun showPassengersListScreen()

        fun showSsrListScreenFor(paxId: Int)

        fun showSummarySsrAddedScreenFor(paxId: Int)

        fun showWheelchairAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode)

        fun showSightImpairedAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode)

        fun showDogAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode)

        fun showHearingImpairedAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode)

        fun showIntellectualAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode)
        fun showNutAllergyAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode)

        fun finishWithError()
    }

    interface Presenter {
        fun init()

        fun onDestroy()

        fun onAddNewSpecialRequest(paxId: Int)

        fun onViewSummarySsrAdded(paxId: Int)

        /**
         * The presenter maps the SsrType to one of the six typed show calls and passes the mode
         * through unchanged.
         */
        fun onUpdateSpecialRequest(paxId: Int, ssrScreenType: SsrType, ssrScreenMode: SsrScreenMode)
    }
}
