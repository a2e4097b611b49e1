/*
 * Turns each PaymentUiEvent from a flow into calls on the booking confirmation activity, covering
 * the loading indicator, error handling, 3DS one and two challenges, and rendering of the
 * confirmed booking. The collector keeps no state of its own. It reads the booking model and view
 * model flags through the activity on every event, so the branches always see the current values.
 * Events that match no branch are reported as an UNKNOWN payment error.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2

import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView
import kotlinx.coroutines.flow.FlowCollector
import xc.ChallengeVersion
import xc.ReservationAction
import xc.ViewModelAction
import yc.BookingDetailsReceivedEvent
import yc.DestinationChangedEvent
import yc.PaymentErrorModel
import yc.PaymentErrorType
import yc.PaymentUiEvent
import yc.ToursHiddenEvent
import yc.ToursLoadedEvent

internal class StateFlowCollector(
    private val activity: BookingConfirmationActivityV2,
) : FlowCollector<PaymentUiEvent> {

    /**
     * handleState does not suspend, so each event is fully handled before the flow delivers the
     * next one.
     */
    override suspend fun emit(value: PaymentUiEvent) {
        handleState(value)
    }

    private fun handleState(state: PaymentUiEvent) {
        // The error, dialog, 3DS two challenge, confirmed and fallback branches clear the loading
        // state. The 3DS one, booking details, tours and destination branches leave it unchanged.
        when (state) {
            is PaymentUiEvent.ErrorEvent -> {
                activity.setLoading(false)
                onPaymentError(activity, state.error)
            }
            is PaymentUiEvent.DialogEvent -> {
                activity.setLoading(false)
                activity.onUiStateChanged(state)
            }
            is PaymentUiEvent.ChallengeEvent -> {
                activity.setLoading(false)
                val view = activity.getBindingInstance().threeDSTwoView
                // On success it confirms directly. On completion it turns loading back on and
                // dispatches a THREE_DS_TWO ChallengeState so the view model verifies the result.
                // Initializer errors run an empty lambda, and other errors show the message and
                // finish. isFromWebCheckIn is true when either the ancillary flag or the challenge
                // flow flag is set.
                activity.start3dsTwoChallenge(
                    state.challenge,
                    view,
                    isFromWebCheckIn = activity.getViewModelInstance().isInAncillaryFlow || activity.getViewModelInstance().isFromChallengeFlow,
                    activity.bookingRepository,
                    ThreeDSTwoView.PaymentCallbacks(
                        onSuccess = { details -> activity.getViewModelInstance().dispatch(ViewModelAction.ConfirmedState(details, false)) },
                        onChallengeCompleted = { challengeData ->
                            activity.setLoading(true)
                            activity.getViewModelInstance().dispatch(
                                ViewModelAction.ChallengeState(
                                    activity.getViewModelInstance().isInAncillaryFlow,
                                    ChallengeVersion.THREE_DS_TWO,
                                    challengeCompletionData = challengeData,
                                    flowId = activity.simpleClassName,
                                    paymentDetails = activity.getViewModelInstance().getPaymentDetails(),
                                ),
                            )
                        },
                        onInitializerError = { },
                        onError = { errorMessage -> activity.showErrorAndFinish(errorMessage) },

                    ),
                )
            }
            is PaymentUiEvent.ThreeDsOneEvent -> {
                // Uses the same two flags as the 3DS two branch in a different order, which gives
                // the same OR result.
                activity.start3dsOneChallenge(
                    state.model,
                    activity,
                    isFromWebCheckIn = activity.getViewModelInstance().isFromChallengeFlow || activity.getViewModelInstance().isInAncillaryFlow,
                )
            }
            is PaymentUiEvent.ConfirmedEvent -> {
                activity.setLoading(false)
                // Dispatches the same ConfirmedState, with false, as the 3DS two success callback.
                activity.getViewModelInstance().dispatch(ViewModelAction.ConfirmedState(state.details, false))
            }
            is BookingDetailsReceivedEvent -> {
                // The reservation details are stored first, because the reservation dispatch and
                // the car hire checks below read them back from bookingModel.
                activity.bookingModel.setReservationDetails(state.details.tReservationDetailsPO)
                activity.bookingModel.reasonForTravel = state.details.reasonForTravel
                // In the ancillary flow, the existing external ancillaries are kept and no car
                // hire failure is raised.
                if (!activity.getViewModelInstance().isInAncillaryFlow) activity.bookingModel.setExternalAncillaries(state.details.externalAncillaries)
                if (!activity.getViewModelInstance().isInAncillaryFlow) {
                    if (activity.bookingModel.isCarHireSelected()) {
                        activity.onCarHireFailed()
                    }
                }
                // The dispatched reservation is null when the stored details are null.
                activity.getViewModelInstance()
                    .dispatch(ReservationAction.ReservationLoaded(activity.bookingModel.getReservationDetails()?.reservation))
                // A null ancillaries list is replaced by an empty one before the confirmation is
                // shown.
                activity.showBookingConfirmation(state.details, activity.bookingModel.isCarHireSelected(), state.ancillaries ?: arrayListOf())
                // These visibility and UI refreshes run only after the confirmation has been
                // shown, ending with the app review request.
                activity.onArBagSizerVisibilityChanged()
                activity.onNetZeroVisibilityChanged()
                activity.onCarHireRequested()
                activity.onCardVisibilityChanged(true)
                activity.requestAppReview()
            }
            // ToursHiddenEvent is matched by equality without is, so it is a single object.
            ToursHiddenEvent -> {
                activity.onToursHidden()
            }
            is ToursLoadedEvent -> {
                activity.onToursLoaded(state.toursResponseData)
            }
            is DestinationChangedEvent -> {
                activity.onDestinationTitleChanged(state.destinationTitle)
                activity.onCountdownUpdated()
                activity.onAirportImageUrl(state.airportImageUrl)
            }
            else -> {
                // Any other event becomes a payment error of type UNKNOWN.
                activity.setLoading(false)
                onPaymentError(
                    activity,
                    PaymentErrorModel(PaymentErrorType.UNKNOWN),
                )
            }
        }
    }
}
