/*
 * A custom frame hosts the flight tracker details screen: a toolbar, a two-tab strip and a
 * container that shows one tab's content at a time. The host must call setPresenter before
 * bindView, because bindView hands the presenter to the flight info tab and live-update tab
 * switches report through it. bindView sets up the action bar and tabs, binds data into both tab
 * views, then picks the starting tab. Tab selection then flows through the listener into
 * bindContentContainer, which swaps the container's child.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FlightTrackerDetailsViewBinding
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsLiveUpdatesView
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightUpdatesItem

import java.util.ArrayList

import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsPresenter

class FlightTrackerDetailsView @JvmOverloads constructor(
    activity: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(activity, attrs, defStyleAttr) {
    private var _binding: FlightTrackerDetailsViewBinding? = null
    /**
     * This getter is never null here, because init inflates the binding.
     */
    val binding: FlightTrackerDetailsViewBinding get() = _binding!!

    /**
     * This is lateinit, so bindView or a switch to live updates before setPresenter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: FlightTrackerDetailsPresenter

    private val flightInfoTab by lazy { FlightTrackerDetailsFlightInfoView(context) }
    private val liveUpdatesTab by lazy { FlightTrackerDetailsLiveUpdatesView(context) }
    /**
     * The context must be a FlightTrackerDetailsActivity, or the first access throws
     * ClassCastException.
     */
    private val activity by lazy { context as FlightTrackerDetailsActivity }

    init {
        _binding = FlightTrackerDetailsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setPresenter(presenter: FlightTrackerDetailsPresenter) {
        this.presenter = presenter
    }

    /**
     * Only one tab view stays in the container. Removing a view that is not attached does nothing,
     * so the first switch is fine.
     */
    private fun bindContentContainer(position: Int) {
        when (position) {
            TAB_FLIGHT_INFO -> {
                binding.contentContainer.removeView(liveUpdatesTab)
                binding.contentContainer.addView(flightInfoTab)
            }

            TAB_LIVE_UPDATES -> {
                binding.contentContainer.removeView(flightInfoTab)
                binding.contentContainer.addView(liveUpdatesTab)
                presenter.trackTab("Live Updates")
            }
        }
    }

    /**
     * This getter builds a new listener on each access. bindView reads it once.
     */
    private val onTabSelectedListener
        get() = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bindContentContainer(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}

        }

    fun bindView(
        fightTrackerDetailsInfo: FightTrackerDetailsInfo,
        liveUpdates: ArrayList<FlightUpdatesItem>,
        start: Boolean,
        shouldShowSearchForDifferentFLightCTA: Boolean,
        onSearchForDifferentFlight: () -> Unit,
        analyticsEvent: (String) -> Unit
    ) {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.action_bar_back_arrow)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbarTitle.text = context.getString(R.string.flighttracker_details_title)
        // The flight info tab is added already selected and before the listener is attached, so no
        // selection callback fires for it.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.flighttracker_details_tab_flightInfo), true)
        // The badge layout is inflated without a parent because it becomes the tab's custom view.
        val liveUpdatesView = LayoutInflater.from(context).inflate(R.layout.live_updates_tab, null) as RelativeLayout
        val numOfLiveUpdates = liveUpdatesView.findViewById<TextView>(R.id.numOfLiveUpdates)!!
        numOfLiveUpdates.text = liveUpdates.size.toString()

        // With no updates the count keeps the layout's own visibility. For example, 3 updates show
        // "3".
        if (liveUpdates.size > 0) {
            numOfLiveUpdates.visibility = View.VISIBLE
        }

        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(liveUpdatesView)
        )
        ViewUtils.applyFont(binding.tabLayout, context.getString(R.string.font_book))
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)

        flightInfoTab.bind(
            presenter = presenter,
            info = fightTrackerDetailsInfo,
            showSearchDifferentFlight = shouldShowSearchForDifferentFLightCTA,
            onSearchForDifferentFlight = onSearchForDifferentFlight,
            analyticsEvent = analyticsEvent
        )

        liveUpdatesTab.bindLiveUpdates(liveUpdates)
        // Run last so that both tabs and the listener exist before a tab is selected.
        setStartUpdatesTab(start)
    }

    fun setStartUpdatesTab(start: Boolean) {
        val tabIndex: Int
        // Selecting index 1 fires onTabSelected, which adds liveUpdatesTab and tracks the tab.
        if (start) {
            tabIndex = 1
        } else {
            // Tab 0 is already selected, so select() only reaches onTabReselected, which does
            // nothing. The flight info view is therefore added here directly.
            binding.contentContainer.addView(flightInfoTab)
            tabIndex = 0
        }

        binding.tabLayout.getTabAt(tabIndex)?.select()
    }

    companion object {
        private const val TAB_FLIGHT_INFO = 0
        private const val TAB_LIVE_UPDATES = 1
    }
}
