/*
 * Dismisses the activity's cabin bag dialog, then calls ArAvailability.requestInstall with the
 * activity.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import common.ArAvailability

internal class DismissAndNotifyAction(private val activity: ItineraryActivity) {
    operator fun invoke() {
        activity.cabinBagDialog.dismiss()
        ArAvailability.requestInstall(activity)
    }
}
