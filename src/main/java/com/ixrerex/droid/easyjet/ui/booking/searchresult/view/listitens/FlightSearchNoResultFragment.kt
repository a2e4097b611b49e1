/*
 * Supplies one fixed layout resource to BaseFragment through layoutId and adds no other behaviour.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment

class FlightSearchNoResultFragment: BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.fragment_flight_search_no_result
    }

}
