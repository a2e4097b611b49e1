/*
 * Finishes map setup once SDK initialisation reports success or failure. On success it sets the
 * map type, UI settings and listeners on the map's remote delegates, then sets up and starts the
 * periodic flight feed. It also replays a flight id or camera position that was queued before the
 * map existed, and styles the embedded native panel and starts a registration lookup for it. On
 * failure it sends an error through the native view's method channel. Every binder call follows
 * one pattern: get a parcel from the proxy, write one argument, transact with a fixed code, and
 * rethrow any RemoteException as RemoteCallException.
 */
package app.map2

import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import app.map.PhotoSource
import app.map.TerrainMode
import binder.RemoteProxy
import camera.CameraUpdates
import com.dalrevio.sdk.R
import com.dalrevio.sdk.entity.FR24FlightPanelStyle
import com.rentedor.models.entity.FlightLatLngBounds
import com.google.android.gms.maps.model.LatLng
import cysatix.view.CysaTixNativeView
import kotlinx.coroutines.launch
import mapcore.LookupCallback
import mapcore.MapController
import mapcore.MapViewDelegate
import mapcore.TaskCallback
import mapdelegates.MapDelegate
import mapdelegates.UiSettingsDelegate
import maplisteners.ListenerStub
import parcels.ParcelHelper
import refresh.RefreshTask
import remote.RemoteCallException
import search.SearchTask
import settings.TrailColours
import trail.TrailColorScale
import java.util.Locale

/**
 * Two panels are read from state: its owner is used for trail colours and the native view, and its
 * delegate's owner is the panel whose map is configured. Either cast throws if the types differ.
 */
