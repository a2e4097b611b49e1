/*
 * Decides whether to show a UK travel-information notice, then builds and shows it as a
 * non-cancellable dialog. Callers check a per-screen feature toggle with isGovInfoPopupEnabled and
 * a destination test on booked flights or on a search form, then call showUKGovAlertDialog. That
 * method builds five paragraph rows from string resources and a day count from Cms. showDialogBox
 * lists the rows and opens a web page when a link row is tapped.
 */
package com.ixrerex.droid.easyjet.ui.widget

import com.ixrerex.droid.easyjet.util.extension.colorSubstring
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity

const val PASSENGER_LOCATOR_FORM_URL = "https://www.gov.uk/provide-journey-contact-details-before-travel-uk"
const val EXEMPT_COUNTRIES_LIST_URL = "https://www.gov.uk/guidance/coronavirus-covid-19-travel-corridors"
const val UK_BORDER_CONTROL_URL = "https://www.gov.uk/uk-border-control"

/**
 * These are the screen identifiers accepted by isGovInfoPopupEnabled, and any other value turns
 * the popup off.
 */
const val FROM_CHECKOUT = "fromCheckout"
const val FROM_CHECK_IN = "fromCheckIn"
const val FROM_BOOKING_CONFIRMATION = "fromBookingConfirmation"
const val GB_COUNTRY_CODE = "GB"

object UkGovCov19AlertDialog {

    /**
     * Each screen reads its own toggle key from a FeatureToggles object fetched from Cms on every
     * call.
     */
    fun isGovInfoPopupEnabled(fromScreen: String): Boolean {
        val featureToggles = Cms.getInstance().get(FeatureToggles::class.java)
        return when(fromScreen){
            FROM_CHECKOUT -> featureToggles.hasEnabled("governmentInfoPopupCheckout")
            FROM_CHECK_IN -> featureToggles.hasEnabled("governmentInfoPopupCheckin")
            FROM_BOOKING_CONFIRMATION -> featureToggles.hasEnabled("governmentInfoPopupBooking")
            else -> false
        }
    }

    /**
     * Scans every flight of every component, and one flight whose destination country is exactly
     * "GB" (case-sensitive) makes the result true. A null list, null flights or missing route data
     * counts as not GB.
     */
    fun isAnyBookedInboundFlightGoingToUK(airComponents: List<AirComponent>?): Boolean {
        var isInboundFlightGoingToUK = false

        if (airComponents != null) {
            for (airComponent in airComponents) {
                val flights: List<Flight>? = airComponent.flights
                if (flights != null) {
                    for (flight in flights) {
                        if (flight.route?.destinationAirport?.city?.countryCode == GB_COUNTRY_CODE) {
                            isInboundFlightGoingToUK = true
                            // Ends only the inner loop, so later components are still scanned, but
                            // the flag stays true.
                            break
                        }
                    }
                }
            }
        }

        return isInboundFlightGoingToUK
    }

    fun isSearchFlightToUK(availabilityForm: EJAvailabilityForm?): Boolean {
        var isGoingToUK = false
        if (availabilityForm != null) {
            val directionDest = availabilityForm.route?.destinationAirport?.city?.countryCode
            val directionOrigin = availabilityForm.route?.originAirport?.city?.countryCode

            // A return search also counts when the origin is GB, because the return leg lands
            // there. For example, origin GB and destination ES gives true for a return trip but
            // false one-way.
            isGoingToUK = if(availabilityForm.returnTrip) {
                directionDest == GB_COUNTRY_CODE || directionOrigin == GB_COUNTRY_CODE
            } else {
                directionDest == GB_COUNTRY_CODE
            }
        }
        return isGoingToUK
    }

    fun showUKGovAlertDialog(context: Context) {
        val paragraphItems: Array<CharSequence> = populateUKAlertDialogView(context)
        showDialogBox(context, paragraphItems)
    }

    private fun populateUKAlertDialogView(context: Context): Array<CharSequence> {
        val linkColour = ContextCompat.getColor(context, R.color.easyjet_text_orange)
        // The day count arrives from Cms as a string and is formatted into the third paragraph.
        val lengthDays = Cms.getInstance().get(UkPopUpGovInfoDayLength::class.java).length

        val linkText1 = context.getString(R.string.gov_popup_body_link1_gb)
        val linkText2 = context.getString(R.string.gov_popup_body_link2_gb)
        val linkText3 = context.getString(R.string.gov_popup_body_link3_gb)

        // Every paragraph except the last ends with a line break, which spaces the list rows
        // apart.
        val string1 = context.getString(R.string.gov_popup_body1_gb) + "\r\n"
        val string2 = context.getString(R.string.gov_popup_body2_gb) + "\r\n"
        val segment2 = string2.colorSubstring(linkText1, linkColour)
        val string3 = context.getString(R.string.gov_popup_body3_gb, lengthDays) + "\r\n"
        val segment3 = string3.colorSubstring(linkText2, linkColour)
        val string4 = context.getString(R.string.gov_popup_body4_gb) + "\r\n"
        val string5 = context.getString(R.string.gov_popup_body5_gb)
        val segment5 = string5.colorSubstring(linkText3, linkColour)

        // Row order matters: rows 1, 2 and 4 carry the three link texts and match the positions
        // handled in showDialogBox.
        return arrayOf(string1, segment2, segment3, string4, segment5)
    }

    private fun showDialogBox(context: Context, paragraphItems: Array<CharSequence>) {
        // The dialog can't be cancelled, so only OK closes it. setItems gets no listener because
        // list clicks are handled below.
        val dialogWithMultipleLineList = AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.gov_popup_header_gb))
                .setCancelable(false)
                .setItems(paragraphItems, null)
                .setPositiveButton(R.string.common_ok) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                }
                .create()

        with(dialogWithMultipleLineList.listView) {
            // The listener doesn't dismiss the dialog after opening a page, and rows 0 and 3 have
            // no link, so tapping them does nothing.
            setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                when (position) {
                    1 -> startWebViewForResource(context, PASSENGER_LOCATOR_FORM_URL)
                    2 -> startWebViewForResource(context, EXEMPT_COUNTRIES_LIST_URL)
                    4 -> startWebViewForResource(context, UK_BORDER_CONTROL_URL)
                }
            }
        }

        // The positive button exists only after the dialog is shown, so its accessibility
        // description must be set after show().
        dialogWithMultipleLineList.show()
        dialogWithMultipleLineList.getButton(DialogInterface.BUTTON_POSITIVE).contentDescription =
                context.getString(R.string.gov_popup_hint_accessibility_gb)
    }

    private fun startWebViewForResource(context: Context, resource: String) {
        GenericWebviewActivity.loadContent(context,"", resource)
    }
}
