/*
 * Drives the special assistance flow from the booking held in BookingModel. init loads each
 * passenger's SSR state into SsrSelectionModel through SsrHelper, then shows the passenger list.
 * Later calls only forward the paxId, and for updates the screen mode, to the matching view
 * screen.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr

import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel

import javax.inject.Inject

class SpecialAssistancePresenter @Inject constructor(
    var view: SpecialAssistanceContract.View?,
    val bookingModel: BookingModel,
    val ssrSelectionModel: SsrSelectionModel,
    val ssrHelper: SsrHelper
) : SpecialAssistanceContract.Presenter {

    override fun init() {
        // Without reservation details there are no passengers to load, so the flow ends with an
        // error instead.
        if (bookingModel.reservationDetails != null) {
            // The selection model is filled before the list screen is shown.
            ssrSelectionModel.initPassengersSsrSelection(
                ssrHelper.getPassengerSsrListFrom(bookingModel)
            )
            view?.showPassengersListScreen()
        } else {
            view?.finishWithError()
        }
    }

    override fun onViewSummarySsrAdded(paxId: Int) {
        view?.showSummarySsrAddedScreenFor(paxId)
    }

    override fun onAddNewSpecialRequest(paxId: Int) {
        view?.showSsrListScreenFor(paxId)
    }

    override fun onUpdateSpecialRequest(
        paxId: Int,
        ssrScreenType: SsrType,
        ssrScreenMode: SsrScreenMode
    ) {
        when (ssrScreenType) {
            SsrType.WHEELCHAIR -> {
                view?.showWheelchairAssistanceScreen(paxId, ssrScreenMode)
            }
            SsrType.SIGHT_IMPAIRED -> {
                view?.showSightImpairedAssistanceScreen(paxId, ssrScreenMode)
            }
            SsrType.HEARING_IMPAIRED -> {
                view?.showHearingImpairedAssistanceScreen(paxId, ssrScreenMode)
            }
            SsrType.INTELLECTUAL_ASSISTANCE -> {
                view?.showIntellectualAssistanceScreen(paxId, ssrScreenMode)
            }
            SsrType.DOG_ASSISTANCE -> {

                view?.showDogAssistanceScreen(paxId, ssrScreenMode)
            }

            SsrType.NUT_ALLERGY -> {
                view?.showNutAllergyAssistanceScreen(paxId, ssrScreenMode)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // After this call, every view call in this presenter does nothing because of the ?.
        // access.
        view = null
    }
}
