/*
 * Defines the view and presenter pair for a flight row's standard and flexi fare buttons. It also
 * holds the text keys the presenter can pass in place of the fare's own description or currency
 * code. The presenter decides content and visibility, while the view renders them and reports
 * clicks through the supplied listener.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.farebuttons

import com.ixrerex.droid.easyjet.data.model.FareClass
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight

const val COMMON_NOCHARGE = "common_nocharge"

const val AVAILABILITY_EARLIERFLIGHT_OPTION = "availability_earlierflight_option"

const val AVAILABILITY_CHOOSE_FLIGHT = "availability_choose_flight"


interface FlightSearchResultButtonContract {

    interface View {


        fun setCaptionVisibility(captionEnabled: Boolean, flexi: ButtonType)

        fun isButtonVisible(enable: Boolean, type: ButtonType)

        fun buttonInformation(
            fareDesc: String?, code: String?, amount: Double?,
            buttonType: ButtonType, fareType: Int, position: Int, fareIndex: Int,
            onClickListener: (position: Int?, fareIndex: Int?, fareType: Int?) -> Unit
        )
    }

    interface Presenter {
        fun setFaresButtons(fareClasses: List<FareClass>?, currentFlight: CurrentFlight?)
    }
}
