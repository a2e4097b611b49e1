/*
 * Declares the two sides of the bag allowances screen. The presenter loads the hands-free link,
 * the cabin bag policy and the booking's bag details, and answers only through these view calls,
 * with a loading flag around the details request.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances

import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.cms.AiportrConfiguration

interface BagAllowancesContract {

    interface View {
        fun showBookedHoldLuggage()
        fun showBaggageItemsList(baggageItems: List<String>)
        fun showTotalWeightText(totalBaggageWeight: String)
        fun showNoHoldLuggage()
        fun setHandsFreeLink(handsFreeUrl: String)
        fun setAccessibilityStateChangeListener(link: String)
        fun showLoading(isVisible: Boolean)
        fun setBookingModelReservation(reservation: EJReservationDetailsPO)
        fun setAirportrLink(airportConfig: AiportrConfiguration)
        fun showExtraWeightInfo(boolean: Boolean)
        /**
         * The presenter passes false when hold luggage has reached its maximum or the booking is
         * divergent or standby.
         */
        fun showAddLuggageButton(boolean: Boolean)
        fun showCabinBagPolicy()
        fun showAirportrSection(show: Boolean)
    }

    interface Presenter {
        fun loadHandsFreeLink()
        fun loadCabinBagPolicyView()
        fun loadBookingBagsDetails()
    }
}
