/*
 * Feeds a ViewPager2 with ready-made boarding pass fragments, one page for each list entry, in
 * list order.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BoardingPassAdapter(private val fragmentManager: FragmentManager, private val lifecycle: Lifecycle, private val listOfFragments: List<BoardingPassFragment>) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Returns the existing fragment at that position instead of building a new one. The position
     * must lie within the list.
     */
    override fun createFragment(position: Int): Fragment {
        return listOfFragments[position]
    }

    override fun getItemCount(): Int {
        return listOfFragments.size
    }
}
