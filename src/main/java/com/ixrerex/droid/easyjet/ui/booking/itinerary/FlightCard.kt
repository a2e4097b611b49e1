/*
 * Renders one booking component as an itinerary card and carries out the presenter's display
 * decisions. bind stores the hosting screen's listener, builds a FlightCardPresenterImpl from the
 * booking data and calls its init. The presenter then calls back into the view methods here. Each
 * view method looks up its widget by id in the inflated layout and shows, hides, enables or
 * restyles it. Button listeners send online clicks to the presenter or the listener, and offline
 * clicks ask the listener for the offline layout. bind must run before any click, because
 * presenter and listener are lateinit.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.common.ui.LP
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.domain.model.flight.Flight
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.utils.EJClickListener
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.ui.widget.EJButton
import com.ixrerex.droid.easyjet.ui.widget.EJTextView
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.extension.StringUtil
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show

private const val REFUND_LABEL = "refundLabel"

class FlightCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), FlightCardView {

    /**
     * Set only in bind. A click or callback that reaches it earlier throws
     * UninitializedPropertyAccessException, and the same holds for flightCardViewListener.
     */
    private lateinit var presenter: FlightCardPresenter
    private lateinit var flightCardViewListener: FlightCardViewListener

    init {
        View.inflate(context, R.layout.mybooking_item, this)
    }

    /**
     * Every call builds a new presenter. Click listeners read presenter and flightCardViewListener
     * when clicked, not when attached, so after a rebind even listeners set earlier reach the new
     * instances.
     */
    fun bind(flightCardViewListener: FlightCardViewListener, shouldShowOfflineVersion: Boolean, bookingModel: BookingModel, completedReservation: Booking, imported: Boolean, isGhostSchedule: Boolean, onlineOnInitialization: Boolean, cmp: Component, componentIndex: Int) {
        this.flightCardViewListener = flightCardViewListener

        presenter = FlightCardPresenterImpl(this, shouldShowOfflineVersion, bookingModel, completedReservation, imported, isGhostSchedule, onlineOnInitialization, cmp, componentIndex)

        // Runs after both fields are assigned, because anything the presenter calls back here may
        // already use them.
        presenter.init()
    }

    /**
     * EMPTY falls to the else branch with prefix still null, so nothing is rendered and a header
     * shown earlier stays as it was. For example, FLIGHT_CANCELLED on an imported booking renders
     * mybookings_disruptedflight_l3 with the page name disrupt3.guest.
     */
    override fun showDisruptionHeader(headerType: FlightCardView.DisruptionHeaderType, imported: Boolean) {
        var prefix : String? = null //The prefix determines info page loaded
        var headerText : Int = 0 //The res stores the header label text
        when(headerType) {
            FlightCardView.DisruptionHeaderType.NOTICE -> {
                prefix = "disrupt1"
                headerText = R.string.sc_disrupt1_header
            }
            FlightCardView.DisruptionHeaderType.GHOST_DISRUPTION -> {
                prefix = "disrupt2"
                headerText = R.string.mybookings_disruptedbooking
            }
            FlightCardView.DisruptionHeaderType.FLIGHT_CANCELLED -> {
                prefix = "disrupt3"
                headerText = R.string.mybookings_disruptedflight_l3
            }
            else -> {
            }
        }

        //imported bookings append .guest to prefix
        if(prefix != null) {
            renderDisruptedText(headerText, if (imported) "$prefix.guest" else prefix)
        }
    }

    /**
     * Sets the text, shows the header with an information icon in the right drawable slot, and
     * chooses the click target. Any page name containing disrupt2, including disrupt2.guest, opens
     * the ghost disruption info through the presenter. Any other name is passed whole to
     * onClickDisruptedHeader.
     */
    private fun renderDisruptedText(messageId : Int, infoPageName: String) {
        val disruptedHeader : EJTextView = findViewById(R.id.disruptedHeader)
        disruptedHeader.text = disruptedHeader.resources.getString(messageId)
        disruptedHeader.show()
        disruptedHeader.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(disruptedHeader.context, R.drawable.information_icon_invert), null)

        if (infoPageName.contains("disrupt2")) {
            disruptedHeader.setOnClickListener { presenter.onClickGhostDisruptionInfo() }
        } else {
            disruptedHeader.setOnClickListener { presenter.onClickDisruptedHeader(infoPageName) }
        }
    }

    override fun hideDisruptionHeader() {
        val disruptedHeader : EJTextView = findViewById(R.id.disruptedHeader)
        disruptedHeader.hide()
    }

    override fun hideManageDisruptionButton() {
        val manageDisruptionButton : EJButton = findViewById(R.id.manageDisruptionButton)
        manageDisruptionButton.hide()
    }

    override fun setManageDisruptionButtonEnabled(enabled: Boolean) {
        val manageDisruptionButton : EJButton = findViewById(R.id.manageDisruptionButton)
        manageDisruptionButton.isEnabled = enabled
    }

    /**
     * Each call replaces the previous listener. Online clicks go to the presenter, and offline
     * clicks ask the hosting listener for the offline layout, the same split every button listener
     * here uses.
     */
    override fun showManageDisruptionButton() {
        val manageDisruptionButton : EJButton = findViewById(R.id.manageDisruptionButton)
        manageDisruptionButton.show()
        manageDisruptionButton.setOnClickListener(object: EJClickListener() {
            override fun onOnlineClick() = presenter.onManageDisruption()
            override fun onOfflineClick() {
                flightCardViewListener.showOfflineLayout()
            }
        })
    }

    /**
     * Navigation is left to the hosting listener; the card only relays the URL, as
     * goToFlightTracker does with the form.
     */
    override fun showDisruptionUrl(disruptionUrl: String) {
        flightCardViewListener.showDisruptionUrl(disruptionUrl)
    }

    override fun goToFlightTracker(form: FlightInfoSearchForm) {
        flightCardViewListener.goToFlightTracker(form)
    }

    /**
     * Each call appends another label, tagged refundLabel, to the end of flightBoxInner.
     * hideRefundLabel removes one label per call, the first one findViewWithTag returns.
     */
    override fun showRefundLabel() {
        val refundLabel = EJTextView(context)
        refundLabel.setText(R.string.changeflight_refund_processed)
        refundLabel.setTag("refundLabel")
        findViewById<LinearLayout>(R.id.flightBoxInner).addView(refundLabel, LP.horizontal().margins(0f, 5f, 0f, 5f))
    }

    override fun hideRefundLabel() {
        // findViewWithTag returns null when no label was added, so removal is skipped.
        val refundLabelView = findViewById<LinearLayout>(R.id.flightBoxInner).findViewWithTag<View>("refundLabel")
        if (refundLabelView != null) {
            findViewById<LinearLayout>(R.id.flightBoxInner).removeView(refundLabelView)
        }
    }

    override fun hideRefundButton() {
        val refundFlightButton = findViewById<EJButton>(R.id.refundFlightButton)
        refundFlightButton.hide()
    }

    override fun hideChangeFlightButton() {
        val transferFlightButton = findViewById<EJButton>(R.id.transferFlightButton)
        transferFlightButton.hide()
    }

    override fun hideFlightStatus() {
        val checkFlightStatusButton = findViewById<EJButton>(R.id.checkFlightStatusButton)
        checkFlightStatusButton.hide()
    }

    override fun setFlightStatusButtonAsVisible() {
        val checkFlightStatusButton = findViewById<EJButton>(R.id.checkFlightStatusButton)
        checkFlightStatusButton.show()
    }

    /**
     * The flight is captured at registration and handed to the presenter on every online click.
     */
    override fun registerListenerToFlightStatusButton(flight: Flight) {
        val checkFlightStatusButton = findViewById<EJButton>(R.id.checkFlightStatusButton)
        checkFlightStatusButton.setOnClickListener(object : EJClickListener() {
            override fun onOnlineClick() {
                presenter.onClickFlightStatusButton(flight)
            }
            override fun onOfflineClick() {
                flightCardViewListener.showOfflineLayout()
            }
        })
    }

    /**
     * Fills date, airports, times, flight number and terminals from the component. The terminal
     * setters only show their views when a non-blank name exists; otherwise they leave the text
     * and visibility as they were.
     */
    override fun renderComponent(cmp: Component) {
        setDateHeader(cmp)
        setAirportPanelText(cmp)
        setTimeBoxesText(cmp)
        setFlightNumber(cmp)
        setDepartureTerminalName(cmp)
        setArrivalTerminalName(cmp)
    }

    /**
     * Needs both the departure date and time strings; a null component or either null string
     * clears the header to empty text. In the first branch, the safe call lets cmp and both
     * strings be smart-cast to non-null. The pattern is abbreviated weekday, two-digit day, full
     * month name and year.
     */
    private fun setDateHeader(cmp: Component?) {
        if (cmp?.departureStringDate != null && cmp.departureStringTime != null) {
            val dateHeader : EJTextView = findViewById(R.id.dateheader)
            dateHeader.text = EJDateFormatUtils.formatDateForHeader(cmp.departureStringDate, cmp.departureStringTime, "EEE dd MMMM yyyy")
        } else {
            val dateHeader : EJTextView = findViewById(R.id.dateheader)
            dateHeader.text = ""
        }
    }

    /**
     * The origin comes from the first segment and the destination from the last, so a component
     * flying A to B to C shows A and C. With no flights, both lookups pass null names and codes to
     * EJUtils.getAirportText.
     */
    private fun setAirportPanelText(cmp: Component) {
        val firstSegment = cmp.flights.firstOrNull()
        val lastSegment = cmp.flights.lastOrNull()
        val departureTextView: EJTextView = findViewById(R.id.flightPanelDepartureAirportText)
        departureTextView.text = EJUtils.getAirportText(firstSegment?.route?.originAirportName, firstSegment?.route?.originAirportIata)
        val arrivalTextView: EJTextView = findViewById(R.id.flightPanelArrivalAirportText)
        arrivalTextView.text = EJUtils.getAirportText(lastSegment?.route?.destinationAirportName, lastSegment?.route?.destinationAirportIata)

    }

    /**
     * Uses the same first- and last-segment rule as the airport panel; the times are the
     * component's own strings, shown as given.
     */
    private fun setTimeBoxesText(cmp: Component) {
        val departureIataTextView: EJTextView = findViewById(R.id.flightTimesDepartureIataText)
        departureIataTextView.text = resources.getString(R.string.availability_iata_departs, cmp.flights.firstOrNull()?.route?.originAirportIata)
        val departureTimeTextView: EJTextView = findViewById(R.id.flightTimesDepartureTimeText)
        departureTimeTextView.text = cmp.departureStringTime

        val arrivalIataTextView: EJTextView = findViewById(R.id.flightTimesArrivalIataText)
        arrivalIataTextView.text = resources.getString(R.string.availability_iata_arrives, cmp.flights.lastOrNull()?.route?.destinationAirportIata)

        val arrivalTimeTextView: EJTextView = findViewById(R.id.flightTimesArrivalTimeText)
        arrivalTimeTextView.text = cmp.arrivalStringTime

    }

    /**
     * Takes the first segment's number, trimmed and upper-cased through StringUtil, and formats it
     * into summary_flightnumber. The result is also stored as this card's own view tag.
     */
    private fun setFlightNumber(cmp: Component) {
        val flightNumber = context.getString(R.string.summary_flightnumber, cmp.flights.firstOrNull()?.number?.let { StringUtil.trimAndUpper(it) })
        val flightNumberTextView: EJTextView = findViewById(R.id.flightPanelFlightNumberText)

        flightNumberTextView.text = flightNumber
        tag = flightNumber
    }

    private fun setDepartureTerminalName(cmp: Component) {
        val departureTerminalName = cmp.flights.firstOrNull()?.departureTerminal
        if (!departureTerminalName.isNullOrBlank()) {
            val departureTerminalTextView: EJTextView = findViewById(R.id.flightPanelDepartureTerminalName)

            departureTerminalTextView.text = departureTerminalName
            findViewById<EJTextView>(R.id.flightPanelDepartureTerminalName).show()
        }
    }

    private fun setArrivalTerminalName(cmp: Component) {
        // This value is read from the last segment, matching the arrival airport in the panel.
        val arrivalTerminalName = cmp.flights.lastOrNull()?.arrivalTerminal
        if (!arrivalTerminalName.isNullOrBlank()) {
            val arrivalTerminalTextView: EJTextView = findViewById(R.id.flightPanelArrivalTerminalName)
            arrivalTerminalTextView.text = arrivalTerminalName
            findViewById<EJTextView>(R.id.flightPanelArrivalTerminalName).show()
        }
    }

    override fun setStandbyButtonAsVisible() {
        findViewById<EJButton>(R.id.standbyButton).show()
    }

    override fun setStandbyMessageAsVisible() {
        findViewById<EJTextView>(R.id.standbyMessage).show()
    }

    override fun setTransferFlightButtonAsVisible() {
        val transferFlightButton = findViewById<EJButton>(R.id.transferFlightButton)
        transferFlightButton.show()
    }

    /**
     * Only disables; no method of this card enables the transfer button again, and the same holds
     * for setFlightStatusButtonAsDisabled.
     */
    override fun setTransferFlightButtonAsDisable() {
        val transferFlightButton = findViewById<EJButton>(R.id.transferFlightButton)
        transferFlightButton.isEnabled = false
    }

    override fun setFlightStatusButtonAsDisabled() {
        val checkFlightStatusButton = findViewById<EJButton>(R.id.checkFlightStatusButton)
        checkFlightStatusButton.isEnabled = false
    }

    /**
     * Background, text colour and end arrow are separate calls, so the presenter can apply any of
     * them; the arrow goes in the right drawable slot.
     */
    override fun setTransferFlightButtonBackgroundYellow() {
        val transferFlightButton = findViewById<EJButton>(R.id.transferFlightButton)
        transferFlightButton.setBackgroundResource(R.drawable.ej_yellowbutton_sel)
    }

    override fun setTransferFlightButtonTextColorOrange() {
        val transferFlightButton = findViewById<EJButton>(R.id.transferFlightButton)
        transferFlightButton.setTextColor(ContextCompat.getColor(context, R.color.easyjet_text_orange))
    }

    override fun setTransferFlightButtonCompoundDrawableArrow() {
        val transferFlightButton = findViewById<EJButton>(R.id.transferFlightButton)
        transferFlightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_man_right_orange, 0)
    }

    /**
     * Online clicks call registerChangedFlight before goToTransferFlight, so
     * bookingModel.changedFlightNumber already holds the component's first flight number when the
     * listener navigates. The component, disruption flag and index are captured at registration.
     */
    override fun registerListenerToTransferFlightButton(cmp: Component, isDisrupted: Boolean, componentIndex: Int) {
        val transferFlightButton = findViewById<EJButton>(R.id.transferFlightButton)
        transferFlightButton.setOnClickListener(object : EJClickListener() {
            override fun onOnlineClick() {
                presenter.registerChangedFlight(cmp)
                flightCardViewListener.goToTransferFlight(cmp, isDisrupted, componentIndex)
            }

            override fun onOfflineClick() {
                flightCardViewListener.showOfflineLayout()
            }
        })
    }

    override fun setRefundFlightButtonAsVisible() {
        findViewById<EJButton>(R.id.refundFlightButton).show()
    }

    /**
     * Online clicks pass only the componentIndex captured at registration.
     */
    override fun registerListenerToRefundFlightButton(componentIndex: Int) {
        val refundFlightButton = findViewById<EJButton>(R.id.refundFlightButton)
        refundFlightButton.setOnClickListener(object : EJClickListener() {
            override fun onOnlineClick() {
                flightCardViewListener.goToRefund(componentIndex)
            }

            override fun onOfflineClick() {
                flightCardViewListener.showOfflineLayout()
            }
        })
    }

    /**
     * isReadOnly travels as a String and is passed on unchanged.
     */
    override fun goToDisruptionInfo(infoPageName: String, isReadOnly: String) {
        flightCardViewListener.goToDisruptionInfo(infoPageName, isReadOnly)
    }

    override fun showGhostDisruptionPopUp() {
        flightCardViewListener.openGhostDisruptionPopUp()
    }

    /**
     * Reads the button's current enabled flag, so it reflects any earlier
     * setTransferFlightButtonAsDisable call.
     */
    override fun isChangeFlightButtonEnabled() = findViewById<EJButton>(R.id.transferFlightButton).isEnabled

    /**
     * Outbound and return differ only in the drawable set on the same flightPlaneIconRight view.
     */
    override fun showOutboundPlaneIcon() {
        findViewById<ImageView>(R.id.flightPlaneIconRight).setImageResource(R.drawable.plane_white_bg)
    }

    override fun showReturnPlaneIcon() {
        findViewById<ImageView>(R.id.flightPlaneIconRight).setImageResource(R.drawable.plane_white_bg_left)
    }
}
