/*
 * Pages the home screen over its menu groups, one page for each visible group. The flight group
 * comes before the holidays group. Each page is a HomePageContentFragment built from that group's
 * shelves.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixrerex.droid.easyjet.ui.home.models.MenuGroups

/**
 * The home screen's pages: one for each visible menu group, flights first, each showing that
 * group's shelves.
 */
class HomeScreenPagerAdapter(
    fragmentManager: FragmentManager,
    flightTab: MenuGroups,
    holidaysTab: MenuGroups,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Keeps the flight group before the holidays group. With neither visible there are no pages.
     */
    private val pages = listOf(flightTab, holidaysTab).filter { it.visible }

    override fun getItemCount(): Int = pages.size

    /**
     * A group whose shelves are null gets a page with no shelves.
     */
    override fun createFragment(position: Int): Fragment =
        HomePageContentFragment.newInstance(pages[position].shelves.orEmpty())

    enum class HomeTab {
        FLIGHT,
        HOLIDAYS;

        // The tag is the constant's name, for example "FLIGHT".
        fun tag(): String = name
    }
}
