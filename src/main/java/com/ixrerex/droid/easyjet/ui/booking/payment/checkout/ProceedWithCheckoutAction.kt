/*
 * Action that, when invoked, calls finishWithResultFromCallback on the held CheckoutActivity.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

internal class ProceedWithCheckoutAction(
  private val activity: CheckoutActivity
) : () -> Unit {
  override fun invoke() {
    activity.finishWithResultFromCallback()
  }
}
