/*
 * Shows a tab strip built from headers above a ViewPager2 whose pages come from
 * TabbedContentPagerAdapter. bindHeaders adds one custom tab per header, then wires the tabs and
 * the pager so that each follows the other. Swiping is disabled, so only tab taps change the page.
 * Every styling change goes through setSelectedTabStyle. The call reads the fragment's
 * viewLifecycleOwner, so it must run after that fragment's view exists.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.TabbedContentShelfTabItemBinding
import com.ixrerex.droid.easyjet.databinding.TabbedContentShelfViewBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.home.models.Headers
import pager.TabbedContentPagerAdapter

class TabbedContentShelf(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : CoordinatorLayout(context, attrs, defStyle) {

    private lateinit var binding: TabbedContentShelfViewBinding

    /**
     * Holds the adapter created in bindHeaders, so each call replaces it.
     */
    private var pagerAdapter: TabbedContentPagerAdapter? = null

    init {
        binding = TabbedContentShelfViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindHeaders(headers: List<Headers>?,
                    homePageContentFragment: BaseFragment,
                    onSendAnalyticEvent: (String?, String?) -> Unit) {

        // The view lifecycle and child fragment manager are handed to the pager adapter together
        // with the headers.
        val lifecycle = homePageContentFragment.viewLifecycleOwner.lifecycle
        val fragmentManager = homePageContentFragment.childFragmentManager
        // A null list adds no tabs, and the adapter still receives null.
        headers?.forEach { header ->
            val newTab = binding.tabLayout.newTab()
            val tabBinding = TabbedContentShelfTabItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.tabLayout,
                    false)
            tabBinding.tabItemText.text = header.section
            newTab.customView = tabBinding.root
            // The first tab added to an empty TabLayout becomes selected. The listener is attached
            // only afterwards, so no callback fires for it.
            binding.tabLayout.addTab(newTab)
        }

        binding
                .tabLayout
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        // The tab's text first gets the selected style, and the next two lines
                        // then override it. The tab ends at 20sp in mid-dark grey.
                        setSelectedTabStyle(tab.customView)
                        (tab.customView?.findViewById<View>(R.id.tabItemText) as TextView).textSize = 20f
                        (tab.customView?.findViewById<View>(R.id.tabItemText) as TextView).setTextColor(ContextCompat.getColor(context, R.color.easyjet_mid_dark_grey))
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        setSelectedTabStyle(tab.customView)
                        // A tab tap moves the pager to the page with the same index.
                        binding.viewPager.currentItem = tab.position
                    }
                })

        pagerAdapter = TabbedContentPagerAdapter(headers, onSendAnalyticEvent, lifecycle, fragmentManager)

        binding.viewPager.apply {
            // The pager's position is not saved or restored with the view hierarchy state.
            isSaveEnabled = false
            adapter = pagerAdapter
            // Keeps the tabs in step when the page changes. When a tab tap started the change, the
            // tab is already selected, so selectTab reaches only the empty onTabReselected and no
            // loop arises.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.tabLayout
                            .selectTab(binding
                                    .tabLayout
                                    .getTabAt(position))
                }
            })
            // Disables swiping, so page changes come only through tab selection.
            isUserInputEnabled = false

        }

        // Styles tab 0 by hand, because its automatic selection happened before the listener
        // existed.
        if (!headers.isNullOrEmpty()) {
            setSelectedTabStyle(binding.tabLayout.getTabAt(0)?.customView)
        }
    }

    /**
     * The selected look is 26sp text in the general body colour. It is also the starting point for
     * unselected tabs.
     */
    private fun setSelectedTabStyle(tabItemCustomView: View?) {
        (tabItemCustomView?.findViewById<View>(R.id.tabItemText) as TextView).textSize = 26f
        (tabItemCustomView?.findViewById<View>(R.id.tabItemText) as TextView).setTextColor(ContextCompat.getColor(context, R.color.general_body_text))
    }
}
