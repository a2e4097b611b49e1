/*
 * Supplies one fragment per availability bundle to a ViewPager2. A bundle whose entry list is null
 * or empty gets a no-result fragment, and any other bundle gets a result list built from that
 * bundle. updateData appends new bundles and refreshes every page.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchNoResultFragment
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment

class FlightSearchResultViewPager(
    fragment: FragmentActivity,
    private val availabilityBundle: MutableList<AvailabilityEntryBundle>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = availabilityBundle.size

    override fun createFragment(position: Int): Fragment {
        val availabilityEntryBundle = availabilityBundle[position]
        val availabilityEntryList = availabilityEntryBundle.availabilityEntry
        return when {
            availabilityEntryList == null || availabilityEntryList.isEmpty() -> FlightSearchNoResultFragment()
            else -> FlightSearchResultListFragment.newInstance(availabilityEntryBundle)
        }
    }

    fun updateData(newAvailabilityBundle: MutableList<AvailabilityEntryBundle>) {
        // The list given to the constructor is changed in place, so the caller's list grows as
        // well.
        availabilityBundle.addAll(newAvailabilityBundle)
        notifyDataSetChanged()
    }
}
