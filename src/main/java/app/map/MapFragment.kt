/*
 * Fragment that hosts a flight-tracking map panel. It lazily builds a TrackerHolder from
 * ServiceLocator, binds the inflated layout's views into the holder's tracker, and forwards its
 * own lifecycle to the map view's delegate. When the delegate has a remote lifecycle delegate,
 * each event goes over a MapViewProxy transaction with its own code; otherwise queued tasks are
 * trimmed or a cached bundle is used. Panel settings round-trip through the saved-state Bundle
 * under fixed keys that onActivityCreated reads and onSaveInstanceState writes, so the two must
 * change together.
 */
package app.map

import support.CommonUtils
import support.DeferredMapLifecycle
import markers.MarkerIcons
import maps.MapBundleCodec
import maps.MapViewProxy
import errors.MapException
import parcel.ParcelCodec
import maptasks.ViewportTask
import maptasks.ResumeTask
import maptasks.QueueItem
import mapview.RemoteMapDelegate
import app.holder.RefreshTask
import app.map2.ClickHandler
import app.map2.MapReadyCallback
import app.map2.TrackerHolder
import di.ServiceLocator
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dalrevio.sdk.internal.stuff.UnitPreferences
import java.util.ArrayList
import java.util.LinkedList

class MapFragment : Fragment() {
    /**
     * The holder is built on the first read of model, so ServiceLocator must hold its dependencies
     * by then. onCreate, which runs before onCreateView, calls initApplication before that first
     * read.
     */
    val lazyModel =
        lazy {
            TrackerHolder(
                context = ServiceLocator.applicationContext,
                settingsStore = ServiceLocator.mobileSettingsStore,
                apiKeyProvider = ServiceLocator.apiKeyProvider,
                grpcFeedFetcher = ServiceLocator.grpcFeedFetcher,
                clockProvider = ServiceLocator.clockProvider,
                settingsFetcher = ServiceLocator.settingsFetcher,
                numberFormatProvider = ServiceLocator.coroutineContextProvider,
                sharedPreferences = ServiceLocator.sharedPreferences,
            )
        }

