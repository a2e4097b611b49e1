/*
 * Hosts a replaceable set of ready-made fragments as ViewPager2 pages, each paired by position
 * with a title. setFragments swaps both lists and refreshes the pager, and ids taken from each
 * fragment's hash code let the state adapter tell kept pages from removed ones.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ApisFormPagerAdapter(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    /**
     * Parallel lists: titles[i] labels fragments[i], so both need the same length for getPageTitle
     * to work at every position.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    fun setFragments(fragments: List<Fragment>, titles: List<String>) {
        this.fragments.clear()
        this.titles.clear()
        this.fragments.addAll(fragments)
        this.titles.addAll(titles)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getPageTitle(position: Int): String {
        return titles[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }
}
