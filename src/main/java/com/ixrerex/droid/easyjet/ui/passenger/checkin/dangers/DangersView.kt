package com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers

import com.ixrerex.droid.easyjet.data.model.user.BoardingPass

interface DangersView {

    fun forwardToViewBoardingPassScreen(bp: BoardingPass)

    fun navigateToMyFlights()

    fun closeScreen()

    fun showLoadingCheckInAllAnimation()

    fun closeLoadingCheckInAllAnimation()

    fun showErrorMessage(message: String)

    /**
     * True when any returned pass had seat number "SAG", in which case nothing was cached.
     */
    fun navigateToCheckInAllCompleteScreen(isSAGBoardingPassAvailabe : Boolean)

    /**
     * Takes a string resource id, e.g. R.string.sag_info_body_line1.
     */
    fun showErrorMessage(errorString: Int)

    fun showAccessibilityHyperLinks()

    fun showRegularHyperLinks()

    fun showSagErrorDialog()

    fun showUpUKGovInfoPopUp()
}
