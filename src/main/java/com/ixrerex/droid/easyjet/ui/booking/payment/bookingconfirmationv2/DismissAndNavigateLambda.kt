/*
 * Callback that dismisses the activity's car hire failed dialog first, then navigates through
 * ArAvailability from that activity.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2

import dk.ArAvailability

internal class DismissAndNavigateLambda(private val activity: BookingConfirmationActivityV2) : Function0<Unit> {
    override fun invoke() {
        peekCarHireFailedDialog(activity).dismiss()
        ArAvailability.navigate(activity)
    }
}
