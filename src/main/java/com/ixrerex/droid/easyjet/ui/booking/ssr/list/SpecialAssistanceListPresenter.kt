/*
 * Drives the assistance list screen for one passenger held in SsrSelectionModel. init shows the
 * passenger and locks the requests they already hold, or finishes the flow with an error if the
 * passenger is not found; check changes toggle Continue and may announce a warning; Continue
 * broadcasts the chosen type as an ADD for that passenger.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.list

import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrHelper
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrScreenMode
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrType
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.PassengerSsrModel
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import javax.inject.Inject

class SpecialAssistanceListPresenter @Inject constructor(
    private var view: SpecialAssistanceListContract.View?,
    private val ssrSelectionModel: SsrSelectionModel,
    private val ssrHelper: SsrHelper,
    private val broadcastHelper: SpecialAssistanceBroadcastHelper,
    private val accessibility: EJAccessibilityUtils
) : SpecialAssistanceListContract.Presenter {

    /**
     * Stays -1 until init; onContinueButtonClicked sends whatever value it holds.
     */
    var selectedPassengerId = -1
    /**
     * Last reported state, so the warning fires only when an option is picked while another was
     * already checked, e.g. false then true stays silent, true then true announces.
     */
    var wasAnyRequestPreviouslySelected = false

    override fun init(paxId: Int) {
        selectedPassengerId = paxId
        val passenger: PassengerSsrModel? = ssrSelectionModel.getPassenger(selectedPassengerId)
        if (passenger != null) {
            view?.showPassengerName(passenger.fullName)
            view?.disableContinueButton()
            view?.setupAccessibility(passenger.fullName)
            // Each type derived from the passenger's existing codes is checked and disabled on
            // screen.
            ssrHelper.getSsrTypesFromCodes(passenger.specialAssistanceCodes).forEach { ssrType ->
                view?.checkAndDisable(ssrType)
            }
        } else {
            broadcastHelper.finishWithError()
        }
    }

    override fun onSpecialRequestCheckedChange(isAnyRequestSelected: Boolean) {
        if (wasAnyRequestPreviouslySelected && isAnyRequestSelected && accessibility.isEnabled()) {
            view?.announceMultiSelectionAccesibilityWarning()
        }
        if (isAnyRequestSelected) {
            view?.enableContinueButton()
        } else {
            view?.disableContinueButton()
        }
        wasAnyRequestPreviouslySelected = isAnyRequestSelected
    }

    override fun onContinueButtonClicked(selectedRequest: SsrType?) {
        selectedRequest?.let {
            broadcastHelper.onUpdateSpecialRequest(
                it,
                SsrScreenMode.ADD,
                selectedPassengerId
            )
        }
    }

    override fun onDestroy() {
        view = null
    }
}
