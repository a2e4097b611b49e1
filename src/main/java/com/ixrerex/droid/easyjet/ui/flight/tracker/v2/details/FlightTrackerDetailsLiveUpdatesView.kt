/*
 * Shows the live updates in a vertical RecyclerView. The layout is inflated into this FrameLayout
 * once. bindLiveUpdates then installs a new layout manager and a
 * FlightTrackerDetailsLiveUpdatesListAdapter over the given list.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.databinding.FlightTrackerDetailsLiveUpdatesViewBinding
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightUpdatesItem

class FlightTrackerDetailsLiveUpdatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = FlightTrackerDetailsLiveUpdatesViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun bindLiveUpdates(liveUpdates: ArrayList<FlightUpdatesItem>) {

        // The no-updates message is only ever hidden here, never shown again. An empty list leaves
        // it as the layout defines it.
        if (liveUpdates.size > 0) {
            binding.noLiveUpdatesMessage.visibility = GONE
        }

        // Each call replaces the layout manager and the adapter, so rebinding shows the new list
        // instead of adding to the old one.
        binding.liveUpdatesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = FlightTrackerDetailsLiveUpdatesListAdapter(liveUpdates)
        }
    }
}
