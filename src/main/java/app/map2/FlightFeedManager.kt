/*
 * Keeps an in-memory map of live flights, fetches the flight feed for the visible map area, and
 * turns the stored flights and airports into marker batches for the map. scheduleRefresh throttles
 * requests and launches a job on a single-threaded scope; the job calls fetchFeed, which passes a
 * response to processResponse. processResponse merges it into the map under the mutex, resets the
 * refresh state and timestamps, then notifies listeners on the provider's dispatcher. setSettings
 * sets the display limit and trail duration, which later fetches send with each request. The
 * flight map, density level and timestamps are shared by the fetch path, the marker builders and
 * callers of copyFlightData.
 */
package app.map2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.recyclerview.widget.A0_2
import app.clock.ClockProvider
import app.common.MarkerFactory
import app.common.UserSettings
import app.coroutines.CoroutineContextProvider
import app.device.DeviceProfile
import app.feed.GrpcFeedFetcher
import app.feeddata.FeedCache
import app.feeddata.FeedDuration
import app.feeddata.FeedResponse
import app.feedrequest.FeedRequests
import app.holder.Holder
import app.icons.IconCache
import app.icons.IconCacheRequest
import app.map.TrailDuration
import app.mapcontrol.MapController
import app.mapdata.FlightUpdateBatch
import app.markers.AirportMarkerData
import app.markers.FlightMarkerData
import app.mobilesettings.MobileSettingsFetcher
import app.mobilesettings.MobileSettingsStore
import app.tasks.MainThreadTask
import com.dalrevio.sdk.internal.entity.AirportData
import com.dalrevio.sdk.internal.stuff.AirportListLoader
import com.rentedor.models.entity.FlightData
import com.rentedor.models.entity.FlightLatLngBounds
import com.google.android.gms.internal.measurement.x1
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

