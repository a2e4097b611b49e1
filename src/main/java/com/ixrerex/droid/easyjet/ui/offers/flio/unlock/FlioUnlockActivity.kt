/*
 * Hosts FlioUnlockFragment as this screen's content inside the base fragment activity, with the
 * flio_unlocked string as the toolbar title.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.unlock

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity

class FlioUnlockActivity : BaseFragmentActivity() {

    override fun fragment(): BaseFragment {
        return FlioUnlockFragment()
    }

    override fun toolBarTitle(): String {
        return getString(R.string.flio_unlocked)
    }
}
