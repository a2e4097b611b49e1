/*
 * Contract for the host screen that chooses between reauthentication and the passenger list. The
 * presenter receives lifecycle, timeout and reauthentication events; the view shows the list, the
 * reauthentication form or a timeout dialog, or opens the itinerary, contact details and APIS
 * screens.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.IndividualContactPassengerDetails

interface PassengersContract {
    interface View {
        fun showPassengerList(isReauthenticated: Boolean, isFromScreen: String, isApisRoute: Boolean)
        fun showReauthentication(isFromScreen: String, isApisRoute: Boolean)
        fun updateToolbarTitle(title: String)
        fun openItinerary()
        fun showTimedOutDialog()
        fun openContactDetailsScreen(passengerDetails: IndividualContactPassengerDetails)
        fun openApisScreen(apisIntentData: ApisIntentData)
    }

    interface Presenter {
        fun navigateToMyItinerary()
        fun onTimedOut()
        fun onCreate()
        fun onReaunthenticationSubmit(isReaunthenticated: Boolean)
        fun onDestroy()
    }
}
