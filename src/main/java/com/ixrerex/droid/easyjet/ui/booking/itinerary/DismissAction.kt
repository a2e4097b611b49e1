/*
 * Callable action that dismisses the activity's cabin bag dialog when invoked.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

internal class DismissAction(private val activity: ItineraryActivity) {
    operator fun invoke() {
        activity.cabinBagDialog.dismiss()
    }
}
