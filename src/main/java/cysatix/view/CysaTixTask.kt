/*
 * Performs deferred work for the map view, a flight panel and frame metrics, using showInfoBanner
 * as the on/off switch for each action. For frame metrics it keeps one FrameMetricsDispatcher per
 * window in a decor view tag, and every dispatcher posts through one static handler thread. Each
 * collector adds its listener to that dispatcher on start and removes it on stop. When the last
 * listener is removed, the dispatcher is detached from the window.
 */
package cysatix.view

import app.map.MapFragment
import app.map.TerrainMode

import android.os.Handler
import android.os.HandlerThread
import android.util.Log

import evlelin.FrameMetricsDispatcher
import evlelin.FrameMetricsLegacyCollector

import app.map2.FlightPanel

/**
 * type selects the action. 0 rebuilds the map fragment of a CysaTixNativeView, 1 toggles a
 * FlightPanel, and any other value starts or stops frame metrics on a FrameMetricsLegacyCollector.
 * target must match type, or run throws ClassCastException.
 */
class CysaTixTask(val showInfoBanner : Boolean, val type: Int, val target : Any) : Runnable {

    /**
     * Fixes type to 2, which run handles in its else branch.
     */
    constructor(showInfoBanner: Boolean, collector: FrameMetricsLegacyCollector) : this(showInfoBanner, 2, collector)

    override fun run() {
        when (type) {
            0 -> {
                val viewHolder = target as CysaTixNativeView
                val container = viewHolder.fragmentContainer
                val transaction = viewHolder.fragmentManager
                // Any fragment already in the container is removed first, in its own transaction.
                transaction.findFragmentById(container.id)?.let {
                    viewHolder.fragmentManager.beginTransaction().remove(it).commit()
                }
                viewHolder.fragment = MapFragment()
                // commit only schedules the transaction, so the setup below runs on the new
                // fragment object before it is attached.
                viewHolder.fragmentManager.beginTransaction().replace(container.id, viewHolder.fragment!!).commit()

                viewHolder.fragment?.let { fragment ->
                    val trackerHolder = fragment.model
                    trackerHolder.tracker.apiKeyProvider.observer = viewHolder.loadingLabel
                    trackerHolder.tracker.terrainMode = TerrainMode.TERRAIN
                    // The zoom call is skipped when mapController is null.
                    trackerHolder.tracker.mapController?.onZoom(mapTypeFor(TerrainMode.TERRAIN))
                    trackerHolder.tracker.isActive = true
                    trackerHolder.tracker.cabVisible = showInfoBanner

                    trackerHolder.tracker.photoLoader = { photoUrls ->
                        Log.d("TrackerController", "fetchAircraftPhoto finished with photoUrls=$photoUrls")
                    }
                }
            }
            1 -> {
                val flightPanel = target as FlightPanel
                val flightPanelView = flightPanel.panelView
                flightPanelView.state.enabled = showInfoBanner
            }
            else -> {
                val flightPanelView = target as FrameMetricsLegacyCollector
                if (showInfoBanner) {
                    // A startNanos of 0 means not started; a non-zero value turns a repeated start
                    // into a no-op.
                    if (flightPanelView.startNanos == 0L) {
                        val window = flightPanelView.window
                        val listener = flightPanelView.delegate
                        // A null tag means no collector has registered on this window yet.
                        val metrics = window.decorView.getTag(R.id.frame_metrics_aggregator_listeners) as FrameMetricsDispatcher?
                        if (metrics == null) {
                            FrameMetricsDispatcher(mutableListOf(listener)).also { inflater ->
                                // The handler thread is shared by all dispatchers and created lazily
                                if (FrameMetricsDispatcher.sLooperHandler == null) {
                                    val thread = HandlerThread("FrameMetricsAggregator")
                                    thread.start()
                                    FrameMetricsDispatcher.sLooperHandler = Handler(thread.looper)
                                }
                                window.decorView.setTag(R.id.frame_metrics_aggregator_listeners, inflater)
                                window.addOnFrameMetricsAvailableListener(inflater, FrameMetricsDispatcher.sLooperHandler)
                            }
                        } else {
                            // Adding to an existing dispatcher is synchronized on it, as the
                            // removal path is.
                            synchronized(metrics) { metrics.listeners.add(listener) }
                        }
                        flightPanelView.startNanos = System.nanoTime()
                    }
                } else {
                    val window = flightPanelView.window
                    val listener = flightPanelView.delegate
                    val holder = window.decorView.getTag(R.id.frame_metrics_aggregator_listeners) as FrameMetricsDispatcher?
                    if (holder != null) {
                        synchronized(holder) { holder.listeners.remove(listener) }
                        // Clearing the tag makes the next start build a fresh dispatcher.
                        if (holder.listeners.isEmpty()) {
                            window.removeOnFrameMetricsAvailableListener(holder)
                            window.decorView.setTag(R.id.frame_metrics_aggregator_listeners, null)
                        }
                    }
                    // Reset so a later start registers again.
                    flightPanelView.startNanos = 0
                }
            }
        }
    }

    // Map type passed to the map controller for a terrain mode
    private fun mapTypeFor(mode: TerrainMode): Int = when (mode) {
        // NORMAL gives 1, SATELLITE 2 and HYBRID 4; every other mode, TERRAIN included, gives 3.
        TerrainMode.NORMAL -> 1
        TerrainMode.SATELLITE -> 2
        TerrainMode.HYBRID -> 4
        else -> 3
    }
}
