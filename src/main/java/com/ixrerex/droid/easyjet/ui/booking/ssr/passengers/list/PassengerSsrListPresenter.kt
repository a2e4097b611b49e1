/*
 * Feeds the passengers in SsrSelectionModel to the list view and turns a selection into a
 * broadcast. A passenger who already has codes gets the summary action, and every other passenger
 * gets the add-new action. The view is held as nullable and cleared on destroy, so calls that come
 * later skip it.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper
import javax.inject.Inject

class PassengerSsrListPresenter @Inject constructor(
    private var view: PassengerSsrListContract.View?,
    private val ssrSelectionModel: SsrSelectionModel,
    private val broadcastHelper: SpecialAssistanceBroadcastHelper,
) : PassengerSsrListContract.Presenter {

    override fun init(hasCheckInWindowClosed: Boolean) {
        // Rows follow the model's list order, and an empty list shows no rows.
        ssrSelectionModel.passengers.forEach {
            view?.showPassenger(it, hasCheckInWindowClosed)
        }
    }

    override fun onPassengerSelected(paxId: Int) {
        val passenger = ssrSelectionModel.getPassenger(paxId)
        // An id that is not in the list is handled like a passenger with no codes. For example,
        // paxId 7 with no match sends add-new for 7.
        if (passenger != null && passenger.hasSsrAdded()) {
            broadcastHelper.onViewSummarySsrAdded(paxId)
        } else {
            broadcastHelper.onAddNewSpecialRequest(paxId)
        }
    }

    override fun onMoreSsrInfoClick() {
        view?.showSsrInfoWebPage()
    }

    override fun onDestroy() {
        view = null
    }
}
