/*
 * Builds one home-screen page from a list of shelves handed in through newInstance. onViewCreated
 * keeps the active shelves in order and adds one view per shelf to the page's parent layout. A
 * tabbed shelf reports tile taps through sendAnalyticEvent alone. A simple shelf's taps go through
 * onShelfItemClicked, which tracks the event and then passes the link up to the parent
 * HomeScreenFragment's view model. Image loading for simple shelves uses a Picasso instance owned
 * by this fragment and shut down with it.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.os.Bundle
import android.view.View
import analytics.AnalyticsEvent3
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.HomeScreenPageBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.home.models.Shelves
import com.squareup.picasso.Picasso
import ii.HomeEvent

/**
 * One page of the home screen: the active shelves of a menu group, in order. A shelf with headers
 * shows its tiles in tabs (TabbedContentShelf), any other shelf as one row (SimpleContentShelfView).
 * A tile's tap is tracked and its link goes to the home screen's view model.
 */
class HomePageContentFragment : BaseFragment() {

    /**
     * Set by newInstance before the fragment is shown and read once in onViewCreated; an empty
     * list leaves the page with no shelves.
     */
    var shelves: List<Shelves> = emptyList()

    /**
     * Built on first use, which needs an attached context, and stopped in onDestroy.
     */
    val picasso: Picasso by lazy { Picasso.Builder(requireContext()).build() }

    override fun layoutId(): Int = R.layout.home_screen_page

    override fun onDestroy() {
        picasso.shutdown()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = HomeScreenPageBinding.bind(view)
        // Inactive shelves are skipped; the rest keep their list order, and each adds one view
        // below the previous one.
        shelves.filter { it.active }.forEach { shelf ->
            val shelfView = if (shelf.headers.isNotEmpty()) {
                TabbedContentShelf(requireContext()).apply {
                    // Tabbed shelves get only the analytics callback, not the link callback that
                    // simple shelves get.
                    bindHeaders(shelf.headers, this@HomePageContentFragment, ::sendAnalyticEvent)
                }
            } else {
                SimpleContentShelfView(requireContext()).apply {
                    bindShelf(shelf.title, shelf.tiles, picasso, ::onShelfItemClicked)
                }
            }
            binding.home_screen_page_parent.addView(shelfView)
        }
    }

    fun onShelfItemClicked(linkType: String?, linkUrl: String?, linkDescription: String?, analyticsEvent: String?) {
        sendAnalyticEvent(analyticsEvent, linkDescription)
        openLink(linkType, linkUrl)
    }

    fun openLink(linkType: String?, linkUrl: String?) {
        // Nothing happens unless both link parts are present and the parent fragment is a
        // HomeScreenFragment with a view model.
        if (linkType != null && linkUrl != null) {
            (parentFragment as? HomeScreenFragment)?.viewModel?.dispatch(HomeEvent.LinkClicked(linkType, linkUrl))
        }
    }

    private fun sendAnalyticEvent(analyticsEvent: String?, label: String?) {
        // A null or empty event name tracks nothing. A missing label becomes an empty string, so
        // ("x", null) tracks an event "x" with label "".
        if (!analyticsEvent.isNullOrEmpty()) {
            ejAnalyticsManager.track(AnalyticsEvent3(analyticsEvent, label ?: ""))
        }
    }

    companion object {
        /**
         * Lets Java callers write HomePageContentFragment.newInstance without going through the
         * companion.
         */
        @JvmStatic
        fun newInstance(shelves: List<Shelves>): HomePageContentFragment =
            HomePageContentFragment().apply { this.shelves = shelves }
    }
}