fun flightMapUpdate(success: Boolean, state: MapController) {
    val panel = state.owner as FlightPanel
    val scale = state.delegate as TrailColorScale
    if (success) {
        val view = scale.owner as FlightPanel
        // This flag is cleared first in both branches, before any binder call that could throw.
        view.foregroundPhotoWillLoad = false
        // Only this first binder call sits inside a catch-all that prints the error and continues.
        // A failure in any later call propagates and skips all the feed, camera and lookup setup
        // after it.
        try {
            val map = view.mapController
            if (map != null) {
                // The boolean goes over as an int, 1 when my-location is enabled and 0 otherwise,
                // because the parcel carries it with writeInt.
                val myLocation = if (view.myLocationEnabled) 1 else 0
                try {
                    val proxy: RemoteProxy = map.delegate as MapDelegate
                    val parcel = proxy.obtainParcel()
                    parcel.writeInt(myLocation)
                    proxy.transact(parcel, 22)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each listed terrain mode maps to a fixed code, for example HYBRID sends 4; any mode not
        // listed falls through to 3.
        view.mapController?.setMapType(
            when (view.terrainViewType) {
                TerrainMode.NORMAL -> 1
                TerrainMode.SATELLITE -> 2
                TerrainMode.HYBRID -> 4
                else -> 3
            }
        )
        // raw binder calls on the map's UI settings delegate
        view.mapController?.uiSettings()?.let { uiSettings ->
            try {
                // Each of these five blocks fetches uiSettings again and silently skips when the
                // controller or its settings are null. The first block sends 1 and the other four
                // send 0, each under its own transaction code.
                val proxy: RemoteProxy = uiSettings.delegate as UiSettingsDelegate
                val parcel = proxy.obtainParcel()
                parcel.writeInt(1)
                proxy.transact(parcel, 8)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        view.mapController?.uiSettings()?.update()
        view.mapController?.uiSettings()?.let { uiSettings ->
            try {
                val proxy: RemoteProxy = uiSettings.delegate as UiSettingsDelegate
                val parcel = proxy.obtainParcel()
                parcel.writeInt(0)
                proxy.transact(parcel, 18)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        view.mapController?.uiSettings()?.update()
        view.mapController?.uiSettings()?.let { uiSettings ->
            try {
                val proxy: RemoteProxy = uiSettings.delegate as UiSettingsDelegate
                val parcel = proxy.obtainParcel()
                parcel.writeInt(0)
                proxy.transact(parcel, 16)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        view.mapController?.uiSettings()?.let { uiSettings ->
            try {
                val proxy: RemoteProxy = uiSettings.delegate as UiSettingsDelegate
                val parcel = proxy.obtainParcel()
                parcel.writeInt(0)
                proxy.transact(parcel, 3)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        view.mapController?.uiSettings()?.let { uiSettings ->
            try {
                val proxy: RemoteProxy = uiSettings.delegate as UiSettingsDelegate
                val parcel = proxy.obtainParcel()
                parcel.writeInt(0)
                proxy.transact(parcel, 7)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        view.mapController?.uiSettings()?.let { uiSettings ->
            try {
                val proxy: RemoteProxy = uiSettings.delegate as UiSettingsDelegate
                val parcel = proxy.obtainParcel()
                parcel.writeInt(0)
                proxy.transact(parcel, 6)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        // listener registrations on the map delegate
        view.mapController?.let { map ->
            val listener = MapEventListener(view)
            // Each of the three registrations wraps a new MapEventListener for this panel in a
            // ListenerStub, built with a different constructor argument, and sends it as a binder
            // under its own code.
            val proxy: RemoteProxy = map.delegate as MapDelegate
            try {
                val stub = ListenerStub(listener, 0.toByte())
                val parcel = proxy.obtainParcel()
                ParcelHelper.writeBinder(parcel, stub)
                proxy.transact(parcel, 96)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        view.mapController?.let { map ->
            val listener = MapEventListener(view)
            val proxy: RemoteProxy = map.delegate as MapDelegate
            try {
                val stub = ListenerStub(listener, 0)
                val parcel = proxy.obtainParcel()
                ParcelHelper.writeBinder(parcel, stub)
                proxy.transact(parcel, 28)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        view.mapController?.let { map ->
            val listener = MapEventListener(view)
            val proxy: RemoteProxy = map.delegate as MapDelegate
            try {
                val stub = ListenerStub(listener)
                val parcel = proxy.obtainParcel()
                ParcelHelper.writeBinder(parcel, stub)
                proxy.transact(parcel, 30)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        view.mapController?.let { map ->
            val listener = view.clickListener
            val proxy: RemoteProxy = map.delegate as MapDelegate
            try {
                // When the panel has no click listener, the same transaction code is still sent,
                // with a null binder in place of a stub.
                if (listener == null) {
                    val parcel = proxy.obtainParcel()
                    ParcelHelper.writeBinder(parcel, null)
                    proxy.transact(parcel, 99)
                } else {
                    val stub = ListenerStub(listener, '\u0000')
                    val parcel = proxy.obtainParcel()
                    ParcelHelper.writeBinder(parcel, stub)
                    proxy.transact(parcel, 99)
                }
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        val trailDuration = view.trailDuration
        val cabVisible = view.isCabVisibleDefault
        val flightFeedManager = view.flightDataService
        flightFeedManager.setTrailOptions(trailDuration, cabVisible)
        // Feed bounds come from the far-right and near-left corners of the visible region, copied
        // into new LatLng values as north-east and south-west. These !! calls throw if
        // mapController has become null since the checks above.
        val farRight = view.mapController!!.projection().visibleRegion().farRight
        val northEast = LatLng(farRight.latitude, farRight.longitude)
        val nearLeft = view.mapController!!.projection().visibleRegion().nearLeft
        val southWest = LatLng(nearLeft.latitude, nearLeft.longitude)
        val zoom = view.mapController!!.cameraPosition().zoom
        val mobileSettings = flightFeedManager.settingsStore.mobileSettings
        // The refresh interval defaults to 8 seconds when settings or their map section are
        // missing and is converted to milliseconds, so 8 becomes 8000. A configured value replaces
        // the default as is.
        var refreshSeconds = 8
        if (mobileSettings != null) {
            val mapSettings = mobileSettings.map
            if (mapSettings != null) {
                refreshSeconds = mapSettings.freeUserRefreshRateSeconds
            }
        }
        flightFeedManager.refreshIntervalMs = refreshSeconds * 1000L
        // Debounce defaults to 0 seconds when settings are absent, leaving debounceMs at 0; a
        // setting of 2 would become 2000.
        val freeUserDebounce = mobileSettings?.map?.freeUserDebounce ?: 0
        flightFeedManager.debounceMs = freeUserDebounce * 1000L
        flightFeedManager.bounds = FlightLatLngBounds(southWest, northEast)
        flightFeedManager.zoom = zoom
        // When the feed is disabled, none of the listener or refresh setup runs, although the
        // bounds, zoom and timings above have already been stored.
        if (!flightFeedManager.feedDisabled) {
            val feedListener = view.mapCallback
            val listeners = flightFeedManager.feedListeners
            // Removing before adding keeps one copy of the panel's callback in the list when this
            // function runs more than once.
            listeners.remove(feedListener)
            listeners.add(feedListener)
            flightFeedManager.requestInFlight.set(false)
            // elapsedRealtime is used for the start time, so changes to the wall clock don't shift
            // it.
            flightFeedManager.lastStartTime = SystemClock.elapsedRealtime()
            var refreshTask = flightFeedManager.refreshTask
            // A single RefreshTask is kept on the manager and reused. Its handler and manager are
            // reassigned on every call, but it is posted only when not already marked running, so
            // a repeat call while it runs doesn't post it a second time.
            if (refreshTask == null) {
                refreshTask = RefreshTask()
                flightFeedManager.refreshTask = refreshTask
            }
            val handler = flightFeedManager.handler
            refreshTask.handler = handler
            refreshTask.feedManager = flightFeedManager
            if (!refreshTask.running) {
                refreshTask.running = true
                handler.post(refreshTask)
            }
        }
        val flightId = view.pendingFlightId
        // A flight id queued before the map was ready is searched for on the manager's coroutine
        // scope, and the result goes to a TaskCallback built for this panel.
        if (flightId != null) {
            "searchFlightId " + flightId
            val callback = TaskCallback(17, view, null, false)
            flightFeedManager.scope.launch {
                flightSearchCoroutine(flightFeedManager, flightId, callback)
            }
        }
        // A latitude of Double.MAX_VALUE or a longitude of Double.MIN_VALUE means no position is
        // pending, and both must differ from these markers for a move. Both are reset to the
        // markers afterwards, so a queued position is replayed only once.
        val pendingLat = view.pendingLat
        if (pendingLat != Double.MAX_VALUE) {
            val pendingLng = view.pendingLng
            if (pendingLng != Double.MIN_VALUE) {
                val map = view.mapController
                if (map != null) {
                    // The camera moves to the pending point and keeps the current zoom.
                    map.moveCamera(CameraUpdates.newLatLngZoom(LatLng(pendingLat, pendingLng), map.cameraPosition().zoom))
                } else {
                    val mapView = view.mapView
                    val cameraMove = PendingCameraMove(pendingLat, pendingLng)
                    // Without a controller, the move is deferred through an async map request that
                    // must be made on the main thread; called from any other thread, this throws
                    // IllegalStateException.
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        throw IllegalStateException("getMapAsync() must be called on the main thread")
                    }
                    val lifecycle = mapView.a
                    // If the object read from the map view has no delegate yet, the move is
                    // appended to its pending callbacks instead of being requested now.
                    val delegate = lifecycle.delegate as MapViewDelegate?
                    if (delegate != null) {
                        delegate.getMapAsync(cameraMove)
                    } else {
                        (lifecycle.pendingCallbacks as ArrayList<Any>).add(cameraMove)
                    }
                }
                view.pendingLat = Double.MAX_VALUE
                view.pendingLng = Double.MIN_VALUE
            }
        }
        // The trail colour scale is one shared instance, built on the first call from this panel's
        // settings or from default TrailColours when those are absent. Later calls reuse it even
        // if the settings have changed since.
        val panelSettings = panel.settingsStore.mobileSettings
        var trailColours: TrailColours? = panelSettings?.map?.trailColourByMeters
        if (trailColours == null) {
            trailColours = TrailColours()
        }
        if (TrailColorScale.instance == null) {
            TrailColorScale.instance = TrailColorScale(trailColours)
        }
        val trailColorScale = TrailColorScale.instance
        panel.trailColorScale = trailColorScale
        val photoLoader = panel.photoLoader
        if (photoLoader != null) {
            // Styling and the lookup happen only when the panel has a photo loader whose native
            // view holds a fragment. The side-view photo source is set before the style.
            val cysaTixNativeView = photoLoader.view as CysaTixNativeView
            val fragment = cysaTixNativeView.fragment
            if (fragment != null) {
                val photoSource = PhotoSource.SIDEVIEW
                val mapFragment = fragment.getModel()
                mapFragment.panel.photoSource = photoSource
                // The style is built completely, using colours read from the native view's
                // context, then assigned to the fragment's panel and applied with refreshStyle().
                val style = FR24FlightPanelStyle()
                val context = cysaTixNativeView.context
                style.setFlightNumberTextColor(context.getColor(R.color.white))
                style.setCallSignTextColor(context.getColor(R.color.white))
                style.setCallSignBackgroundColor(context.getColor(R.color.easyJet_orange))
                style.setAircraftTypeBackgroundColor(context.getColor(R.color.easyJet_orange))
                style.setAircraftTypeTextColor(context.getColor(R.color.white))
                style.setIataCodeTextColor(context.getColor(R.color.easyjet_text_black))
                style.setAirlineOperatedByTextColor(context.getColor(R.color.white))
                style.setMainBackgroundColor(context.getColor(R.color.ej_light_grey))
                style.setStatusIconBackgroundColor(0)
                style.setProgressBarHidden(false)
                style.setProgressBarForegroundColor(context.getColor(R.color.easyJet_orange))
                style.setProgressBarBackgroundColor(context.getColor(R.color.ej_light_grey))
                style.setProgressIconVisible(true)
                style.setProgressIconForegroundColor(context.getColor(R.color.easyJet_orange))
                style.setTimeTextColor(context.getColor(R.color.easyJet_orange))
                style.setCityTextColor(context.getColor(R.color.easyjet_text_black))
                style.setSectionBackgroundColor(context.getColor(R.color.white))
                style.setInfoTitleTextColor(context.getColor(R.color.ej_light_grey))
                style.setInfoTextColor(context.getColor(R.color.easyjet_text_grey))
                style.setHeaderBackgroundColor(context.getColor(R.color.easyJet_orange))
                style.setDivertedBackgroundColor(context.getColor(R.color.easyJet_orange))
                style.setDivertedTextColor(context.getColor(R.color.white))
                style.setDivertedTextColor(context.getColor(R.color.white))
                style.setRouteTimesHidden(false)
                style.setProgressBarHidden(false)
                style.setDiversionPanelHidden(false)
                val styledPanel = fragment.getModel().panel
                styledPanel.style = style
                styledPanel.refreshStyle()
                val lookupCallback = LookupCallback(9, cysaTixNativeView, fragment, false)
                val registration = cysaTixNativeView.registrationNumber
                val flightPanel = fragment.getModel().panel
                val length = registration.length
                val handler = flightPanel.mainHandler
                // A registration shorter than three characters skips the search: the callback is
                // posted on the panel's main handler with 0, so "AB" never reaches the network.
                if (length < 3) {
                    handler.post(CallbackRunnable(lookupCallback, 0))
                } else {
                    val mobileSettingsStore = flightPanel.settingsStore
                    val storeSettings = mobileSettingsStore.mobileSettings
                    // A search runs only when the stored settings have a positive timestamp; with
                    // no settings or a zero timestamp, the callback is posted with 1 instead.
                    if ((storeSettings?.timestamp ?: 0) > 0) {
                        // The registration is uppercased with the root locale, so the result
                        // doesn't depend on the device language, and then trimmed.
                        val query = registration.uppercase(Locale.ROOT).trim()
                        val freemium = mobileSettingsStore.mobileSettings?.urls?.search?.freemium
                        // The host is the settings' freemium search value when present, otherwise
                        // a fixed default. The query is placed through String.format, then the
                        // client id and a fixed client version are appended.
                        val searchHost = freemium ?: "www.tracker.example/v1/search/web/find"
                        val url = String.format("https://" + searchHost + "?device=android&query=%s", query) +
                                "&clientId=" + mobileSettingsStore.client.id + "&clientVersion=30016226"
                        val responseHandler = SearchResponseHandler(query, flightPanel, lookupCallback)
                        val searchManager = flightPanel.flightDataService
                        val previousTask = searchManager.searchTask
                        // If the previous search task's thread is still alive, it is interrupted
                        // before the new task replaces it on the manager and is handed to the
                        // executor.
                        if (previousTask != null) {
                            val thread = previousTask.thread as Thread?
                            if (thread != null && thread.isAlive) {
                                (previousTask.thread as Thread).interrupt()
                            }
                        }
                        val searchTask = SearchTask(query, searchManager.httpClient, url, responseHandler)
                        searchManager.searchTask = searchTask
                        searchManager.executor.execute(searchTask)
                    } else {
                        handler.post(CallbackRunnable(lookupCallback, 1))
                    }
                }
            }
        }
    } else {
        (scale.owner as FlightPanel).foregroundPhotoWillLoad = false
        // On failure the error is logged, and onError is sent with a fixed message and no result
        // callback, but only when the panel has a photo loader.
        val photoLoader = panel.photoLoader
        if (photoLoader != null) {
            Log.e("CysaTixNativeView", "SDK Initialization failed")
            (photoLoader.view as CysaTixNativeView).channel.invokeMethod(
                "onError",
                mapOf("errorMessage" to "SDK Initialization failed:"),
                null
            )
        }
    }
}
