/*
 * Feeds ViewPager2 one page per FragmentTab, in list order. For each requested position it asks
 * that tab for a new fragment, which FragmentStateAdapter then manages through the given fragment
 * manager and lifecycle.
 */
package com.ixrerex.droid.easyjet.ui.base.fragmentspager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentsPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragmentTabs: List<FragmentTab>,
    private val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment = fragmentTabs[position].fragment()

    override fun getItemCount(): Int = fragmentTabs.size
}
