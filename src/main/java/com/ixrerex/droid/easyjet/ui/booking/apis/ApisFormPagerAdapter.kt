/*
 * Holds the fragments and tab titles for a pager. setFragments replaces both lists and calls
 * notifyDataSetChanged, and the getters index into the lists by position. Titles match fragments
 * by index, so a titles list shorter than the fragments list fails in getPageTitle.
 */
package com.ixrerex.droid.easyjet.ui.booking.apis

import android.support.v4.app.Fragment
import android.support.v4.app.j_2
import android.support.v4.app.m_2

class ApisFormPagerAdapter(fragmentManager: j_2) : m_2(fragmentManager) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun setFragments(fragments: List<Fragment>, titles: List<String>) {
        this.fragments.clear()
        this.titles.clear()
        this.fragments.addAll(fragments)
        this.titles.addAll(titles)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // No page is reported as kept, so every page is rebuilt after setFragments.
        return POSITION_NONE
    }
}
