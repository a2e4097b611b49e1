/*
 * Shows a screen that hosts one OnboardOffersFragment under a toolbar titled from a string
 * resource.
 */
package com.ixrerex.droid.easyjet.ui.offers.onboardoffers

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersFragment

class OnboardOffersActivity : BaseFragmentActivity() {

    override fun toolBarTitle(): String = getString(R.string.inflightoffer_title)

    /**
     * Creates a new fragment instance on each call.
     */
    override fun fragment(): BaseFragment = OnboardOffersFragment()
}