internal class FlightFeedManager(
        context: Application,
        private val grpcFeedProvider: GrpcFeedFetcher,
        private val clock: ClockProvider,
        private val mobileSettingsProvider: MobileSettingsStore,
        private val refreshMobileSettingsUseCase: MobileSettingsFetcher,
        private val coroutineContextProvider: CoroutineContextProvider,
        sharedPreferences: SharedPreferences) {
    private var ready = false
    private var lastUpdateTime: Long = 0
    /**
     * Flight records keyed by id; updateCache, setSettings and copyFlightData access it under
     * mutex, and mergeResponse updates records in place so existing objects stay the same.
     */
    private val flightDataMap = HashMap<String, FlightData>()
    /**
     * Told about feed results and errors on the provider's dispatcher, but scheduleRefresh calls
     * showProgress on the caller's thread.
     */
    private val listeners = ArrayList<FlightMapListener>()

    // posts work to the main thread
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private val responseCache = FeedCache()
    /**
     * Trail length in seconds sent with each request; the default of 14400 equals the four-hour
     * case in setSettings.
     */
    private var cacheTtl = FeedDuration(4 * 60 * 60)
    /**
     * Set only after a successful response, and used to spread out successive fetches by
     * minDelayMs.
     */
    private val lastFetchTime = AtomicLong(0)
    /**
     * Set after success and after failure, so the one-second throttle in scheduleRefresh counts
     * from any finished request.
     */
    private val lastRequestTime = AtomicLong(0)
    private var maxAirportCount = 0
    private var refreshIntervalMs: Long = 0
    private var refreshSetting: IconCache? = null
    /**
     * True from the moment a fetch is scheduled until it finishes, fails or stopRefresh clears it;
     * scheduleRefresh starts no new fetch while it is set.
     */
    private val refreshing: AtomicBoolean = AtomicBoolean(false)
    private val mutex = Mutex()
    /**
     * Posted with a delay by scheduleRefresh, which removes it first so only one delayed run
     * waits.
     */
    private val refreshRunnable = MultiTask(1, this)
    private var refreshJob: Job? = null
    private var scale = -1.0f
    private var minDelayMs: Long = 0

    private var airports = ArrayList<AirportData>()
    private var densityLevel = 0
    private var filterId: String? = null
    private val lock = Any()
    private var enabled = false

    private var settings: UserSettings? = null

    private val markerBitmaps: FlightUpdateBatch
    private val highDensity: Boolean
    private val fetchExecutor: ExecutorService
    private val markerFactory: MarkerFactory
    private val singleThreadExecutor: ExecutorService
    /**
     * Starts as a zero-size box; scheduleRefresh fetches nothing until the bounds report isSet.
     */
    private var visibleBounds: FlightLatLngBounds = FlightLatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0))

    private var holder: Holder? = null

    private var forceRefresh = false
    /**
     * Zero until setSettings runs; limited mode always sends zero.
     */
    private var displayLimit = 0
    private val scope: CoroutineScope

    /**
     * In limited mode requests go out without bounds or a flight limit, and fillAirports lifts the
     * airport cap.
     */
    private var limitedMode: Boolean = false
    private val ioScope: CoroutineScope
    private val viewPool: A0_2

    /**
     * The install id is written only when absent, so it stays the same across later constructions.
     */
    init {
        if (sharedPreferences.getString("PREF_INSTALL_UUID", null) == null) {
            sharedPreferences.edit().putString("PREF_INSTALL_UUID", UUID.randomUUID().toString()).apply()
        }

        // The scope dispatcher runs on this pool, so scope coroutines run one at a time. Waiting
        // tasks queue without a bound, so none goes to the rejection handler while the pool
        // runs.
        val scopeExecutor = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).apply {
            rejectedExecutionHandler = DiscardingRejectionHandler()
        }

        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // Width and height in inches multiplied give screen area, scaled by 2.5 to cap airport
        // markers; a 2.5 by 5 inch screen gives 12.5 times 2.5 = 31.25, so 31 airports.
        val screenInches = ((metrics.widthPixels / metrics.xdpi) * (metrics.heightPixels / metrics.ydpi)) * 2.5f
        maxAirportCount = screenInches.toInt()
        airports = AirportListLoader.loadAirports(context)

        markerBitmaps = FlightUpdateBatch(context)

        // The device profile is created once and shared; later constructions reuse it.
        if (DeviceProfile.instance == null) {
            DeviceProfile.instance = DeviceProfile(context.applicationContext)
        }

        highDensity = DeviceProfile.instance.highDensity

        fetchExecutor = Executors.newFixedThreadPool(4)
        markerFactory = MarkerFactory(11)

        singleThreadExecutor = Executors.newSingleThreadExecutor()

        // Refresh jobs and the map clear in setSettings run on this one-thread scope, so they
        // never run at once.
        scope = CoroutineScope(SupervisorJob() + scopeExecutor.asCoroutineDispatcher())
        ioScope = CoroutineScope(SupervisorJob() + fetchExecutor.asCoroutineDispatcher())
        viewPool = A0_2(20)
    }

    /**
     * Fills data from the stored record with the same id while holding the mutex; returns false
     * for a null id or an id not in the map, leaving data unchanged.
     */
    suspend fun copyFlightData(id: String?, data: FlightData): Boolean {
        if (id == null) {
            return false
        }
        mutex.withLock {
            val existing = flightDataMap[id] ?: return false
            data.copy(existing)

            return true
        }
    }

    /**
     * Limited mode sends no bounds and a limit of zero, and a null or empty filter sends no filter
     * list. Any exception clears refreshing and stamps lastRequestTime but not lastFetchTime, then
     * passes the error to every listener.
     */
    private suspend fun fetchFeed() {
        try {
            val filter = filterId
            val fetchResponse = FeedRequests.requestFeed(
                    grpcFeedProvider,
                    if (limitedMode) null else visibleBounds,
                    if (limitedMode) 0 else displayLimit,
                    if (filter == null || filter.isEmpty()) null else arrayOf(filter),
                    limitedMode,
                    refreshSetting?.let { IconCacheRequest(it) },
                    cacheTtl,
                    responseCache
            )

            processResponse(fetchResponse as FeedResponse)
        } catch (ex: Exception) {
            refreshing.set(false)
            lastRequestTime.set(clock.currentTime())
            withContext(coroutineContextProvider.dispatcher) {
                for (listener in listeners) {
                    listener.onFeedError(ex)
                }
            }
        }
    }

    /**
     * The merge finishes before listeners hear of the update, so they read a map that already
     * holds the response.
     */
    private suspend fun processResponse(response: FeedResponse) {
        updateCache(response)

        refreshing.set(false)
        lastFetchTime.set(clock.currentTime())
        lastRequestTime.set(clock.currentTime())
        withContext(coroutineContextProvider.dispatcher) {
            for (listener in listeners) {
                listener.onFeedUpdated(response)
            }
        }
    }

    /**
     * Cancels the job only when a refresh was in progress, but always posts the main-thread task.
     */
    fun stopRefresh() {
        if (refreshing.compareAndSet(true, false)) {
            refreshJob?.cancel()
        }
        mainHandler.post(MainThreadTask(17, this))
    }

    /**
     * The map clear is launched on the scope and may run after this method returns, while the
     * other fields change at once; each trail duration maps to seconds, e.g. 15 minutes gives 900.
     */
    fun setSettings(trailDuration: TrailDuration, z: Boolean) {
        scope.launch {
            mutex.withLock { flightDataMap.clear() }
        }
        ready = true
        forceRefresh = z

        displayLimit = if (highDensity) 500 else 300

        cacheTtl = FeedDuration(when (trailDuration) {
            TrailDuration.DURATION_5_MINUTES -> 5 * 60
            TrailDuration.DURATION_15_MINUTES -> 15 * 60
            TrailDuration.DURATION_30_MINUTES -> 30 * 60
            TrailDuration.DURATION_1_HOUR -> 60 * 60
            TrailDuration.DURATION_2_HOURS -> 2 * 60 * 60
            TrailDuration.DURATION_4_HOURS -> 4 * 60 * 60
        })
    }

    /**
     * Adds airports inside the bounds in list order until maxAirportCount is reached; limited mode
     * raises the cap to 999 and nothing here lowers it again.
     */
    private fun fillAirports(batch: FlightUpdateBatch, visibleBounds: FlightLatLngBounds) {
        val airportMarkers = batch.airportMarkers
        batch.densityLevel = densityLevel

        if (limitedMode) {
            maxAirportCount = 999
        }

        var airportCount = 0
        for (next in airports) {
            if (airportCount < maxAirportCount && visibleBounds.contains(next.pos)) {
                val marker = AirportMarkerData(next)
                airportMarkers!![marker.id] = marker
                airportCount++
            }
        }
    }

    /**
     * A stored flight is updated only when the response copy has a later timestamp; new ids are
     * added and ids missing from the response are dropped. With stored {A, B} and response {B, C},
     * A is removed, B is updated if newer and C is added.
     */
    private fun mergeResponse(response: FeedResponse) {
        for (entry in response.flights.entries) {
            val flight = entry.value
            val existing = flightDataMap[entry.key]
            if (existing != null) {
                if (flight.timestamp > existing.timestamp) {
                    existing.copy(flight)
                    existing.isMatchingFilters = flight.isMatchingFilters
                }
            } else {
                flightDataMap[entry.key] = flight
            }
        }

        val cacheKeys = flightDataMap.keys
        val responseKeys = response.flights.keys

        // Removal works on a copy of the key set because removing from the map while walking its
        // own key view would throw.
        cacheKeys.toMutableSet().apply {
            removeAll(responseKeys)
            for (key in iterator()) {
                flightDataMap.remove(key)
            }
        }
    }

    /**
     * Walks flights in map order and stops once limit markers are built; flights without a bitmap
     * add nothing and do not count. The flight whose uniqueID equals id gets the selected bitmap.
     */
    private fun buildMarkers(id: String, markerBatch: FlightUpdateBatch, limit: Int) {
        val flightMarkers = markerBatch.flightMarkers
        var counter = 0
        for (next in flightDataMap.values) {
            val selected = id.contentEquals(next.uniqueID)

            val density = densityLevel
            val heading = next.heading
            val angle = x1.a(heading, next.aircraftGroup)
            val factory = MarkerFactory(14)
            val bitmap = markerBitmaps.getMarkerBitmap(density, angle, selected)
            var marker: FlightMarkerData? = null
            if (bitmap != null) {
                marker = FlightMarkerData(next, bitmap, factory)
                marker.heading = heading
            }
            marker?.apply {
                flightMarkers!!.put(next.uniqueID, this)
                counter++
            }

            if (counter >= limit) {
                break
            }
        }
    }

    /**
     * With update set and the last request at most one second old, the run is pushed to 1200 ms
     * after that request, e.g. 400 ms ago gives an 800 ms wait. Otherwise a fetch starts when the
     * interval has passed or update is set, unless one is running or the bounds are unset.
     */
    private fun scheduleRefresh(update: Boolean) {
        val now = clock.currentTime()
        val sinceLastRequest = now - lastRequestTime.get()

        if (update && sinceLastRequest <= 1000) {
            mainHandler.removeCallbacks(refreshRunnable)
            val remaining = 1200 - sinceLastRequest
            mainHandler.postDelayed(refreshRunnable, remaining)
        } else if (sinceLastRequest >= refreshIntervalMs || update) {
            if (!refreshing.get() && visibleBounds.isSet) {
                for (l in listeners) {
                    l.showProgress()
                }
                refreshing.set(true)

                val sinceLastFetch = clock.currentTime() - lastFetchTime.get()
                var initialDelay = 0L
                // If the last success was 1000 ms ago and minDelayMs is 3000, the job waits 2000
                // ms before fetching.
                if (sinceLastFetch < minDelayMs) {
                    initialDelay = minDelayMs - sinceLastFetch.toLong()
                }

                refreshJob?.cancel()
                refreshJob = scope.launch {
                    try {
                        if (initialDelay > 0) {
                            delay(initialDelay)
                        }
                    } catch (cancellationException: CancellationException) {
                        return@launch
                    }

                    fetchFeed()
                }
            }
        }
    }

    /**
     * The bitmap is looked up on the calling thread and handed to the callback on the main thread;
     * it may be null.
     */
    fun deliverBitmap(selected: Boolean, currentFlightData: FlightData, callback: com.google.firebase.iid.i_2) {
        val angle = x1.a(currentFlightData.heading, currentFlightData.aircraftGroup)
        val bitmap = markerBitmaps.getMarkerBitmap(densityLevel, angle, selected)
        mainHandler.post(DispatchTask(callback, 0, bitmap))
    }

    /**
     * The density level is recomputed after every merge; with 200 flights it is 0 on a
     * high-density device but 1 otherwise, since the limits are 500 and 180.
     */
    private suspend fun updateCache(response: FeedResponse) {
        mutex.withLock {
            mergeResponse(response)
            densityLevel = 1

            // density level 0 while the flight count stays within the limit
            if (if (highDensity) flightDataMap.size <= 500 else flightDataMap.size <= 180) {
                densityLevel = 0
            }
        }
    }

    /**
     * Settings are refreshed in the calling coroutine, and only the controller callback switches
     * to the provider's dispatcher.
     */
    suspend fun refreshSettingsAndUpdateMap(controller: MapController) {
        val refreshed = refreshMobileSettingsUseCase.refreshSettings()

        withContext(coroutineContextProvider.dispatcher) {
            controller.onMobileSettingsRefreshed(refreshed)
        }
    }
}
