/*
 * Action that, when invoked, calls navigateToChangeFlight on the held CheckoutActivity.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

internal class ProceedToNextAction(
  private val activity: CheckoutActivity
) : () -> Unit {
  override fun invoke() {
    activity.navigateToChangeFlight()
  }
}
