/*
 * Drives one selected flight on a Google Maps MapView and fills the information cab beneath it.
 * The host calls onCreate, onCreateView and onActivityCreated in that order: they build the pool
 * and handler, bind the views, start the map, and may restore a saved flight. Settings applied by
 * handleMobileSettings supply every request URL. showAircraft then waits for the map and fetches
 * the flight, and its trail arrives through TraceResponse, which draws it and reveals the cab.
 * currentFlightId, currentDrawableFlight, currentTrailData and tracePolylines hold the selection
 * that showAircraft and clearSelectedFlight tear down.
 */
package com.dalrevio.sdk.internal;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevio.sdk.OnAircraftVisibleCallback;
import com.dalrevio.sdk.OnAirportSearchCallback;
import com.dalrevio.sdk.OnFlightSearchCallback;
import com.dalrevio.sdk.R;
import com.dalrevio.sdk.internal.bitmap.BitmapCache;
import com.dalrevio.sdk.internal.bitmap.BitmapHelper;
import com.dalrevio.sdk.internal.entity.DrawableFlight;
import com.dalrevio.sdk.internal.entity.FlightData;
import com.dalrevio.sdk.internal.entity.MobileSettingsData;
import com.dalrevio.sdk.internal.entity.SearchResponse;
import com.dalrevio.sdk.internal.entity.TrailData;
import com.dalrevio.sdk.internal.entity.TrailPoint;
import com.dalrevio.sdk.internal.http.DefaultRequestClient;
import com.dalrevio.sdk.internal.http.StringResponseCallback;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The body of FR24Proxy: drives one tracked flight on the map and the cab below it. Most of its
 * callbacks are the FR24Proxy$FR24ProxyInternal$* classes beside it, each named for its job. Network
 * work runs on a two-thread pool, and results are posted to the handler before they touch views or
 * map objects.
 */
class FR24Proxy$FR24ProxyInternal {

    /**
     * Set in onCreateView. onPause, onResume, onLowMemory, onDestroy and onSaveInstanceState all
     * call into it, so none of them may run before the view exists.
     */
    MapView mapView;
    ImageView poweredBy;
    /**
     * While this is null, showAircraft defers through getMapAsync, and animateFlight,
     * showPlaneInformation and both padding animators skip their map work. addPolyline uses it
     * without a check, so drawTrace and updateTrace need it set.
     */
    GoogleMap googleMap;
    private RelativeLayout fragmentLayout;
    /**
     * Built with the no-argument Handler constructor in onCreate, so its posts run on the Looper
     * of the thread that called onCreate.
     */
    Handler handler;

    /**
     * Created in onCreate and shut down in onDestroy; the executor rejects a submit made after
     * shutdown with RejectedExecutionException.
     */
    private ExecutorService threadPool;
    DefaultRequestClient requestClient;
    private UnitConverter unitConverter;
    private Resources resources;
    /**
     * Display density scale read in onActivityCreated and passed to ScreenHelpers.dps for every
     * dp-based size in this class.
     */
    float density;
    /**
     * Screen dpi, used as the target density when side views are decoded and as the density
     * argument for aircraft marker bitmaps.
     */
    private int densityDpi;

    /**
     * Labels of the small cab. updateCab, populateCab, updateWithTrailData, updateAnimatedValues
     * and updateProgress write them, and clearCabData blanks them.
     */
    private TextView txtSmallFlightNumber, txtSmallCallsign, txtSmallAirline, txtSmallFrom,
            txtSmallTo, txtSmallAircraft, txtSmallAltitude, txtSmallReg, txtSmallFromIATA, txtSmallToIATA, txtSmallTimeElapsed, txtSmallTimeRemaining,
            txtSmallCopyright;
    /**
     * Shown by updateProgress only when both airport positions are known and their codes differ;
     * hidden otherwise and by clearCabData.
     */
    private View progressFlightContainer;
    /**
     * updateProgress sets its LinearLayout weight to the 0 to 100 share of the route already
     * flown.
     */
    private RelativeLayout progressFlight;
    /**
     * Row with the elapsed and remaining times; updateWithTrailData hides it when the trail has
     * neither a departure nor an arrival.
     */
    private RelativeLayout rlSmallProgressContainer;

    // Cab
    private LinearLayout toggleHandleLayout;
    /**
     * Upper part of the cab that slides: translationY is 0 when extended and extensionSize when
     * collapsed. It stays GONE until showPlaneInformation runs, and again after
     * clearSelectedFlight.
     */
    private RelativeLayout cabInnerTop;

    /**
     * animateImage scales it from 20% to full size. It is INVISIBLE after clearCabData and GONE
     * when showPlaneInformation has no bundled picture for the aircraft.
     */
    View smallThumbContainer;
    private ImageView imgSmallThumb;
    private ImageView imgSmallFromFill, imgSmallFromGlow;
    private ImageView imgSmallToFill, imgSmallToGlow;
    /**
     * Decoded once in onActivityCreated and reused by showPlaneInformation for the two aircraft
     * codes it recognises.
     */
    private Bitmap a319, a320;
    /**
     * One Animation instance shared by every glowing dot. updateAnimation attaches it to both
     * views of a pair so they pulse in step, and compares a view's animation with it to tell
     * whether that pulse is already running.
     */
    private Animation glowAnimation;

    // Sizes:
    private int extensionSize;

    /**
     * A tension of 2.5 makes the thumbnail in animateImage swing past full size before it settles.
     */
    private OvershootInterpolator overshootInterpolator;
    private AccelerateDecelerateInterpolator accelerateDecelerate;

    //Variables for the handle
    float lastY = 0;
    /**
     * Together with lastY above, drag state kept for the handle's touch listener, which is built
     * with this object in onActivityCreated.
     */
    boolean pulledDown = false;

    // State
    boolean isFollowPlane = false;
    /**
     * True while the cab is extended. Only toggleHandle flips it; onActivityCreated reads it for
     * the starting offset, and animateSmallCabMapPadding picks 163 or 144 dp from it.
     */
    boolean cabExteneded;
    boolean triggerAnimation;
    /**
     * Saved in onSaveInstanceState and read back in onActivityCreated, where it decides whether
     * the map and the badge are visible.
     */
    boolean isVisible = false;
    /**
     * Set by showAircraftInternal and cleared by clearSelectedFlight and onDestroy; onResume posts
     * updateRunnable again only while it is true.
     */
    boolean isUpdating = false;
    /**
     * An empty string means no flight. The value goes into the saved state, and a restore re-shows
     * a flight only when it is non-empty.
     */
    private String currentFlightId = "";
    /**
     * Segments on the map in drawing order: drawTrace fills the list and updateTrace appends to
     * it. When the trail has a destination position, the last entry is the prediction segment.
     */
    private ArrayList<Polyline> tracePolylines = new ArrayList<>();
    /**
     * A trace that arrived while paused, shown when the screen resumes.
     */
    private Runnable pendingTrace;
    /**
     * These times are readings from getSystemTimeInMs. Only differences between them mean
     * anything, because the source is System.nanoTime and not the wall clock.
     */
    long lastUpdate = 0;
    long lastDelta = 0;
    long traceUpdateTime = 0;

