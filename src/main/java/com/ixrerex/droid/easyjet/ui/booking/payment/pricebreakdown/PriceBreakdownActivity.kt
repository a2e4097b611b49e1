/*
 * Hosts the price breakdown fragment under a fixed toolbar title. newIntent puts the voucher
 * amount under VOUCHER_AMOUNT_INTENT and the launching context's simple class name under
 * EXTRA_ENTRY_SCREEN. getScreenName reads that class name back to tag this screen with where it
 * was opened from.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown

import android.content.Context
import android.content.Intent
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownFragment
import hk.withSourceScreen

class PriceBreakdownActivity : BaseFragmentActivity() {

  /**
   * getStringExtra gives null when the intent was not built by newIntent, so withSourceScreen can
   * receive null here.
   */
  override fun getScreenName() = getSimpleClassName().withSourceScreen(intent.getStringExtra(EXTRA_ENTRY_SCREEN))

  override fun fragment(): BaseFragment {
    return PriceBreakdownFragment()
  }

  override fun toolBarTitle() = getString(R.string.pricebreakdown_title)

  companion object {
    private const val EXTRA_ENTRY_SCREEN = "priceBreakdownScreenAccessedFromWhatScreen"

    fun newIntent(context: Context, amount: Double): Intent {
      val intent = Intent(context, PriceBreakdownActivity::class.java)
      intent.putExtra(VOUCHER_AMOUNT_INTENT, amount)
      // Records the caller's class name so getScreenName can report the source screen.
      intent.putExtra(EXTRA_ENTRY_SCREEN, context::class.java.simpleName)
      return intent
    }
  }
}
