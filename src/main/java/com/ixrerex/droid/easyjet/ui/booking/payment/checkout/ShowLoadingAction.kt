/*
 * Action that resumes checkout through the activity's presenter, passing true to continueCheckout.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

internal class ShowLoadingAction(
  private val activity: CheckoutActivity
) : () -> Unit {
  override fun invoke() {
    activity.checkoutPresenter.continueCheckout(true)
  }
}
