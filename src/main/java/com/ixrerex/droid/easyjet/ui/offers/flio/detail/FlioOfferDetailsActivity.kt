/*
 * Hosts FlioOfferDetailsFragment under a toolbar titled from fliodetails_title, and names the
 * intent extras that carry the offer and its unlocked voucher.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.detail

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity

/**
 * This class represent the FlioOfferDetailsActivity
 */

class FlioOfferDetailsActivity : BaseFragmentActivity() {

    companion object {
        /**
         * The fragment reads and writes intents through these keys, so renaming one changes both
         * sides.
         */
        @JvmField var FLIO_OFFER_EXTRA = "FLIO_OFFER_EXTRA"
        @JvmField var VOUCHER_UNLOCKED_EXTRA = "VOUCHER_UNLOCKED_EXTRA"
    }

    override fun toolBarTitle() = getString(R.string.fliodetails_title)

    override fun fragment(): BaseFragment  = FlioOfferDetailsFragment()

}
