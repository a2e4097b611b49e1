/*
 * Hosts a tab layout over a ViewPager2 whose pages come from a parcelable list of FragmentTab
 * passed in the arguments. newInstance packs the tabs, a toolbar flag and a start index into the
 * bundle, and onViewCreated reads them to set up the toolbar, adapter, tab titles and
 * accessibility text. The adapter and TabLayoutMediator exist only between onViewCreated and
 * onDestroyView, where the mediator is detached and the binding is cleared. setCurrentItem moves
 * the live pager or, before the view exists, rewrites the start index in the arguments.
 */
package com.ixrerex.droid.easyjet.ui.base.fragmentspager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FragmentLayoutTabsBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

private const val FRAGMENT_TABS = "fragmentTabs"

private const val START_TAB = "startTab"

class FragmentsPager() : BaseFragment() {

    private val ejAccessibilityUtils by lazy { EJAccessibilityUtils(requireContext()) }
    /**
     * Read once from the arguments; a missing bundle or list gives an empty pager rather than a
     * crash.
     */
    private val fragmentTabs by lazy {
        arguments?.getParcelableArrayList<FragmentTab>(FRAGMENT_TABS)?.toList().orEmpty()
    }
    private var _binding: FragmentLayoutTabsBinding? = null
    private var mediator: TabLayoutMediator? = null
    private var pagerAdapter: FragmentsPagerAdapter? = null
    private var pagerCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun layoutId(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLayoutTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops the mediator from listening to the pager and adapter of a destroyed
        // view.
        mediator?.detach()
        mediator = null
        pagerAdapter = null
        pagerCallback = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViewPager()
    }

    private fun initToolbar() {
        if (arguments?.getBoolean("showToolbar") == true) {
            binding.toolbar.apply {
                ViewUtils.show(this)
                setTitle(R.string.home_mybookings)
                addAdditionalButton(
                    drawableRes = R.drawable.menu_icon,
                    listener = {
                        startActivity(Intent(requireContext(), CustomPreferencesActivity::class.java))
                    },
                    contentDescriptionRes = R.string.accessibility_home_settings_label
                )
            }
        } else {
            ViewUtils.hide(binding.toolbar)
        }
    }

    private fun initViewPager() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            // Changing page hides the keyboard, so a keyboard opened on one page is not left over
            // the next.
            override fun onPageSelected(position: Int) {
                hideKeyboard()
            }
        })

        pagerAdapter = FragmentsPagerAdapter(childFragmentManager, fragmentTabs, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        // With saving off, the pager does not save or restore its own state, and the shown page is
        // set only from the start index below.
        binding.viewPager.isSaveEnabled = false
        // Titles come from the same list the adapter uses, so tab i always matches page i;
        // autoRefresh true rebuilds the tabs when the adapter's data changes.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            tab.text = resources.getString(fragmentTabs[position].title)
        }.also { it.attach() }
        ViewUtils.applyFont(binding.tabLayout, getString(R.string.font_book))
        // Descriptions are built only when accessibility is on, and only after attach, because the
        // tabs exist only from that point.
        if (ejAccessibilityUtils.isEnabled()) {
            setTabsContentDescription()
        }

        // Zero is skipped because the pager already opens on the first page; for example, startTab
        // 1 opens the second tab.
        val startTab = arguments?.getInt(START_TAB) ?: 0
        if (startTab != 0) {
            binding.viewPager.setCurrentItem(startTab)
        }
    }

    private fun setTabsContentDescription() {
        with(binding.tabLayout) {
            val resources = resources
            // The tab count equals the size of fragmentTabs here, because the mediator built one
            // tab for each adapter item.
            for (i in 0 until this.tabCount) {
                val tab = getTabAt(i)
                val fragmentTab = fragmentTabs[i]
                if (tab == null) continue
                // For index 0 of 2 tabs, the text is the title, then the button string, then the
                // content string, each formatted with 1 and 2 and joined by ", "; a null string is
                // left out.
                val tabContentDescription = buildString {
                    append(resources.getString(fragmentTab.title))
                    fragmentTab.buttonDescription?.let {
                        append(", ")
                        append(resources.getString(it, i + 1, this@with.tabCount))
                    }
                    fragmentTab.contentDescription?.let {
                        append(", ")
                        append(resources.getString(it, i + 1, this@with.tabCount))
                    }
                }
                tab.contentDescription = tabContentDescription
            }
        }
    }

    /**
     * Before the view exists (the pager was just committed), the tab becomes the one its view
     * starts on.
     */
    fun setCurrentItem(startTab: Int) {
        // If arguments is null, the value is dropped. Once the view exists, only the pager moves
        // and the arguments keep the old start index, so a recreated view opens on that old index.
        _binding?.let { it.viewPager.currentItem = startTab } ?: arguments?.putInt(START_TAB, startTab)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentTabs: ArrayList<FragmentTab>,
            showToolbar: Boolean = false,
            startTab: Int = 0
        ): FragmentsPager {
            return FragmentsPager().apply {
                // These keys must match the ones read in initToolbar and initViewPager.
                arguments = Bundle().apply {
                    putParcelableArrayList(FRAGMENT_TABS, fragmentTabs)
                    putBoolean("showToolbar", showToolbar)
                    putInt(START_TAB, startTab)
                }
            }
        }
    }
}
