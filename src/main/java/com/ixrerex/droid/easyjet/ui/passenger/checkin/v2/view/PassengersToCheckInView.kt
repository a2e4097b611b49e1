/*
 * Renders a booking's passengers as two sections of one Android view: passengers who still need to
 * check in, and passengers who are already checked in. bindPassengers sorts each passenger into
 * one of the two lists by the type of its button. It hides a section whose list is empty and
 * passes each non-empty list to its renderer. Each renderer builds one PassengerView per
 * passenger, picks that row's label, colour and guide text, and sends the row's tap to one of the
 * caller's callbacks. The renderers also update the shared message views and the check-in-all and
 * download-all buttons, and they record analytics events when download buttons are shown or
 * clicked. Rows are only ever appended to the containers; nothing in this class removes rows.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cj.ButtonStyle
import cj.CheckInAllState
import cj.CheckInStatusMessage
import cj.Passenger2
import cj.PassengerCheckInButton
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CheckinPassengersViewBinding
import analytics.EjAnalyticsManager
import events.DownloadAllClickedEvent
import events.DownloadAllShownEvent
import events.DownloadBoardingPassShownEvent
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show

class PassengersToCheckInView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout as soon as the view is constructed; every other method reaches those views
     * through this binding.
     */
    private var binding =
        CheckinPassengersViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the checked-in section. It first decides whether to show the download-all button and
     * then appends one row per checked-in passenger. The passengers parameter is the whole
     * booking, not only the checked-in subset, and is used only for the size check.
     */
    private fun renderCheckedInPassengers(
        passengersAlreadyCheckedIn: List<Passenger2>,
        onBoardingPassClicked: (PassengerCheckInButton) -> Unit,
        onDownloadBoardingPassClicked: (PassengerCheckInButton) -> Unit,
        onDownloadAllBoardingPasses: (PassengerCheckInButton.DownloadBoardingPass) -> Unit,
        isDownloadAllPassesEnabled: Boolean,
        passengers: List<Passenger2>,
        ejAnalyticsManager: EjAnalyticsManager,
        textInfo: CheckInStatusMessage?
    ) {
        // All three conditions must hold. With the flag on and the list [A: DownloadBoardingPass,
        // B: DownloadBoardingPass, C: CheckInButton], two downloadable passes is more than one and
        // a size of 3 is more than 1, so the button shows. With only one downloadable pass, the
        // button is set GONE.
        if (isDownloadAllPassesEnabled &&
            hasMultipleDownloadablePasses(passengersAlreadyCheckedIn) &&
            passengers.size > 1
        ) {
            // The shown event is recorded every time this branch runs, so each bind that shows the
            // button records it once.
            ejAnalyticsManager.track(DownloadAllShownEvent)
            binding.downloadAllPassesCta.visibility = View.VISIBLE
            binding.downloadAllPassesCta.setOnClickListener {
                ejAnalyticsManager.track(DownloadAllClickedEvent)
                // The first downloadable pass is handed over for the whole booking
                val button = passengersAlreadyCheckedIn.find {
                    it.button is PassengerCheckInButton.DownloadBoardingPass
                }?.button
                // The button is shown only when at least two passengers in this captured list hold
                // a DownloadBoardingPass, so find returns a match and the cast succeeds.
                onDownloadAllBoardingPasses(
                    button as PassengerCheckInButton.DownloadBoardingPass
                )
            }
        } else {
            binding.downloadAllPassesCta.visibility = View.GONE
        }

        // Rows are added in input order. A passenger whose button matches no branch gets an
        // unbound PassengerView, which is still added to the container.
        passengersAlreadyCheckedIn.forEach { passenger ->

            val passengerView = PassengerView(context)
            // BoardingPassButton and DownloadBoardingPass rows use the same label, colour and
            // guide text; only the callback that the tap invokes differs.
            when (passenger.button) {
                is PassengerCheckInButton.BoardingPassButton ->
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            getLocalizedString(R.string.checkin_button_yes),
                            resolveColor(R.color.low_fare_finder_low)
                        ),
                        userGuide = getLocalizedString(R.string.checkin_details_BoardingPass_cta)
                    ) {
                        onBoardingPassClicked(passenger.button)
                    }
                is PassengerCheckInButton.DownloadBoardingPass -> {
                    // This event is recorded once for each passenger with a downloadable pass,
                    // each time the section is rendered.
                    ejAnalyticsManager.track(DownloadBoardingPassShownEvent)
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            getLocalizedString(R.string.checkin_button_yes),
                            resolveColor(R.color.low_fare_finder_low)
                        ),
                        userGuide = getLocalizedString(R.string.checkin_details_BoardingPass_cta)
                    ) {
                        onDownloadBoardingPassClicked(passenger.button)
                    }
                }
                is PassengerCheckInButton.InfoButton -> {
                    // This cast requires textInfo to be an InfoMessage whenever any passenger has
                    // an InfoButton; null or any other subtype throws ClassCastException. Several
                    // InfoButton passengers all set the same text.
                    showInfoMessage(textInfo as CheckInStatusMessage.InfoMessage)
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            getLocalizedString(R.string.checkin_button_yes),
                            resolveColor(R.color.low_fare_finder_low)
                        ),
                        userGuide = getLocalizedString(R.string.checkin_details_BoardingPass_cta),
                        requestFocus = false
                    ) {}
                }
                else -> {}
            }
            binding.checkedInPassengersContainer.addView(passengerView)
        }
    }

    /**
     * Fills the to-check-in section, choosing each row's label, colour, guide text and tap action
     * from the passenger's button type.
     */
    private fun renderPassengersToCheckIn(
        passengersToCheckIn: List<Passenger2>,
        checkInAllFlag: CheckInAllState?,
        textInfo: CheckInStatusMessage?,
        onStandByClicked: () -> Unit,
        onSeatAtGateClicked: () -> Unit,
        onMaxBoardingPassClicked: (Int) -> Unit,
        onCheckInClicked: (PassengerCheckInButton.CheckInButton) -> Unit,
        onCheckInAllClicked: (CheckInAllState, PassengerCheckInButton) -> Unit
    ) {
        passengersToCheckIn.forEach { passenger ->

            val passengerView = PassengerView(context)
            // This is called once per passenger with the same textInfo, so the end result is the
            // same as a single call.
            updateInfoText(textInfo)

            when (passenger.button) {
                is PassengerCheckInButton.CheckInButton -> {
                    // The check-in-all button is shown only when the flag is present and enabled.
                    // Its listener is replaced for each CheckInButton passenger, so the button
                    // passed back on tap is the last such passenger's. Nothing here sets the
                    // button back to GONE.
                    if (checkInAllFlag != null && checkInAllFlag.isEnabled) {
                        binding.checkinAll.visibility = View.VISIBLE
                        binding.checkinAll.setOnClickListener {
                            onCheckInAllClicked(checkInAllFlag, passenger.button)
                        }
                    }

                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            getLocalizedString(R.string.checkin_button_not),
                            resolveColor(R.color.easyjet_text_red_warning)
                        ),
                        userGuide = getLocalizedString(R.string.checkin_details_checkin)
                    ) {

                        // The callback receives a copy of the button whose check-in-all state
                        // marks this passenger as selected. For passenger "P2" with no flag, the
                        // state is collapsed, unchecked and has isSelected = "P2"; with a flag,
                        // the flag's other fields are kept.
                        onCheckInClicked(
                            (passenger.button as PassengerCheckInButton.CheckInButton).copy(
                                checkInAllState = checkInAllFlag?.copy(
                                    isSelected = passenger.passengerId
                                )
                                    ?: CheckInAllState(
                                        isExpanded = false,
                                        isChecked = false,
                                        isSelected = passenger.passengerId
                                    )
                            )
                        )
                    }
                }
                is PassengerCheckInButton.MaxBoardingPassButton -> {

                    // A count of 0 gives an empty label and a count of 1 uses the singular string.
                    // Any other value, including negative ones, uses the plural string. For a
                    // count of 3, the plural format receives 3, then a newline and the second
                    // capacity text are appended.
                    val buttonLabel =
                        when ((passenger.button as PassengerCheckInButton.MaxBoardingPassButton).count) {
                            0 -> ""
                            1 -> {
                                String.format(
                                    getLocalizedString(R.string.checkin_capinfo_text1single_airport),
                                    passenger.button.count
                                ) + "\n" + getLocalizedString(R.string.checkin_capinfo_text2)
                            }
                            else -> {
                                String.format(
                                    getLocalizedString(R.string.checkin_capinfo_text1_airport),
                                    passenger.button.count
                                ) + "\n" + getLocalizedString(R.string.checkin_capinfo_text2)
                            }
                        }
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            buttonLabel,
                            resolveColor(R.color.easyjet_text_red_warning)
                        ),
                        userGuide = getLocalizedString(R.string.checkin_details_checkin),
                        requestFocus = false
                    ) {
                        // The tap passes the count back to the caller, so the caller sees the same
                        // number that was formatted into the label.
                        onMaxBoardingPassClicked(
                            (passenger.button as PassengerCheckInButton.MaxBoardingPassButton).count
                        )
                    }
                }
                is PassengerCheckInButton.StandByButton -> {
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            getLocalizedString(R.string.mybookings_standbyflight_buttonText),
                            resolveColor(R.color.low_fare_finder_low)
                        ),
                        userGuide = getLocalizedString(R.string.checkin_details_checkin),
                        requestFocus = false
                    ) {
                        onStandByClicked()
                    }
                }
                is PassengerCheckInButton.ErrorButton -> {
                    // The status enum's constant name is turned into text by getStatusMessage. A
                    // null status becomes "", which falls through to the generic not-available
                    // message.
                    val label = getStatusMessage(
                        (passenger.button as PassengerCheckInButton.ErrorButton).status?.name ?: ""
                    )
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            getLocalizedString(R.string.checkin_button_not),
                            resolveColor(R.color.easyjet_text_red_warning)
                        ),
                        userGuide = label,
                        requestFocus = false
                    ) {}
                }
                // This branch and the next two compare by equality with a single object instance
                // rather than by type check. No userGuide is passed, so bindPassenger's default
                // value for it applies.
                PassengerCheckInButton.ApisInvalidButton -> {
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            getLocalizedString(R.string.apis_invalid_checkin_message),
                            resolveColor(R.color.easyjet_text_red_warning)
                        ),
                        requestFocus = false
                    ) {}
                }
                PassengerCheckInButton.ApisRequiredButton -> {
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            getLocalizedString(R.string.checkin_flight_status_apis_required),
                            resolveColor(R.color.easyjet_text_red_warning)
                        ),
                        requestFocus = false
                    ) {}
                }
                // The button label is left empty and the row shows the boarding-pass guide text; a
                // tap invokes the seat-at-gate callback.
                PassengerCheckInButton.SeatAtGateButton -> {
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            ""
                        ),
                        userGuide = getLocalizedString(R.string.checkin_details_BoardingPass_cta)
                    ) {
                        passenger.button
                        onSeatAtGateClicked()
                    }
                }
                is PassengerCheckInButton.StatusButton -> {
                    // Unlike ErrorButton, the button label here is empty and the status text
                    // becomes the guide line. A null status gives the generic message.
                    val label = getStatusMessage(
                        (passenger.button as PassengerCheckInButton.StatusButton).status?.name ?: ""
                    )
                    passengerView.bindPassenger(
                        passenger = passenger,
                        button = ButtonStyle(
                            label = ""
                        ),
                        userGuide = label,
                        requestFocus = false
                    ) {}
                }
                else -> {}
            }
            // Each row is appended to passengersContainer, after any rows already in it.
            binding.passengersContainer.addView(passengerView)
        }
    }

    /**
     * An InfoMessage shows its own text, and CheckedInStatusMessage shows the fixed standby
     * message. NoStatusMessage or null hides the view. Any other value matches no branch and
     * leaves the view as it was.
     */
    private fun updateInfoText(textInfo: CheckInStatusMessage?) {
        when {
            textInfo is CheckInStatusMessage.InfoMessage -> {
                binding.messageInfo.text = textInfo.text
                binding.messageInfo.visibility = View.VISIBLE
            }
            textInfo == CheckInStatusMessage.CheckedInStatusMessage -> {
                binding.messageInfo.text = getLocalizedString(R.string.mybookings_standbyflight_msg)
                binding.messageInfo.visibility = View.VISIBLE
            }
            textInfo == CheckInStatusMessage.NoStatusMessage || textInfo == null ->
                binding.messageInfo.visibility = View.GONE
        }
    }

    /**
     * Writes to messageInfoCheckedIn, a view separate from messageInfo, which is used in the
     * checked-in section; this method only ever makes it visible.
     */
    private fun showInfoMessage(textInfo: CheckInStatusMessage.InfoMessage) {
        binding.messageInfoCheckedIn.text = textInfo.text
        binding.messageInfoCheckedIn.visibility = View.VISIBLE
    }

    private fun resolveColor(id: Int) = ContextCompat.getColor(context, id)

    private fun getLocalizedString(id: Int): String = context.getString(id)

    /**
     * Maps status constant names to localized text. For example, "CLOSED" gives the
     * check-in-closed message, while "" or any unlisted name gives the generic not-available
     * message.
     */
    private fun getStatusMessage(message: String): String = when (message) {
        "NOT_OPEN" -> context.getString(R.string.checkin_error_notOpenYet_title)
        "NO_MOBILE_CHECKIN" -> context.getString(R.string.checkin_messages_not_supported)
        "NOT_AVAILABLE" -> context.getString(R.string.checkin_messages_unavailable)
        "CLOSED" -> context.getString(R.string.checkin_messages_closed)
        else -> context.getString(R.string.checkin_details_notAvailable)
    }

    /**
     * Counts passengers whose button is a DownloadBoardingPass. A count of two gives true and a
     * count of one gives false.
     */
    private fun hasMultipleDownloadablePasses(passengersCheckedIn: List<Passenger2>): Boolean =
        passengersCheckedIn
            .filter {
                it.button is PassengerCheckInButton.DownloadBoardingPass
            }
            .size > 1

    /**
     * Public entry point. It splits the passengers, shows or hides each section, and passes on
     * only the callbacks and state that each renderer uses.
     */
    fun bindPassengers(
        passengers: List<Passenger2>,
        checkInAllFlag: CheckInAllState?,
        textInfo: CheckInStatusMessage?,
        isDownloadAllPassesEnabled: Boolean,
        onStandByClicked: () -> Unit,
        onBoardingPassClicked: (PassengerCheckInButton) -> Unit,
        onDownloadBoardingPassClicked: (PassengerCheckInButton) -> Unit,
        onSeatAtGateClicked: () -> Unit,
        onMaxBoardingPassClicked: (Int) -> Unit,
        onCheckInClicked: (PassengerCheckInButton.CheckInButton) -> Unit,
        onCheckInAllClicked: (CheckInAllState, PassengerCheckInButton) -> Unit,
        onDownloadAllPassesClicked: (PassengerCheckInButton.DownloadBoardingPass) -> Unit,
        ejAnalyticsManager: EjAnalyticsManager
    ) {

        /* filter data*/
        val passengersToCheckIn = passengers.filterNot {
            // The two filters use the same predicate, so each passenger ends up in exactly one
            // list, in its original order. Any button type other than these three goes to the
            // to-check-in list, even one that renderPassengersToCheckIn binds to nothing.
            it.button is PassengerCheckInButton.BoardingPassButton ||
                it.button is PassengerCheckInButton.DownloadBoardingPass ||
                it.button is PassengerCheckInButton.InfoButton
        }.toMutableList()

        val passengersCheckedIn = passengers.filter {
            it.button is PassengerCheckInButton.BoardingPassButton ||
                it.button is PassengerCheckInButton.DownloadBoardingPass ||
                it.button is PassengerCheckInButton.InfoButton
        }.toMutableList()

        // Which container is hidden is asymmetric. This branch hides passengersToCheckinContainer
        // and nothing here shows it again. The checked-in branch hides
        // checkedInPassengersContainer but shows checkedInPassengersContainerRoot.
        if (passengersToCheckIn.isEmpty())
            binding.passengersToCheckinContainer.hide()
        else {
            renderPassengersToCheckIn(
                passengersToCheckIn = passengersToCheckIn,
                checkInAllFlag = checkInAllFlag,
                textInfo = textInfo,
                onStandByClicked = onStandByClicked,
                onSeatAtGateClicked = onSeatAtGateClicked,
                onMaxBoardingPassClicked = onMaxBoardingPassClicked,
                onCheckInClicked = onCheckInClicked,
                onCheckInAllClicked = onCheckInAllClicked
            )
        }
        if (passengersCheckedIn.isEmpty())
            binding.checkedInPassengersContainer.hide()
        else {
            binding.checkedInPassengersContainerRoot.show()
            // The full passengers list is passed as well as the checked-in subset, because the
            // download-all check also tests the size of the whole booking.
            renderCheckedInPassengers(
                passengersAlreadyCheckedIn = passengersCheckedIn,
                onBoardingPassClicked = onBoardingPassClicked,
                onDownloadBoardingPassClicked = onDownloadBoardingPassClicked,
                onDownloadAllBoardingPasses = onDownloadAllPassesClicked,
                isDownloadAllPassesEnabled = isDownloadAllPassesEnabled,
                passengers = passengers,
                ejAnalyticsManager = ejAnalyticsManager,
                textInfo = textInfo
            )
        }
    }
}
