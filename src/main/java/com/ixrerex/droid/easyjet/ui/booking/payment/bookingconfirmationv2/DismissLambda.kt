/*
 * Callback whose only action is dismissing the activity's car hire failed dialog.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2

internal class DismissLambda(private val activity: BookingConfirmationActivityV2) : Function0<Unit> {
    override fun invoke() {
        peekCarHireFailedDialog(activity).dismiss()
    }
}
