/*
 * Backs the summary screen. init looks up the passenger, shows its name and one entry per SsrType
 * group, and remembers the id for later taps. Taps and the add button become calls on
 * SpecialAssistanceBroadcastHelper that carry that id. The view is nullable so that onDestroy can
 * release it, after which all view calls are skipped.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary

import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrHelper
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrScreenMode
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrType
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper
import javax.inject.Inject

internal class SummarySsrAddedPresenter @Inject constructor(
        private var view: SummarySsrAddedContract.View?,
        private val ssrSelectionModel: SsrSelectionModel,
        private val ssrHelper: SsrHelper,
        private val broadcastHelper: SpecialAssistanceBroadcastHelper
) : SummarySsrAddedContract.Presenter {

    var selectedPassengerId = -1

    override fun init(paxId : Int, hasCheckInWindowClosed: Boolean) {
        selectedPassengerId = paxId

        // When getPassenger returns null, nothing is shown and finishWithError is called instead.
        ssrSelectionModel.getPassenger(selectedPassengerId)?.let { passenger ->
            view?.showPassengerName(passenger.fullName)
            val specialRequestsGroupedByType = ssrHelper.getSsrCodesGroupedBySsrType(passenger.specialAssistanceCodes)

            specialRequestsGroupedByType.forEach { (ssrType, ssrCodes) ->
                view?.showAddedSpecialRequest(ssrType, ssrCodes,hasCheckInWindowClosed)
            }
            // A closed check-in window makes every group view-only and also hides the add button.
            if(hasCheckInWindowClosed){
                view?.hideAddNewRequestButton()
            }
        } ?: broadcastHelper.finishWithError()

    }

    override fun onSpecialRequestSelected(ssrType: SsrType, isViewOnly: Boolean) {
        // Example: isViewOnly true opens the request in VIEW mode; false opens it in VIEW_EDIT.
        val mode = if(isViewOnly){
            SsrScreenMode.VIEW
        }else{
            SsrScreenMode.VIEW_EDIT
        }
        broadcastHelper.onUpdateSpecialRequest(ssrType, mode, selectedPassengerId)
    }

    override fun onAddNewRequestClick() {
        broadcastHelper.onAddNewSpecialRequest(selectedPassengerId)
    }

    override fun onDestroy() { view = null }
}