    val model: TrackerHolder by lazyModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstances: Bundle?,
    ): View {
        // Every lifecycle method below reads mapView and the other views from the tracker, so they
        // rely on this binding having run first.
        val mapModel = model
        val assets = mapModel.tracker
        val view = inflater.inflate(R.layout.fragment_map, container, false) as RelativeLayout
        assets.mapView = view.findViewById(R.id.map)
        assets.poweredBy = view.findViewById(R.id.poweredBy)
        assets.cabAnchor = view.findViewById(R.id.cabShadowLayer)
        assets.toolbarBackground = view.findViewById(R.id.panelBackground)
        assets.topLeftBlock = view.findViewById(R.id.block1)
        assets.topRightBlock = view.findViewById(R.id.block3)
        assets.bottomLeftBlock = view.findViewById(R.id.block5)
        assets.bottomRightBlock = view.findViewById(R.id.block7)
        assets.flightNumText = view.findViewById(R.id.flightNumText)
        assets.callSignTag = view.findViewById(R.id.callSignText)
        assets.aircraftTypeTag = view.findViewById(R.id.aircraftTypeText)
        assets.airlineText = view.findViewById(R.id.airlineText)
        assets.airlineOperatedText = view.findViewById(R.id.airlineOperatedText)
        assets.fromIataText = view.findViewById(R.id.fromIataText)
        assets.fromCityText = view.findViewById(R.id.fromCityText)
        assets.toCityText = view.findViewById(R.id.toCityText)
        assets.toIataText = view.findViewById(R.id.toIataText)
        assets.largePlaneImage = view.findViewById(R.id.largePlaneImage)
        assets.photoGradient = view.findViewById(R.id.photoGradient)
        assets.photoContainer = view.findViewById(R.id.largePlaneImageContainer)
        assets.customViewContainer = view.findViewById(R.id.customViewContainer)
        assets.photoView = view.findViewById(R.id.planePhotoView)
        assets.copyrightText = view.findViewById(R.id.largePlaneImageUrl)
        assets.altitudeText = view.findViewById(R.id.altitudeText)
        assets.speedText = view.findViewById(R.id.speedText)
        assets.altitudeTitleText = view.findViewById(R.id.altitudeTitle)
        assets.speedTitleText = view.findViewById(R.id.speedTitle)
        assets.progressContainer = view.findViewById(R.id.progressBarLayer)
        assets.progressBackground = view.findViewById(R.id.progressBarBackground)
        assets.progressBar = view.findViewById(R.id.progressBar)
        assets.progressIcon = view.findViewById(R.id.progressIcon)
        assets.departedTimeText = view.findViewById(R.id.departedTimeText)
        assets.arrivingTimeText = view.findViewById(R.id.arrivingTimeText)
        assets.aircraftText = view.findViewById(R.id.aircraftText)
        assets.registrationText = view.findViewById(R.id.registrationText)
        assets.registrationTitleText = view.findViewById(R.id.registrationTitle)
        assets.divertingText = view.findViewById(R.id.divertingText)
        assets.cabView = view.findViewById(R.id.cabView)
        // The cab view starts hidden and takes no layout space.
        assets.cabView?.visibility = View.GONE
        return view
    }

    override fun onCreate(savedInstances: Bundle?) {
        super.onCreate(savedInstances)
        // activity is null when the fragment is detached, and then initApplication is skipped.
        val application = activity?.application
        if (application != null) {
            // Sets the application context once, guarded by the locator's lock
            ServiceLocator.initApplication(application)
        }
    }

    override fun onActivityCreated(savedInstances: Bundle?) {
        super.onActivityCreated(savedInstances)
        val mapModel = model
        val context = requireActivity()
        val res = context.resources
        val assets = mapModel.tracker
        val applicationContext = context.applicationContext
        // Holding the CommonUtils class monitor keeps this initialize call from overlapping any
        // other code that locks the same class.
        synchronized(CommonUtils::class.java) { CommonUtils.initialize(applicationContext) }
        assets.topLeftIcon = MarkerIcons.fromResource(R.drawable.ic_aircraft)
        assets.topRightIcon = MarkerIcons.fromResource(R.drawable.ic_departure)
        assets.bottomLeftIcon = MarkerIcons.fromResource(R.drawable.ic_altitude)
        assets.bottomRightIcon = MarkerIcons.fromResource(R.drawable.ic_ground_speed)
        // Values are restored only when the fragment is re-created; on first creation the tracker
        // keeps its own values. A missing key falls back to a default name, so with no
        // settingsSpeedUnit the unit is SpeedUnit.KNOTS. valueOf throws IllegalArgumentException
        // if a stored name matches no constant.
        val savedState = savedInstances
        if (savedState != null) {
            assets.style = savedState.getParcelable("flightPanelStyle")
            if (assets.style != null) assets.applyPanelStyle()
            assets.isFollowing = savedState.getBoolean("isFollowPlane")
            // onSaveInstanceState writes this key from pendingFlightId, or from flightId when that
            // is null.
            assets.pendingFlightId = savedState.getString("currentMarkedFlight")
            assets.iconCache = savedState.getParcelable("filterGroup")
            val photoRaw = savedState.getString("settingsPhoto") ?: "JETPHOTOS"
            assets.photoSource = PhotoSource.valueOf(photoRaw)
            val trailRaw = savedState.getString("settingsEstimations") ?: "MIN_240"
            assets.trailDuration = TrailDuration.valueOf(trailRaw)
            val mapRaw = savedState.getString("settingsMapType") ?: "TERRAIN"
            assets.terrainMode = TerrainMode.valueOf(mapRaw)
            // The key names differ from the field names: settingsShowAirports feeds autoZoom,
            // settingsShowMyLocation feeds isCabVisibleDefault, and settingsFlightPanelEnabled
            // feeds cabVisible. onSaveInstanceState uses the same pairs.
            assets.autoZoom = savedState.getBoolean("settingsShowAirports", true)
            assets.isCabVisibleDefault = savedState.getBoolean("settingsShowMyLocation", false)
            val altRaw = savedState.getString("settingsAltitudeUnit") ?: "FEET"
            assets.altitudeUnit = AltitudeUnit.valueOf(altRaw)
            val speedRaw = savedState.getString("settingsSpeedUnit") ?: "KNOTS"
            assets.speedUnit = SpeedUnit.valueOf(speedRaw)
            assets.cabVisible = savedState.getBoolean("settingsFlightPanelEnabled", true)
        }
        // Built after the restore, so it uses the restored speed and altitude units, or the
        // tracker's current units on first creation.
        assets.unitConverter = UnitPreferences(assets.speedUnit, assets.altitudeUnit)
        val limited = assets.isActive
        val feed = assets.flightDataService
        // The feed gets isActive as its denyList and iconCache as its refreshSetting only after
        // the restore, so it sees the restored values.
        feed.denyList = limited
        feed.refreshSetting = assets.iconCache
        assets.resources = res
        val metrics = res.displayMetrics
        assets.density = metrics.density
        assets.densityDpi = metrics.densityDpi
        // Two dp in whole pixels, rounded by adding 0.5 and truncating. At density 2.75, 5.5 + 0.5
        // = 6.0 gives 6 px; at density 1.5, 3.0 + 0.5 = 3.5 gives 3 px.
        assets.twoDpPx = (2 * assets.density + 0.5f).toInt()
        val view = assets.mapView
        val delegate = view.a
        // The thread policy is loosened to permitAll while the delegate runs its viewport task,
        // and the old policy is put back in finally. The stricter checks therefore return even if
        // runTask throws.
        val policy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder(policy).permitAll().build(),
        )
        val bundle = savedInstances
        try {
            // ViewportTask gets the saved bundle, which is null on first creation. If there is
            // still no lifecycle delegate afterwards, showFallback is applied to the map view.
            delegate.runTask(bundle, ViewportTask(delegate, bundle))
            if (delegate.lifecycleDelegate == null) DeferredMapLifecycle.showFallback(view)
        } finally {
            StrictMode.setThreadPolicy(policy)
        }
        assets.poweredBy.setOnClickListener(ClickHandler(1, context))
        // Runs last, after the resources, density values and listeners are set on the tracker.
        assets.clearViews()
    }

    override fun onResume() {
        super.onResume()
        val mapModel = model
        val assets = mapModel.tracker
        // isPaused is cleared before the map resumes, and onPause sets it again first.
        assets.isPaused = false
        val view = assets.mapView
        view.a.runTask(null, ResumeTask(view.a))
        // photoRequested is set before the request, so the map-ready callback is registered once
        // per tracker rather than on every resume.
        if (!assets.photoRequested) {
            assets.photoRequested = true
            val mapView = assets.mapView
            val ready = MapReadyCallback(assets)
            // Throws before registering anything when called off the main looper.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException("getMapAsync() must be called on the main thread")
            }
            val delegate = mapView.a
            // With a remote delegate the callback goes straight to getMapAsync; otherwise it is
            // kept in the delegate's pendingCallbacks list.
            val remote = delegate.lifecycleDelegate as RemoteMapDelegate?
            if (remote != null) {
                remote.getMapAsync(ready)
            } else {
                (delegate.pendingCallbacks as ArrayList<Any?>).add(ready)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val mapModel = model
        val assets = mapModel.tracker
        assets.isPaused = true
        val feed = assets.flightDataService
        feed.unregisterFlightListener(assets.mapCallback)
        // The RefreshTask is created once and stored on the feed, so each pause reuses the same
        // instance. removeCallbacks then cancels any pending post of that exact task, and
        // isPolling is cleared first.
        var task: RefreshTask? = feed.statusFlow
        if (task == null) {
            task = RefreshTask()
            feed.statusFlow = task
        }
        task!!.handler = feed.mainHandler
        task.feedService = feed
        task.isPolling = false
        feed.mainHandler.removeCallbacks(task)
        val view = assets.mapView
        val delegate = view.a
        // With a remote delegate, the pause is sent as transaction code 4, and a RemoteException
        // is rethrown as MapException.
        val remote = delegate.lifecycleDelegate as RemoteMapDelegate?
        if (remote != null) {
            try {
                val proxy = remote.proxy as MapViewProxy
                proxy.transactVoid(proxy.obtainData(), 4)
            } catch (e: RemoteException) {
                throw MapException(e)
            }
        } else {
            val queue = delegate.pendingTasks as LinkedList<*>
            // Pops items off the tail while the last one's state() is at least 5 and stops at the
            // first lower one. States [1, 5, 7] leave [1], while [5, 1] stays unchanged.
            while (queue.isNotEmpty() && (queue.last as QueueItem).state() >= 5) {
                queue.removeLast()
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        val view = model.tracker.mapView
        // Forwarded only to a remote delegate as code 6; with no remote delegate, nothing is
        // queued or trimmed.
        val remote = view.a.lifecycleDelegate as RemoteMapDelegate?
        if (remote != null) {
            try {
                val proxy = remote.proxy as MapViewProxy
                proxy.transactVoid(proxy.obtainData(), 6)
            } catch (e: RemoteException) {
                throw MapException(e)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val mapModel = model
        val assets = mapModel.tracker
        val view = assets.mapView
        val delegate = view.a
        val remote = delegate.lifecycleDelegate as RemoteMapDelegate?
        if (remote != null) {
            try {
                val proxy = remote.proxy as MapViewProxy
                proxy.transactVoid(proxy.obtainData(), 5)
            } catch (e: RemoteException) {
                throw MapException(e)
            }
        } else {
            val queue = delegate.pendingTasks as LinkedList<*>
            // Same tail trimming as onPause but with a threshold of 1, so only items whose state()
            // is 0 survive at the end. States [0, 1, 3] leave [0].
            while (queue.isNotEmpty() && (queue.last as QueueItem).state() >= 1) {
                queue.removeLast()
            }
        }
    }

    override fun onSaveInstanceState(savedInstances: Bundle) {
        val mapModel = model
        val assets = mapModel.tracker
        val view = assets.mapView
        val delegate = view.a
        val remote = delegate.lifecycleDelegate as RemoteMapDelegate?
        if (remote != null) {
            try {
                // Save the MapView state bundle into savedInstances
                val stateBundle = Bundle()
                // savedInstances is copied into a fresh bundle, which is written into the parcel
                // and sent as code 7. The reply is read back only when its leading int is
                // non-zero, and then everything is copied back into savedInstances.
                MapBundleCodec.copyState(savedInstances, stateBundle)
                val proxy = remote.proxy as MapViewProxy
                val data = proxy.obtainData()
                ParcelCodec.writeParcelable(data, stateBundle)
                val reply = proxy.transact(data, 7)
                // A zero leading int means no bundle follows, so stateBundle keeps only the copied
                // input.
                if (reply.readInt() != 0) {
                    stateBundle.readFromParcel(reply)
                }
                reply.recycle()
                MapBundleCodec.copyState(stateBundle, savedInstances)
            } catch (e: RemoteException) {
                throw MapException(e)
            }
        } else {
            // Without a remote delegate, the delegate's cached savedState bundle is merged in when
            // one exists.
            val cached = delegate.savedState
            if (cached != null) {
                savedInstances.putAll(cached as Bundle)
            }
        }
        // These keys are written after the map state, so they overwrite any map keys with the same
        // name.
        savedInstances.putBoolean("isFollowPlane", assets.isFollowing)
        val markedId = assets.pendingFlightId
        // A restore marks the same flight: the pending flight is saved when one is set, otherwise
        // the currently tracked flightId.
        savedInstances.putString("currentMarkedFlight", markedId ?: assets.flightId)
        savedInstances.putParcelable("flightPanelStyle", assets.style)
        savedInstances.putParcelable("filterGroup", assets.iconCache)
        // Enums are saved by name for valueOf in onActivityCreated, so renaming a constant makes
        // restoring earlier saved state throw.
        savedInstances.putString("settingsPhoto", assets.photoSource.name)
        savedInstances.putString("settingsEstimations", assets.trailDuration.name)
        savedInstances.putString("settingsMapType", assets.terrainMode.name)
        savedInstances.putBoolean("settingsShowAirports", assets.autoZoom)
        savedInstances.putBoolean("settingsShowMyLocation", assets.isCabVisibleDefault)
        savedInstances.putString("settingsAltitudeUnit", assets.altitudeUnit.name)
        savedInstances.putString("settingsSpeedUnit", assets.speedUnit.name)
        savedInstances.putBoolean("settingsFlightPanelEnabled", assets.cabVisible)
    }
}
