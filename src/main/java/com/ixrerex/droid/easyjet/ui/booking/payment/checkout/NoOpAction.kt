/*
 * A function-typed action whose invoke does nothing.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

internal object NoOpAction : () -> Unit {
  override fun invoke() {}
}
