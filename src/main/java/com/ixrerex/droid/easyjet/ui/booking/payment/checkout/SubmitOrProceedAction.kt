/*
 * When invoked, finishes with the callback result if the change flow is active; otherwise
 * continues checkout, passing false.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

internal class SubmitOrProceedAction(
  private val activity: CheckoutActivity
) : () -> Unit {
  override fun invoke() {
    if (activity.isChangeFlowActive()) {
      activity.finishWithResultFromCallback()
    } else {
      activity.checkoutPresenter.continueCheckout(false)
    }
  }
}