    // Data
    DrawableFlight currentDrawableFlight;
    FlightData currentFlightData;
    TrailData currentTrailData;
    /**
     * Null until settings are applied, and both search methods load settings first while it is
     * null. It is stored as JSON in the saved state so that a restore can rebuild the URLs.
     */
    MobileSettingsData mobileSettingsData;

    /**
     * Set by onPause and cleared by onResume; TraceResponse.show parks an arriving trace in
     * pendingTrace while it is true.
     */
    boolean isPaused;

    String searchUrl;
    String feedUrl;
    String clickUrl;
    /**
     * Age limit after which updateTrace draws a new segment in the lapsed-coverage colour.
     */
    int lapsedCoverageSeconds;
    /**
     * Built from the colour table in the settings; feet2color turns an altitude into a trail
     * colour.
     */
    TrailColors trailColors;

    /**
     * Set in onActivityCreated; TraceResponse.show drops a result while this is still null.
     */
    Activity activity;

    // JSON parsing of settings and responses
    final Gson gson = new Gson();
    /**
     * Passed to TrailData.newInstance together with gson whenever a trace is parsed.
     */
    private final JsonParser jsonParser = new JsonParser();


    /**
     * Must run before any method that submits work or posts, because it creates the pool, the
     * request client and the handler.
     */
    public void onCreate() {
        // With two threads, at most two requests run at once; later submissions wait in the queue.
        threadPool = Executors.newFixedThreadPool(2);
        requestClient = new DefaultRequestClient();

        handler = new Handler();

        overshootInterpolator = new OvershootInterpolator(2.5f);
        accelerateDecelerate = new AccelerateDecelerateInterpolator();
    }

    /**
     * Requests already submitted keep running. A trace that lands while the screen is paused is
     * held in pendingTrace instead of being drawn.
     */
    public void onPause() {
        // Set before pausing the map so the update runnable stops rescheduling itself.
        isPaused = true;
        mapView.onPause();
    }

    /**
     * The map resumes before isPaused is cleared, so the work posted below runs with the map
     * already active.
     */
    public void onResume() {
        mapView.onResume();
        isPaused = false;
        // The update runnable stopped while paused; it restarts only by posting it again.
        if (isUpdating) {
            handler.post(updateRunnable);
        }
        // pendingTrace is cleared before the post, so a later resume cannot post the same trace
        // twice. If the screen pauses again before the post runs, show parks the trace once more.
        if (pendingTrace != null) {
            Runnable trace = pendingTrace;
            pendingTrace = null;
            handler.post(trace);
        }
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    /**
     * Clearing isUpdating stops a later onResume from restarting the loop, and removeCallbacks
     * drops any tick already queued. shutdown lets requests already submitted finish, and their
     * results may still be posted to the handler.
     */
    public void onDestroy() {
        isUpdating = false;
        handler.removeCallbacks(updateRunnable);
        mapView.onDestroy();
        threadPool.shutdown();
    }

    /**
     * onActivityCreated reads back the three keys written here. The settings are saved only once
     * they are loaded; without them, the restore does not re-show the flight.
     */
    public void onSaveInstanceState(Bundle savedInstances) {
        mapView.onSaveInstanceState(savedInstances);

        savedInstances.putBoolean("isVisible", isVisible);
        savedInstances.putString("currentFlightId", currentFlightId);

        if (mobileSettingsData != null) {
            String mobileJson = gson.toJson(mobileSettingsData);
            savedInstances.putString("mobileSettingsData", mobileJson);
        }
    }

    /**
     * Inflates without attaching (attachToRoot is false) and returns the layout for the caller to
     * attach. It must run before onActivityCreated, which uses the views found here.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // Get map view
        fragmentLayout = (RelativeLayout) inflater.inflate(R.layout.main, container, false);
        mapView = fragmentLayout.findViewById(R.id.mapView);
        poweredBy = fragmentLayout.findViewById(R.id.poweredby);

        //Collect the small cab controls
        txtSmallFlightNumber = fragmentLayout.findViewById(R.id.txtSmallFlightNumber);
        txtSmallCallsign = fragmentLayout.findViewById(R.id.txtSmallCallsign);
        txtSmallAirline = fragmentLayout.findViewById(R.id.txtSmallAirline);
        txtSmallFrom = fragmentLayout.findViewById(R.id.txtSmallFrom);
        txtSmallCallsign = fragmentLayout.findViewById(R.id.txtSmallCallsign);
        txtSmallTo = fragmentLayout.findViewById(R.id.txtSmallTo);
        txtSmallAirline = fragmentLayout.findViewById(R.id.txtSmallAirline);
        txtSmallAircraft = fragmentLayout.findViewById(R.id.txtSmallAircraft);
        txtSmallAltitude = fragmentLayout.findViewById(R.id.txtSmallAltitude);
        txtSmallReg = fragmentLayout.findViewById(R.id.txtSmallReg);
        imgSmallThumb = fragmentLayout.findViewById(R.id.imgSmallThumb);
        imgSmallFromFill = fragmentLayout.findViewById(R.id.imgSmallFromFill);
        imgSmallFromGlow = fragmentLayout.findViewById(R.id.imgSmallFromGlow);
        imgSmallToFill = fragmentLayout.findViewById(R.id.imgSmallToFill);
        imgSmallToGlow = fragmentLayout.findViewById(R.id.imgSmallToGlow);
        txtSmallTimeElapsed = fragmentLayout.findViewById(R.id.txtSmallTimeElapsed);
        txtSmallTimeRemaining = fragmentLayout.findViewById(R.id.txtSmallTimeRemaining);
        txtSmallFromIATA = fragmentLayout.findViewById(R.id.txtSmallFromIATA);
        txtSmallToIATA = fragmentLayout.findViewById(R.id.txtSmallToIATA);
        txtSmallCopyright = fragmentLayout.findViewById(R.id.txtSmallCopyright);
        progressFlightContainer = fragmentLayout.findViewById(R.id.progressFlightContainer);
        progressFlight = fragmentLayout.findViewById(R.id.progressFlight);
        rlSmallProgressContainer = fragmentLayout.findViewById(R.id.rlSmallProgressContainer);

        // Cab
        smallThumbContainer = fragmentLayout.findViewById(R.id.smallThumbContainer);

        toggleHandleLayout = fragmentLayout.findViewById(R.id.toggleHandleLayout);
        cabInnerTop = fragmentLayout.findViewById(R.id.cabInnerTop);
        // The cab stays hidden until showPlaneInformation runs for a flight.
        cabInnerTop.setVisibility(View.GONE);

        // Hidden until a flight is visible, or until onActivityCreated restores a visible one.
        mapView.setVisibility(View.INVISIBLE);
        poweredBy.setVisibility(View.INVISIBLE);

        return fragmentLayout;
    }


    /**
     * Built during field initialisation, so it receives this before onCreate has run.
     */
    final OnAirportSearchCallback onAirportSearchCallback = new FR24Proxy$FR24ProxyInternal$AirportMarkerCallback(this);

    /**
     * Requires onCreateView to have run. The bundle reaches the MapView before any other map call,
     * and the restore at the end relies on the density, images and listeners set up above it.
     */
    public void onActivityCreated(Bundle savedInstances, Activity activity, Resources resources) {

        this.activity = activity;
        this.resources = resources;

        mapView.onCreate(savedInstances);

        poweredBy.setOnClickListener(view -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.plane-tracking.example"))));

        unitConverter = new UnitConverter(activity);
        density = resources.getDisplayMetrics().density;
        densityDpi = resources.getDisplayMetrics().densityDpi;

        // Glow animation
        glowAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out);
        // fade_out over 2000 ms, reversed and repeated forever, gives a pulse: 2 s fading out,
        // then 2 s fading back in.
        glowAnimation.setDuration(2000);
        glowAnimation.setRepeatMode(Animation.REVERSE);
        glowAnimation.setRepeatCount(Animation.INFINITE);

        // Initialise the pixel sizes
        extensionSize = ScreenHelpers.dps(19, density);

        // On a fresh start cabExteneded is false, so the cab begins collapsed and shifted down by
        // extensionSize.
        if (cabExteneded) {
            cabInnerTop.setTranslationY(0);
        } else {
            cabInnerTop.setTranslationY(extensionSize);
        }

        a319 = BitmapFactory.decodeResource(resources, R.drawable.a319);
        a320 = BitmapFactory.decodeResource(resources, R.drawable.a320);

        // Clear small cab data
        clearCabData();

        // A drag toggles the cab when it goes against the cab's state.
        toggleHandleLayout.setOnTouchListener(new FR24Proxy$FR24ProxyInternal$HandleTouchListener(this));

        // True only when a bundle exists and its isVisible flag is true; a fresh start leaves the
        // map and the badge invisible.
        isVisible = savedInstances != null && savedInstances.getBoolean("isVisible");
        mapView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        poweredBy.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);

        if (savedInstances != null) {
            String savedFlightId = savedInstances.getString("currentFlightId");
            String mobileJson = savedInstances.getString("mobileSettingsData");

            // When no settings were saved this is null, and the flight is not restored.
            MobileSettingsData mobileSettingsData = mobileJson == null ? null : gson.fromJson(mobileJson, MobileSettingsData.class);
            // handleMobileSettings runs first because showAircraft builds its request URLs from
            // clickUrl.
            if (mobileSettingsData != null && savedFlightId != null && savedFlightId.length() > 0) {
                handleMobileSettings(mobileSettingsData);
                // With the no-op callback, no listener hears about the restored flight.
                showAircraft(savedFlightId, new FR24Proxy$FR24ProxyInternal$NoOpAircraftVisibleCallback(this));
            }
        }

    }

