/*
 * Callbacks DangersPresenter makes on its screen: loading states, navigation, messages and
 * alternative info layouts.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers

import com.ixrerex.droid.easyjet.data.model.user.BoardingPass

interface DangersView {

    fun proceedToNextStep(boardingPass: BoardingPass, currentFlow: Int)

    fun navigateToMyFlights()

    fun closeScreen()

    fun showCheckInLoading()

    fun hideCheckInLoading()

    fun showErrorMessage(message: String)

    fun navigateToCheckInComplete(isSagAllowed: Boolean)

    /**
     * Overload taking a string resource id, as passed from R.string.
     */
    fun showErrorMessage(errorString: Int)

    fun showMoreInfoAccessibility()

    fun showMoreInfoContainer()

    fun showSagInfoAlert()

    fun showUpUKGovInfoPopUp()

    fun showBoardingPassLoading()

    fun hideBoardingPassLoading()

    fun logOut()
}
