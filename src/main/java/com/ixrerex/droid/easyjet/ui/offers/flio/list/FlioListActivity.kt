/*
 * Hosts a FlioListFragment under the flio_title toolbar title and hands it the booking info extra
 * this activity was started with.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.list

import android.os.Bundle
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity

class FlioListActivity : BaseFragmentActivity() {

    override fun fragment(): BaseFragment? {
        return registerFragment()
    }

    override fun toolBarTitle(): String? {
        return getString(R.string.flio_title)
    }

    private fun registerFragment(): BaseFragment {
        val bundle = Bundle()
        // FlioListFragment.onCreate reads the same key; a missing extra becomes a null booking
        // info.
        bundle.putSerializable("INTENT_EXTRA_BOOKING_INFO", intent.getSerializableExtra("INTENT_EXTRA_BOOKING_INFO"))
        val fragment = FlioListFragment()
        fragment.arguments = bundle
        return fragment
    }

}