    /**
     * Passes the callback straight to getMapAsync; the map it receives is not stored in googleMap
     * here.
     */
    public void getGoogleMap(OnMapReadyCallback onMapReadyCallback) {
        mapView.getMapAsync(onMapReadyCallback);
    }

    public void setPlaneInformationColor(int color) {
        toggleHandleLayout.setBackgroundColor(color);
    }


    /**
     * Ticks every 250 ms while a flight is updating and the screen is not paused: it moves the plane
     * between fetches and refreshes the flight every 8 s.
     */
    final Runnable updateRunnable = new FR24Proxy$FR24ProxyInternal$UpdateRunnable(this);

    /**
     * Called with the milliseconds elapsed since the previous step. After moving the plane it
     * refreshes the labels and the progress bar; updateProgress returns at once while no trace has
     * been drawn.
     */
    final void animateFlight(final long delta) {
        if (currentDrawableFlight == null || googleMap == null) {
            return;
        }

        /** Moves the plane by the elapsed time, follows it with the camera
         * if enabled and updates its marker
         */
        currentDrawableFlight.move(delta);

        if (isFollowPlane) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentDrawableFlight.pos));
        }

        currentDrawableFlight.updateMarkerPosition();
        updateAnimatedValues(currentDrawableFlight);
        updateProgress(currentDrawableFlight, currentTrailData);
    }

    /**
     * Turns the monotonic nanosecond clock into whole milliseconds: 5,250,400,000 ns gives 5250
     * ms. Changes to the wall clock do not affect it, so the values only work as differences.
     */
    final long getSystemTimeInMs() {
        return System.nanoTime() / 1000000L;
    }

    /**
     * Aircraft images
     */

    final BitmapDescriptor getBitmapDescriptor(FlightData flightData) {
        String cacheId = BitmapHelper.getAircraftBitmapString(flightData);
        Bitmap bm = BitmapCache.getInstance(activity).getAircraftBitmap(cacheId, densityDpi, 0);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }

    /**
     * Refetches whatever currentFlightId holds at call time; RefreshFlightCallback receives the
     * answer on the handler.
     */
    final void updateFlightData() {
        getFlightData(currentFlightId, new FR24Proxy$FR24ProxyInternal$RefreshFlightCallback(this));
    }

    /**
     * Requires currentDrawableFlight to be set, because its aircraft code is read without a null
     * check. The codes A319 and A320 must match exactly, case included, to get a picture after 450
     * ms.
     */
    public void showPlaneInformation() {
        cabInnerTop.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) poweredBy.getLayoutParams();
        // addRule with 0 removes the bottom alignment. The one-argument addRule that follows pins
        // the badge to the top while the cab covers the bottom.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        if ((currentDrawableFlight).aircraft.contentEquals("A319")) {
            setNewImage(a319, 450);
        } else if (currentDrawableFlight.aircraft.contentEquals("A320")) {
            setNewImage(a320, 450);
        } else {
            smallThumbContainer.setVisibility(View.GONE);
        }

        if (googleMap != null) {
            int smallCabTop = 0, smallCabRight = 0;
            // 92 dp of bottom padding moves the map's centre and controls above the cab.
            int smallCabBottom = ScreenHelpers.dps(92, density);
            int smallCabLeft = 0;

            googleMap.setPadding(smallCabLeft, smallCabTop, smallCabRight, smallCabBottom);
        }

    }


    /**
     * The previous flight's marker, trail data and segments are removed here only when a drawable
     * flight exists; clearSelectedFlight is the fuller reset.
     */
    public final void showAircraft(final String flightId, final OnAircraftVisibleCallback onAircraftVisibleCallback) {
        if (currentDrawableFlight != null) {
            currentDrawableFlight.marker.remove();
            currentDrawableFlight = null;
            currentTrailData = null;
            for (Polyline polyline : tracePolylines) {
                polyline.remove();
            }
            tracePolylines.clear();
        }

        // If there is no map yet, the load waits for getMapAsync and ShowAircraftOnMapReady
        // carries it on.
        if (googleMap == null) {
            mapView.getMapAsync(new FR24Proxy$FR24ProxyInternal$ShowAircraftOnMapReady(this, flightId, onAircraftVisibleCallback));
        } else {
            showAircraftInternal(flightId, onAircraftVisibleCallback);
        }
    }

    /**
     * currentFlightId is set before the request so that later refreshes follow the new flight.
     * lastUpdate is reset so the first step's delta counts from now and not from an older flight.
     */
    private void showAircraftInternal(final String flightId, final OnAircraftVisibleCallback onAircraftVisibleCallback) {
        currentFlightId = flightId;
        isUpdating = true;
        lastUpdate = getSystemTimeInMs();
        // The map turns visible once the trace is drawn; the caller hears of it after that.
        getFlightData(flightId, new FR24Proxy$FR24ProxyInternal$ShowFlightCallback(this, new FR24Proxy$FR24ProxyInternal$RevealMapCallback(this, onAircraftVisibleCallback)));
    }

    /**
     * Stops following the shown flight and takes it off the map and the cab.
     */
    final void clearSelectedFlight() {
        isUpdating = false;
        handler.removeCallbacks(updateRunnable);
        if (currentDrawableFlight != null) {
            currentDrawableFlight.marker.remove();
        }
        for (Polyline polyline : tracePolylines) {
            polyline.remove();
        }
        tracePolylines.clear();
        currentFlightId = "";
        currentFlightData = null;
        currentDrawableFlight = null;
        currentTrailData = null;
        clearCabData();
        cabInnerTop.setVisibility(View.GONE);
    }

    /**
     * Extends the drawn trail to the plane's new position, but only once more than five segments
     * exist, so shorter trails stay as drawn. currentTrailData must be set whenever that condition
     * holds.
     */
    final void updateTrace(LatLng latLng, int altitude, int timestamp) {
        if (tracePolylines.size() > 5) {

            // With a prediction, the last entry runs from the old plane position to the
            // destination, so its points 0 and 1 are that start and that end. Without one, point 1
            // is the end of the last trail segment.
            Polyline last = tracePolylines.get(tracePolylines.size() - 1);
            // Only a prediction segment is replaced; otherwise the trail continues from its end.
            if (currentTrailData.to_pos != null) {
                last.remove();
            }
            List<LatLng> positions = last.getPoints();

            final int color;
            // The fix's age is compared with lapsedCoverageSeconds. With the timestamp helper at
            // 1000, a fix at 900 and a limit of 60, the age 100 exceeds 60, so the segment gets
            // the lapsed colour.
            if (TimeHelpers.getUTCtimestamp() - timestamp > lapsedCoverageSeconds) {
                color = Integer.MIN_VALUE; // Lapsed coverage
            } else {
                color = trailColors.feet2color(altitude);
            }

            // Example: ten trail segments plus a prediction make 11 entries. One call takes the
            // prediction off the map, appends a trail piece from its start to latLng and a new
            // prediction from latLng to the destination, and leaves 13 entries.
            tracePolylines.add(addPolyline(positions.get(currentTrailData.to_pos != null ? 0 : 1), latLng, ScreenHelpers.dps(2, density), color));

            if (currentTrailData.to_pos != null) {
                // Add prediction path
                tracePolylines.add(addPolyline(latLng, positions.get(1), ScreenHelpers.dps(2, density), Integer.MIN_VALUE));
            }
        }
    }

    /**
     * Requires currentDrawableFlight to be set, because the trail is closed with a point at the
     * plane's position. That point is appended to trailData's own list, which changes it in place.
     */
    final void drawTrace(TrailData trailData) {
        currentTrailData = trailData;

        LatLng pos = currentDrawableFlight.pos;

        ArrayList<TrailPoint> trailPointList = trailData.tracePointsList;

        if (trailPointList.size() != 0) {
            int stRange = 0;

            // stRange is taken before the plane point is appended. With 620 points, stRange is
            // 120, the list grows to 621, and the loop draws 500 segments from point 120 to point
            // 620.
            if (trailPointList.size() > 500) {
                // draw at most the last 500 points
                stRange = trailPointList.size() - 500;
            }

            trailPointList.add(new TrailPoint(pos, trailPointList.get(trailPointList.size() - 1).color));

            // Begin loop through trace points
            int ptsSize = trailPointList.size();

            // This only empties the list; segments already on the map stay there unless they were
            // removed beforehand, as showAircraft does.
            tracePolylines.clear();

            // Each segment takes its start point's colour, and the closing segment uses the last
            // trail colour copied into the appended plane point.
            for (int curPt = stRange; curPt < ptsSize - 1; curPt++) {

                TrailPoint start = trailPointList.get(curPt);
                TrailPoint end = trailPointList.get(curPt + 1);

                // Add line segment
                Polyline polyline = addPolyline(start.geoPoint, end.geoPoint, ScreenHelpers.dps(2, density), start.color);
                // Track polyline
                tracePolylines.add(polyline);
            }

            // The prediction segment is added last, and updateTrace relies on that position when
            // it replaces it.
            if (trailData.getToPos() != null) {
                // Add prediction path
                Polyline polyline = addPolyline(pos, trailData.getToPos(), ScreenHelpers.dps(2, density), Integer.MIN_VALUE);
                tracePolylines.add(polyline);
            }
        }
    }

    /**
     * Copies both ends into new LatLng objects and draws a geodesic two-point line, so long
     * segments follow the great circle. googleMap must be non-null.
     */
    public Polyline addPolyline(LatLng start, LatLng end, float width, int color) {
        LatLng latLngStart = new LatLng(start.latitude, start.longitude);
        LatLng latLngEnd = new LatLng(end.latitude, end.longitude);
        PolylineOptions polylineOptions = new PolylineOptions().add(latLngStart).add(latLngEnd)
                .geodesic(true).width(width).color(color);
        return googleMap.addPolyline(polylineOptions);
    }


    /**
     * Loads the flight's trail, draws it and shows the cab, then tells the callback the aircraft is
     * visible. A failed request never calls the callback.
     */
    final void getTrace(final String flightId, final OnAircraftVisibleCallback onAircraftVisibleCallback) {
        // The trace is requested from the same detail URL as getFlightData, built from clickUrl
        // and the flight id.
        String traceUrl = "https://" + clickUrl + "?flightId=" + flightId;
        threadPool.submit(() -> requestClient.request(traceUrl, 30000, new TraceResponse(onAircraftVisibleCallback)));
    }

    /**
     * Carries the visibility callback from the network thread to the handler.
     */
    private class TraceResponse implements StringResponseCallback {
        private final OnAircraftVisibleCallback onAircraftVisibleCallback;

        TraceResponse(OnAircraftVisibleCallback onAircraftVisibleCallback) {
            this.onAircraftVisibleCallback = onAircraftVisibleCallback;
        }

        @Override
        public void completed(int code, String response) {
            // Parsed on the network thread; drawing is posted to the handler because it touches
            // the map.
            final TrailData trailData;
            try {
                // Any RuntimeException from parsing is logged and ends the call, so an unreadable
                // body never reaches the callback.
                trailData = TrailData.newInstance(trailColors, lapsedCoverageSeconds, gson, jsonParser, response);
            } catch (RuntimeException e) {
                Debug.debugPrint(e.toString());
                return;
            }
            handler.post(() -> show(trailData));
        }

        /**
         * Runs on the handler. Results that arrive before the screen is set up, or after the
         * flight was cleared, are dropped. While paused, the latest trace replaces any trace
         * already parked.
         */
        private void show(final TrailData trailData) {
            if (activity == null || currentDrawableFlight == null) {
                return;
            }
            if (isPaused) {
                pendingTrace = () -> show(trailData);
                return;
            }
            // drawTrace runs first because it sets currentTrailData, which updateProgress needs.
            // The cab is filled and revealed before the padding animation, and the caller hears
            // last.
            drawTrace(trailData);
            updateWithTrailData(trailData);
            showPlaneInformation();
            animateSmallCabMapPadding();
            onAircraftVisibleCallback.onAircraftVisible();
        }

        @Override
        public void exception(String errorMessage, Exception e) {
            // Only logged; the map and the cab stay as they were.
            Debug.debugPrint(errorMessage);
        }
    }

    /**
     * Always answers on the handler: with the flight, with null when the body does not parse, or
     * with onError when the request fails. Callers return early on null.
     */
    public final void getFlightData(final String flightId, final FR24Proxy$FR24ProxyInternal$GetFlightCallback getFlightCallback) {
        // handleMobileSettings must have set clickUrl; a null value would be joined into the URL
        // as the text "null".
        String clickUrlLocal = "https://" + clickUrl + "?flightId=" + flightId;
        threadPool.submit(() -> requestClient.request(clickUrlLocal, 30000, new FlightResponse(getFlightCallback)));
    }

    private class FlightResponse implements StringResponseCallback {
        private final FR24Proxy$FR24ProxyInternal$GetFlightCallback getFlightCallback;

        FlightResponse(FR24Proxy$FR24ProxyInternal$GetFlightCallback getFlightCallback) {
            this.getFlightCallback = getFlightCallback;
        }

        @Override
        public void completed(int code, String response) {
            // Parsing runs here on the network thread; only the handoff to the callback is posted.
            FlightData parsed = null;
            try {
                parsed = gson.fromJson(response, FlightData.class);
            } catch (RuntimeException e) {
                Debug.debugPrint("error: " + response);
            }
            final FlightData flightData = parsed;
            handler.post(() -> getFlightCallback.onFlightFound(flightData));
        }

        @Override
        public void exception(String errorMessage, Exception e) {
            handler.post(() -> getFlightCallback.onError(errorMessage));
        }
    }

    public void setFollowFlight(boolean followFlight) {
        isFollowPlane = followFlight;
    }

    final void airportSearch(String iata, OnAirportSearchCallback onAirportSearchCallback) {
        threadPool.submit(() -> {
        });
    }

    // ================================================
    // Flight search
    // ================================================

    public final void searchFlightNumber(final String flightNumber, final OnFlightSearchCallback onFlightSearchCallback) {
        // Loads the settings first if needed, because searchUrl comes from them.
        if (mobileSettingsData == null) {
            // SettingsThenNumberSearch holds the number and the callback until the settings
            // arrive.
            getMobileSettings(new FR24Proxy$FR24ProxyInternal$SettingsThenNumberSearch(this, flightNumber, onFlightSearchCallback));
        } else {
            // searchFlightNumberInternal issues its request on the thread that calls it, so that
            // call is run on the pool here.
            threadPool.submit(new FR24Proxy$FR24ProxyInternal$NumberSearchTask(this, flightNumber, onFlightSearchCallback));
        }
    }

    /**
     * The length rule applies to the user's text before the prefix: "12" is reported too short
     * without any request, while "123" is searched.
     */
    final void searchFlightNumberInternal(final String flightNumber, final OnFlightSearchCallback onFlightSearchCallback) {
        if (flightNumber.length() < 3) {
            handler.post(new FR24Proxy$FR24ProxyInternal$TooShortReport(this, onFlightSearchCallback));
        } else {
            // The query is the user's number with "U2" in front: "1234" becomes "U21234".
            final String iataFlightNumber = "U2" + flightNumber;
            String url = "https://" + searchUrl + iataFlightNumber;
            // Issued on the current thread, which is a pool thread when the call comes from
            // searchFlightNumber.
            requestClient.request(url, 30000, new FR24Proxy$FR24ProxyInternal$NumberSearchResponse(this, iataFlightNumber, onFlightSearchCallback));
        }
    }

    /**
     * Searches by registration (callsign false) or by callsign: the first live result whose field
     * matches the query exactly, case included, is found; else the query is reported not found.
     */
    public final void searchFlight(final String query, final boolean callsign, final OnFlightSearchCallback onFlightSearchCallback) {
        // Settings are loaded before the length check, so even a short query first triggers a
        // settings fetch; SettingsThenSearch then runs this method again.
        if (mobileSettingsData == null) {
            getMobileSettings(new SettingsThenSearch(query, callsign, onFlightSearchCallback));
        } else if (query.length() < 3) {
            handler.post(new FR24Proxy$FR24ProxyInternal$TooShortReport(this, onFlightSearchCallback));
        } else {
            // The query is appended to searchUrl as given, and FieldSearchResponse matches the
            // results against that same text.
            String url = "https://" + searchUrl + query;
            threadPool.submit(() -> requestClient.request(url, 30000, new FieldSearchResponse(query, callsign, onFlightSearchCallback)));
        }
    }

    /**
     * Once the settings are in, it calls searchFlight again, so the length check and the request
     * run with the loaded URLs. A settings failure goes to the caller's onError on the handler.
     */
    private class SettingsThenSearch implements FR24Proxy$FR24ProxyInternal$OnMobileSettingsCallback {
        private final String query;
        private final boolean callsign;
        private final OnFlightSearchCallback onFlightSearchCallback;

        SettingsThenSearch(String query, boolean callsign, OnFlightSearchCallback onFlightSearchCallback) {
            this.query = query;
            this.callsign = callsign;
            this.onFlightSearchCallback = onFlightSearchCallback;
        }

        @Override
        public void onSuccess() {
            searchFlight(query, callsign, onFlightSearchCallback);
        }

        @Override
        public void onError(String message, Exception exception) {
            handler.post(() -> onFlightSearchCallback.onError(message));
        }
    }

    private class FieldSearchResponse implements StringResponseCallback {
        private final String query;
        private final boolean callsign;
        private final OnFlightSearchCallback onFlightSearchCallback;

        FieldSearchResponse(String query, boolean callsign, OnFlightSearchCallback onFlightSearchCallback) {
            this.query = query;
            this.callsign = callsign;
            this.onFlightSearchCallback = onFlightSearchCallback;
        }

        @Override
        public void completed(int code, String response) {
            SearchResponse searchResponse = null;
            try {
                searchResponse = gson.fromJson(response, SearchResponse.class);
            } catch (RuntimeException e) {
                Debug.debugPrint(e.toString());
            }
            if (searchResponse == null) {
                exception("Unreadable search response", new Exception("Unreadable search response"));
                return;
            }
            // Example: for the callsign query "ABC123", a live entry "abc123" is skipped, and the
            // first "ABC123" sends its id to onFound and ends the loop.
            for (SearchResponse.SearchResponseData flight : searchResponse.getFlightsLive()) {
                String value = callsign ? flight.getCallsign() : flight.getAircraftRegistration();
                if (value.contentEquals(query)) {
                    String id = flight.getId();
                    handler.post(() -> onFlightSearchCallback.onFound(id));
                    return;
                }
            }
            handler.post(() -> onFlightSearchCallback.onError("Flight " + query + " not found"));
        }

        @Override
        public void exception(String errorMessage, Exception e) {
            // The caller receives the exception's own message, not errorMessage.
            handler.post(() -> onFlightSearchCallback.onError(e.getMessage()));
        }
    }

    // ================================================
    // Mobile settings
    // ================================================

    final void getMobileSettings(final FR24Proxy$FR24ProxyInternal$OnMobileSettingsCallback onMobileSettingsCallback) {
        // MobileSettingsFetch runs on the pool and reports through the given callback.
        threadPool.submit(new FR24Proxy$FR24ProxyInternal$MobileSettingsFetch(this, onMobileSettingsCallback));
    }

    /**
     * Requires urls, feed, search and map to be non-null (isSettingsValid). searchUrl ends in
     * "?query=" so the search term is appended directly.
     */
    final void handleMobileSettings(MobileSettingsData mobileSettingsData) {
        this.mobileSettingsData = mobileSettingsData;
        searchUrl = mobileSettingsData.urls.search.freemium + "?query=";
        feedUrl = mobileSettingsData.urls.feed.planeList;
        clickUrl = mobileSettingsData.urls.feed.planeDetail;
        lapsedCoverageSeconds = mobileSettingsData.map.lapsedCoverageSeconds;
        // Rebuilt on every settings load, so the trail colours follow the latest table.
        trailColors = new TrailColors(mobileSettingsData.map.trailColourByMeters);
    }

    /**
     * Cab view
     */
    public void updateCab(FlightData flightData) {
        // Update main cab
        txtSmallAltitude.setText(unitConverter.convertAltitudeWithUnit(flightData.altitude) + ", "
                + unitConverter.convertSpeedWithUnit(flightData.speed));

        // Without a flight number, the callsign takes that slot and txtSmallCallsign keeps its
        // earlier text, which clearCabData blanks.
        if (flightData.flightNumber.isEmpty()) {
            txtSmallFlightNumber.setText(flightData.callSign);
        } else {
            txtSmallCallsign.setText(flightData.callSign);
            txtSmallFlightNumber.setText(flightData.flightNumber);
        }

        txtSmallReg.setText(flightData.registration);
    }

    public void clearCabData() {
        // Small
        smallThumbContainer.setVisibility(View.INVISIBLE);
        txtSmallAircraft.setText("");
        txtSmallAirline.setText("");
        txtSmallAltitude.setText("");
        txtSmallCallsign.setText("");
        txtSmallFlightNumber.setText("");
        txtSmallFrom.setText("");
        txtSmallTo.setText("");
        txtSmallReg.setText("");
        txtSmallTimeElapsed.setVisibility(View.INVISIBLE);
        txtSmallTimeRemaining.setVisibility(View.INVISIBLE);
        txtSmallFromIATA.setText("");
        txtSmallToIATA.setText("");
        txtSmallCopyright.setText("");
        txtSmallCopyright.setVisibility(View.GONE);

        imgSmallFromFill.clearAnimation();
        imgSmallFromGlow.clearAnimation();
        imgSmallToGlow.clearAnimation();
        imgSmallToFill.clearAnimation();
        imgSmallFromFill.setVisibility(View.GONE);
        imgSmallFromGlow.setVisibility(View.GONE);
        imgSmallToGlow.setVisibility(View.GONE);
        imgSmallToFill.setVisibility(View.GONE);

        progressFlightContainer.setVisibility(View.GONE);
    }

    /**
     * A code is shown only when it is exactly three characters long: "ABC" is shown, while "" or
     * "ABCD" shows the not-available string resource.
     */
    public void populateCab(FlightData flightData, String airlineName) {
        // Small
        txtSmallAircraft.setText(flightData.aircraft);
        txtSmallAirline.setText(airlineName);
        if (flightData.from.length() == 3) {
            txtSmallFrom.setText(flightData.from);
        } else {
            txtSmallFrom.setText(R.string.not_avaliable);
        }
        if (flightData.to.length() == 3) {
            txtSmallTo.setText(flightData.to);
        } else {
            txtSmallTo.setText(R.string.not_avaliable);
        }
    }

    public void setNewImage(Bitmap bitmap, int delay) {
        imgSmallThumb.setImageBitmap(bitmap);
        animateImage(delay);
    }

    public boolean isCabExtended() {
        return cabExteneded;
    }

    /**
     * Same label format as updateCab, but taken from the interpolated DrawableFlight, so altitude
     * and speed change between fetches.
     */
    public void updateAnimatedValues(final DrawableFlight smoothStep) {
        // Change text labels

        txtSmallAltitude.setText(unitConverter.convertAltitudeWithUnit(smoothStep.altitude) + ", "
                + unitConverter.convertSpeedWithUnit(smoothStep.speed));
    }

    /**
     * The time row is hidden only when departure and arrival are both 0. Each IATA label is
     * written only when its city is present; otherwise it keeps its earlier text.
     */
    @SuppressLint("SetTextI18n")
    public void updateWithTrailData(TrailData trailData) {
        if (trailData.departure == 0 && trailData.arrival == 0) {
            rlSmallProgressContainer.setVisibility(View.GONE);
        } else {
            rlSmallProgressContainer.setVisibility(View.VISIBLE);
        }

        txtSmallAircraft.setText(trailData.aircraft);
        txtSmallAirline.setText(trailData.airline);

        // Check cities for null string values
        if (trailData.from_city_short == null || trailData.from_city_short.isEmpty()) {
            txtSmallFrom.setText(resources.getString(R.string.not_avaliable));
        } else {
            txtSmallFrom.setText(trailData.from_city_short);
            txtSmallFromIATA.setText("(" + trailData.from_iata + ")");
        }
        if (trailData.to_city_short == null || trailData.to_city_short.isEmpty()) {
            txtSmallTo.setText(resources.getString(R.string.not_avaliable));
        } else {
            txtSmallTo.setText(trailData.to_city_short);
            txtSmallToIATA.setText("(" + trailData.to_iata + ")");
        }
    }

    /**
     * Does nothing before the first trace. With only a departure it shows the elapsed time and
     * "--:--" remaining; with only an arrival, "--:--" elapsed and the remaining time; with both,
     * both times.
     */
    @SuppressLint("SetTextI18n")
    public void updateProgress(DrawableFlight smoothStep, TrailData trailData) {
        if (trailData == null) {
            Debug.debugPrint("Traildata, null");
            return;
        }

        if (trailData.departure > 0 || trailData.arrival > 0) {
            int eta = 0;
            if (trailData.arrival > 0) {
                // There's an ETA
                eta = trailData.arrival;
            }

            txtSmallTimeElapsed.setVisibility(View.VISIBLE);
            txtSmallTimeRemaining.setVisibility(View.VISIBLE);
            if (trailData.departure > 0 && eta == 0) {
                // Departure, no ETA
                txtSmallTimeElapsed.setText(
                        TimeHelpers.formatElapsedTime(trailData.departure) + " " + resources.getString(R.string.eta_ago));
                txtSmallTimeRemaining.setText(resources.getString(R.string.eta_in) + " --:--");
            } else if (trailData.departure == 0 && eta > 0) {
                // No departure, has ETA
                txtSmallTimeElapsed.setText("--:-- " + resources.getString(R.string.eta_ago));
                txtSmallTimeRemaining.setText(TimeHelpers.formatRemainingTime(eta, resources.getString(R.string.eta_in), resources.getString(R.string.eta_now)));
            } else {
                // Departure - and ETA
                txtSmallTimeElapsed.setText(
                        TimeHelpers.formatElapsedTime(trailData.departure) + " " + resources.getString(R.string.eta_ago));
                txtSmallTimeRemaining.setText(TimeHelpers.formatRemainingTime(eta, resources.getString(R.string.eta_in), resources.getString(R.string.eta_now)));
            }
        }

        // we should have all we need to draw a progress bar
        if (trailData.from_pos != null && trailData.to_pos != null && !trailData.from_iata.equals(trailData.to_iata)) {
            // Update progressFlight
            double dist_from = GeoHelpers.distance(trailData.getFromPos(), smoothStep.pos);
            // Both distances are measured from the animated position, so the bar and the airport
            // dots move between fetches.
            double dist_to = GeoHelpers.distance(smoothStep.pos, trailData.getToPos());
            double tot = dist_from + dist_to;

            // Get the animation details
            updateAnimation(smoothStep, dist_from, dist_to);

            // Update progressFlight by layout weight
            int perc = (int) (dist_from / tot * 100);
            // Example: 300 covered and 100 left gives (int)(300 / 400 * 100) = 75. 990 covered and
            // 5 left gives 99, which is raised to 100.
            if (perc >= 99) {
                perc = 100;
            }

            LinearLayout.LayoutParams progressLayoutParams = (LinearLayout.LayoutParams) progressFlight.getLayoutParams();
            progressLayoutParams.weight = perc;

            progressFlightContainer.setVisibility(View.VISIBLE);
        } else {
            progressFlightContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pops the thumbnail from 20% to full size with the overshoot curve, after the given delay.
     */
    public void animateImage(int delay) {
        // The scale is set before any delay, so the thumbnail is already at 20% when it becomes
        // visible.
        smallThumbContainer.setScaleX(0.2f);
        smallThumbContainer.setScaleY(0.2f);

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(smallThumbContainer, scaleX, scaleY);
        objectAnimator.setInterpolator(overshootInterpolator);

        if (delay == 0) {
            smallThumbContainer.setVisibility(View.VISIBLE);
            objectAnimator.start();
        } else {
            // With a delay, the prepared animator is handed to DelayedThumbnailAnimation and
            // posted on the handler.
            handler.postDelayed(new FR24Proxy$FR24ProxyInternal$DelayedThumbnailAnimation(this, objectAnimator), delay);
        }
    }

    /**
     * Tries sideviews/<AIRCRAFT>.jpg first, then AircraftImages/<GROUP>Image.jpg. A null group or
     * B738 becomes "", so the fallback is Image.jpg under AircraftImages. Returns null when
     * neither asset opens. Locale.US keeps the upper-casing independent of the device language.
     */
    private Bitmap getSideview(String aircraft, String aircraftGroup) {
        Debug.debugPrint("SIDEVIEW: Aircraft: " + aircraft + " Group: " + aircraftGroup);

        if (aircraftGroup == null) {
            aircraftGroup = "";
        } else if (aircraftGroup.toUpperCase(Locale.US).contentEquals("B738")) {
            aircraftGroup = "";
        }

        // Resolve full path to lookup
        InputStream ims = null;
        AssetManager assetManager = resources.getAssets();
        try {
            ims = assetManager.open("common_binaries/sideviews/" + aircraft.toUpperCase(Locale.US) + ".jpg");
        } catch (IOException e) {
            try {
                ims = assetManager.open("common_binaries/AircraftImages/" + aircraftGroup.toUpperCase(Locale.US) + "Image.jpg");
            } catch (IOException e1) {
            }
        }

        Bitmap bm = null;
        if (ims != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // Assets count as 320 dpi and are scaled to the screen: a 400 x 200 image decodes as
            // 600 x 300 at 480 dpi.
            options.inDensity = 320;
            options.inTargetDensity = densityDpi;
            bm = BitmapFactory.decodeStream(ims, null, options);
            try {
                ims.close();
            } catch (IOException e) {
            }
        }
        return bm;
    }

    /**
     * The thumbnail changes only when an image was found, with the same 450 ms delay that
     * showPlaneInformation uses.
     */
    public void setSideView(String aircraft, String aircraftGroup) {
        Bitmap sideView = getSideview(aircraft, aircraftGroup);

        if (sideView != null) {
            // Small cab view bitmap
            Bitmap smallCabBitmap = getSideViewForSmallCab(sideView);
            imgSmallThumb.setImageBitmap(smallCabBitmap);
            animateImage(450);
        }
    }

    /**
     * Images narrower than 2:1 lose 80 px at the top and at the bottom: 600 x 400 (1.5) becomes
     * 600 x 240, while 800 x 300 (about 2.67) comes back unchanged. The crop applies to the
     * decoded pixels, after density scaling.
     */
    private Bitmap getSideViewForSmallCab(Bitmap bitmapSideView) {
        if (bitmapSideView != null) {
            float aspectRatio = bitmapSideView.getWidth() / (float) bitmapSideView.getHeight();
            if (aspectRatio < 2f) {

                Bitmap img = bitmapSideView;

                // Crop 80 px from top and bottom (hard coded)
                img = Bitmap.createBitmap(img, 0, 80, img.getWidth(), img.getHeight() - 160);

                // Keep the density of the original
                img.setDensity(bitmapSideView.getDensity());

                return img;
            }
        }
        return bitmapSideView;
    }

    // ================================================
    // From & To animation
    // ================================================

    private void updateAnimation(DrawableFlight smoothStep, double fromDis, double toDis) {
        View glowTarget = null;
        // glowTarget is the pair that would pulse, worked out only when neither ground case can
        // apply.
        if (!smoothStep.groundTraffic || (fromDis > 1.0 && toDis > 1.0)) {
            if (smoothStep.verticalSpeed > 360 && fromDis >= 0.00 && fromDis < 100.0) {
                glowTarget = imgSmallFromFill;
            } else if (smoothStep.verticalSpeed < -360 && toDis >= 0.00 && toDis < 100.0) {
                glowTarget = imgSmallToFill;
            }
        }
        // Example: verticalSpeed 800 with fromDis 40 starts the origin pulse. On the next call
        // with similar values, the fill view already holds glowAnimation, so the method returns
        // instead of restarting the pulse.
        if (glowTarget != null && glowTarget.getAnimation() == glowAnimation) {
            return;
        }

        // Unless the same pulse is already running, all four dots are reset first, so at most
        // one pair is visible after each call.
        glowAnimation.cancel();

        imgSmallFromFill.clearAnimation();
        imgSmallFromGlow.clearAnimation();
        imgSmallToGlow.clearAnimation();
        imgSmallToFill.clearAnimation();
        imgSmallFromFill.setVisibility(View.GONE);
        imgSmallFromGlow.setVisibility(View.GONE);
        imgSmallToGlow.setVisibility(View.GONE);
        imgSmallToFill.setVisibility(View.GONE);

        if (smoothStep.groundTraffic && fromDis <= 1.0) {

            imgSmallFromFill.setVisibility(View.VISIBLE);
            imgSmallFromGlow.setVisibility(View.VISIBLE);

        } else if (smoothStep.groundTraffic && toDis <= 1.0) {

            imgSmallToFill.setVisibility(View.VISIBLE);
            imgSmallToGlow.setVisibility(View.VISIBLE);

        } else if (smoothStep.verticalSpeed > 360 && fromDis >= 0.00 && fromDis < 100.0) {

            imgSmallFromFill.setVisibility(View.VISIBLE);
            imgSmallFromGlow.setVisibility(View.VISIBLE);
            // reset starts the pulse from its beginning, and attaching the one instance to both
            // views keeps fill and glow in step.
            glowAnimation.reset();
            imgSmallFromFill.setAnimation(glowAnimation);
            imgSmallFromGlow.setAnimation(glowAnimation);
            glowAnimation.start();

        } else if (smoothStep.verticalSpeed < -360 && toDis >= 0.00 && toDis < 100.0) {

            imgSmallToFill.setVisibility(View.VISIBLE);
            imgSmallToGlow.setVisibility(View.VISIBLE);
            glowAnimation.reset();
            imgSmallToFill.setAnimation(glowAnimation);
            imgSmallToGlow.setAnimation(glowAnimation);
            glowAnimation.start();
        }
    }

    // ================================================
    // Toggle
    // ================================================

    final void toggleHandle() {
        // The flag flips before the animations start, so code that reads cabExteneded during the
        // 150 ms slide already sees the new state.
        if (cabExteneded) {
            // Collapse
            cabExteneded = false;
            cabInnerTop
                    .animate()
                    .translationY(extensionSize)
                    .setDuration(150)
                    .setInterpolator(accelerateDecelerate)
                    .start();
            // A collapse passes a negative delta, which animateCabExtensionPadding treats as the
            // way back to the base padding.
            animateCabExtensionPadding(-extensionSize);
        } else {
            // Extend
            cabExteneded = true;
            cabInnerTop
                    .animate()
                    .translationY(0)
                    .setDuration(150)
                    .setInterpolator(accelerateDecelerate)
                    .start();
            animateCabExtensionPadding(extensionSize);
        }
    }

    /**
     * Animates the bottom padding over 150 ms between the 92 dp base and the base plus the
     * extension. If the base were 276 px and the delta 57, extending would run from 276 to 333,
     * and collapsing (delta -57) from 333 back to 276, since start is end minus the negative
     * delta.
     */
    public void animateCabExtensionPadding(int dpDelta) {
        if (googleMap != null) {
            int startValue;
            int endValue;

            if (dpDelta > 0) {
                startValue = ScreenHelpers.dps(92, density);
                endValue = startValue + dpDelta;
            } else {
                endValue = ScreenHelpers.dps(92, density);
                startValue = endValue - dpDelta;
            }

            ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
            animator.setDuration(150);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            // CabExtensionPaddingListener receives each animated int.
            animator.addUpdateListener(new FR24Proxy$FR24ProxyInternal$CabExtensionPaddingListener(this));
            animator.start();
        }
    }

    /**
     * Animates a fraction from 0 to 1 over 150 ms. SmallCabPaddingListener receives it together
     * with a target of 163 dp when the cab is extended or 144 dp when it is collapsed.
     */
    public void animateSmallCabMapPadding() {
        if (googleMap != null) {
            int targetHeight;
            if (cabExteneded) {
                targetHeight = 163;
            } else {
                targetHeight = 144;
            }

            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(150);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());

            animator.addUpdateListener(new FR24Proxy$FR24ProxyInternal$SmallCabPaddingListener(this, targetHeight));

            animator.start();
        }
    }

}

