/*
 * Keeps one selected flight moving on a Google Maps MapView and fills the cab panel below it; the
 * host calls onCreate, onCreateView and onActivityCreated in that order before the other methods.
 * showAircraft waits for the map, then startAircraftUpdater fetches the flight on the pool. On the
 * handler, the first answer creates the marker, starts updateRunnable every 25 ms and requests the
 * trail, and drawing the trail reports the flight visible. Search and settings requests also run
 * on the pool and answer through OkHttp callbacks that post their results to the handler.
 * currentFlightId, the current flight objects and tracePolylines make up the shared selection.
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
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import json.ExtractionRunnable;
import json.JsonArrayNode;

import com.dalrevio.sdk.OnAircraftVisibleCallback;
import com.dalrevio.sdk.OnAirportSearchCallback;
import com.dalrevio.sdk.OnFlightSearchCallback;
import com.dalrevio.sdk.R;
import com.dalrevio.sdk.internal.bitmap.BitmapCache;
import com.dalrevio.sdk.internal.bitmap.BitmapHelper;
import com.dalrevio.sdk.internal.entity.DrawableFlight;
import com.dalrevio.sdk.internal.entity.FlightData;
import com.dalrevio.sdk.internal.entity.MobileSettingsData;
import com.dalrevio.sdk.internal.entity.TrailData;
import com.dalrevio.sdk.internal.entity.TrailPoint;
import com.dalrevio.sdk.internal.http.DefaultRequestClient;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Polyline;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FR24ProxyInternal {

    /**
     * Set in onCreateView; each lifecycle forward below calls into it, so none of them may run
     * earlier.
     */
    MapView mapView;
    ImageView poweredBy;
    /**
     * Assigned when getMapAsync answers inside showAircraft. While it is null, animateFlight,
     * showPlaneInformation and both padding animators skip their map work, but addPolyline needs
     * it set.
     */
    GoogleMap googleMap;
    private RelativeLayout fragmentLayout;
    /**
     * A no-argument Handler made in onCreate and bound to that thread's Looper; view and map
     * updates from requests are posted to it.
     */
    Handler handler;

    /**
     * Created in onCreate and shut down in onDestroy; it runs request submissions, at most two at
     * once.
     */
    private ExecutorService threadPool;
    DefaultRequestClient requestClient;
    private UnitConverter unitConverter;
    private Resources resources;
    /**
     * Density scale read in onActivityCreated and passed to ScreenHelpers.dps for dp-based sizes.
     */
    float density;
    /**
     * Screen dpi, used as the decode target for side views and as the density for marker bitmaps.
     */
    private int densityDpi;

    /**
     * Cab labels, written by updateCab, populateCab, updateWithTrailData, updateAnimatedValues and
     * updateProgress and blanked by clearCabData.
     */
    private TextView txtSmallFlightNumber, txtSmallCallsign, txtSmallAirline, txtSmallFrom,
            txtSmallTo, txtSmallAircraft, txtSmallAltitude, txtSmallReg, txtSmallFromIATA, txtSmallToIATA, txtSmallTimeElapsed, txtSmallTimeRemaining,
            txtSmallCopyright;
    /**
     * Made visible by updateProgress only when both airport positions are known and their codes
     * differ.
     */
    private View progressFlightContainer;
    private RelativeLayout progressFlight;
    /**
     * Hidden by updateWithTrailData when the trail has neither a departure nor an arrival.
     */
    private RelativeLayout rlSmallProgressContainer;

    // Cab
    private LinearLayout toggleHandleLayout;
    /**
     * Slides between translationY 0 (extended) and extensionSize (collapsed); GONE until
     * showPlaneInformation runs.
     */
    private RelativeLayout cabInnerTop;

    View smallThumbContainer;
    private ImageView imgSmallThumb;
    private ImageView imgSmallFromFill, imgSmallFromGlow;
    private ImageView imgSmallToFill, imgSmallToGlow;
    /**
     * Decoded once in onActivityCreated for the two aircraft codes that showPlaneInformation
     * recognises.
     */
    private Bitmap a319, a320;
    /**
     * One Animation shared by both views of a pulsing pair, so fill and glow fade together.
     */
    private Animation glowAnimation;
    /**
     * The fill view whose pulse is running, or null. updateAnimation compares against it so that a
     * repeated call does not restart the pulse.
     */
    private View glowingView;

    // Sizes:
    private int extensionSize;

    /**
     * A tension of 2.5 makes the thumbnail swing past full size before it settles.
     */
    private OvershootInterpolator overshootInterpolator;
    private AccelerateDecelerateInterpolator accelerateDecelerate;

    //Variables for the handle
    float lastY = 0;
    /**
     * lastY above holds the ACTION_DOWN y that the handle's touch listener compares on ACTION_UP.
     */
    boolean pulledDown = false;

    // State
    boolean isFollowPlane = false;
    /**
     * True while the cab is extended; toggleHandle flips it, and it picks the starting offset and
     * the padding target.
     */
    boolean cabExteneded;
    boolean triggerAnimation;
    /**
     * Saved with the instance state, and read back in onCreateView to decide whether the map
     * starts visible.
     */
    boolean isVisible = false;
    /**
     * Set by startAircraftUpdater; updateRunnable reschedules itself only while this is true.
     */
    boolean isUpdating = false;
    /**
     * An empty string means no flight. Every flight answer is checked against this id before it is
     * applied.
     */
    private String currentFlightId = "";
    /**
     * Trace segments in drawing order; when the trail has a destination position, the last entry
     * is the prediction segment.
     */
    private ArrayList<Polyline> tracePolylines = new ArrayList<>();
    /**
     * These four times are milliseconds from getSystemTimeInMs, not wall-clock time.
     */
    long lastUpdate = 0;
    long lastDelta = 0;
    long traceUpdateTime = 0;
    /**
     * Stays 0 until the first fetch succeeds; updateRunnable skips its refresh check while it is
     * 0.
     */
    long flightUpdateTime = 0;

    // Data
    DrawableFlight currentDrawableFlight;
    FlightData currentFlightData;
    TrailData currentTrailData;
    /**
     * Null until getMobileSettings or a restore applies settings; both searches fetch the settings
     * first while it is null.
     */
    private MobileSettingsData mobileSettingsData;

    /**
     * In this class, only the delayed thumbnail start in animateImage reads it.
     */
    boolean isPaused;

    String searchUrl;
    String feedUrl;
    String clickUrl;
    /**
     * Age limit after which updateTrace switches a new segment to the lapsed colour.
     */
    int lapsedCoverageSeconds;
    TrailColors trailColors;

    Activity activity;

    /**
     * Empty; setup is spread over onCreate, onCreateView and onActivityCreated.
     */
    public FR24ProxyInternal() {
    }

    /**
     * The bundle is not used here; restoring happens in onCreateView and onActivityCreated.
     */
    public void onCreate(Bundle savedInstances) {
        // Must run before anything that submits or posts, because the pool, the request client and
        // the handler are created here.
        threadPool = Executors.newFixedThreadPool(2);
        requestClient = new DefaultRequestClient();

        handler = new Handler();

        overshootInterpolator = new OvershootInterpolator(2.5f);
        accelerateDecelerate = new AccelerateDecelerateInterpolator();
    }

    public void onPause() {
        isPaused = true;
        mapView.b();
    }

    public void onResume() {
        mapView.a();
        isPaused = false;
    }

    public void onLowMemory() {
        mapView.d();
    }

    /**
     * Queued ticks are removed before the pool stops taking tasks; requests already running may
     * still post their results afterwards.
     */
    public void onDestroy() {
        handler.removeCallbacks(updateRunnable);
        threadPool.shutdown();
        mapView.c();
    }

    /**
     * onCreateView and onActivityCreated read back these three keys. The settings are written only
     * once they have loaded, and without them no flight is restored.
     */
    public void onSaveInstanceState(Bundle savedInstances) {
        mapView.b(savedInstances);

        savedInstances.putBoolean("isVisible", isVisible);
        savedInstances.putString("currentFlightId", currentFlightId);

        if (mobileSettingsData != null) {
            String mobileJson = gson.toJson(mobileSettingsData);
            savedInstances.putString("mobileSettingsData", mobileJson);
        }
    }

    // JSON serialization of settings and responses
    final ExtractionRunnable gson = new ExtractionRunnable();

    /**
     * Visibility is restored here from the bundle, before onActivityCreated, so the map of a
     * flight that was visible shows at once. The cab stays GONE until showPlaneInformation runs.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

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
        cabInnerTop.setVisibility(View.GONE);

        if (savedInstanceState != null && savedInstanceState.getBoolean("isVisible")) {
            mapView.setVisibility(View.VISIBLE);
            poweredBy.setVisibility(View.VISIBLE);
            isVisible = true;
        } else {
            mapView.setVisibility(View.INVISIBLE);
            poweredBy.setVisibility(View.INVISIBLE);
            isVisible = false;
        }

        return fragmentLayout;
    }

    /**
     * Only logs the IATA code of a result; a null result is logged and ignored.
     */
    OnAirportSearchCallback onAirportSearchCallback = new OnAirportSearchCallback() {
        @Override
        public void onAirportSearchResult(boolean success, AirportSearchData airportSearchData) {
            if (airportSearchData == null) {
                Debug.debugPrint("AirportSearchData, empty!");
                return;
            }
            Debug.debugPrint("Got airportData: " + airportSearchData.iata);
        }

    };

    /**
     * Requires onCreateView to have run. The restore at the end relies on the sizes, images,
     * listeners and cab state prepared above it.
     */
    public void onActivityCreated(Bundle savedInstances, Activity activity, Resources resources) {

        this.activity = activity;
        this.resources = resources;

        mapView.a(savedInstances);

        poweredBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.plane-tracking.example")));
            }
        });

        unitConverter = new UnitConverter(activity);
        density = resources.getDisplayMetrics().density;
        densityDpi = resources.getDisplayMetrics().densityDpi;

        // Glow animation
        glowAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out);
        // fade_out over 2000 ms, reversed and repeated forever, gives a steady pulse: 2 s fading
        // out, then 2 s fading back in.
        glowAnimation.setDuration(2000);
        glowAnimation.setRepeatMode(Animation.REVERSE);
        glowAnimation.setRepeatCount(Animation.INFINITE);

        // Initialise the pixel sizes
        extensionSize = ScreenHelpers.dps(19, density);

        // On a fresh start cabExteneded is false, so the cab begins collapsed, shifted down by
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

        // Treats a touch as a tap when the finger moved less than 10 px vertically: down at 40 and
        // up at 45 toggles the cab, while up at 80 does nothing.
        toggleHandleLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Math.abs(lastY - motionEvent.getY()) < 10) {
                            toggleHandle();
                        }
                        break;
                }

                // Returning true for every event, ACTION_DOWN included, keeps the later ACTION_UP
                // coming to this view.
                return true;

            }
        });

        // A restore needs saved settings and a non-empty flight id. The settings are applied first
        // because the flight request URL is built from clickUrl.
        if (savedInstances != null) {
            String savedFlightId = savedInstances.getString("currentFlightId");
            boolean isVisible = savedInstances.getBoolean("isVisible");
            String mobileJson = savedInstances.getString("mobileSettingsData");

            MobileSettingsData mobileSettingsData = gson.fromJson(mobileJson, MobileSettingsData.class);
            if (mobileSettingsData != null && savedFlightId != null && savedFlightId.length() > 0) {
                handleMobileSettings(mobileSettingsData);
                // Once the restored flight is shown, this makes the map and the badge visible
                // again.
                showAircraft(savedFlightId, new OnAircraftVisibleCallback() {
                    @Override
                    public void onAircraftvisible(FlightData flightData) {
                        // The restored flight is on the map again
                        mapView.setVisibility(View.VISIBLE);
                        poweredBy.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

    }

    public void getGoogleMap(OnMapReadyCallback onMapReadyCallback) {
        mapView.getMapAsync(onMapReadyCallback);
    }

    public void setPlaneInformationColor(int color) {
        toggleHandleLayout.setBackgroundColor(color);
    }

    /**
     * Thread worker, handles updating map and plane
     */

    private void startAircraftUpdater(final OnAircraftVisibleCallback onAircraftVisibleCallback) {
        isUpdating = true;
        updateFlightData(onAircraftVisibleCallback);
    }

    /**
     * Each tick moves the plane by the milliseconds since the previous tick: a lastUpdate of
     * 10,000 and a reading of 10,026 give a delta of 26. A tick that finds no current flight data
     * removes itself and stops the loop.
     */
    Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {

            if (currentFlightData == null) {
                handler.removeCallbacks(this);
                return;
            }

            if (currentDrawableFlight != null) {

                // Move the plane
                long systemTimeMS = getSystemTimeInMs();
                final long delta = systemTimeMS - lastUpdate;

                // A delta of 0, as when two ticks fall in the same millisecond, skips the
                // movement; lastUpdate is still updated below.
                if (delta > 0) {
                    lastDelta = delta;
                    animateFlight(lastDelta);

                    // Update labels
                    updateAnimatedValues(currentDrawableFlight);

                    // The trace is extended at most once per 1500 ms. flightUpdateTime is the
                    // reference for the 45 s refresh check below.
                    if (systemTimeMS - traceUpdateTime > 1500) {
                        updateTrace(currentDrawableFlight.pos, currentDrawableFlight.altitude,
                                currentDrawableFlight.timestamp);
                        traceUpdateTime = systemTimeMS;
                    }

                    // Update progress
                    updateProgress(currentDrawableFlight, currentTrailData);

                }

                lastUpdate = systemTimeMS;
            }

            // Start and handle the flight timer
            if (isUpdating) {
                // Rescheduled before the refresh check. With flightUpdateTime at 100,000, a
                // reading of 145,001 exceeds 45000, so updateFlightData refetches and the clock
                // restarts at 145,001.
                handler.postDelayed(this, 25);

                long time = getSystemTimeInMs();
                if (flightUpdateTime > 0) {
                    // Update timer
                    if (time - flightUpdateTime > 45000) {
                        flightUpdateTime = time;
                        updateFlightData();
                    }
                }
            }

        }
    };

    /**
     * Moves the drawable by delta and updates its marker; the tick handles labels, trace and
     * progress.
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
            googleMap.a(CameraUpdateFactory.newLatLng(currentDrawableFlight.pos));
        }

        currentDrawableFlight.updateMarkerPosition();

    }

    /**
     * Whole milliseconds from the monotonic nanosecond clock: 5,250,400,000 ns gives 5250.
     * Wall-clock changes do not affect it.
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
     * First-load path. A null answer returns before any view work; a failed request produces one,
     * delivered on the request thread. Answers for a flight that is no longer current fail the id
     * check and are dropped.
     */
    private void updateFlightData(final OnAircraftVisibleCallback onAircraftVisibleCallback) {
        //Update live data
        getFlightData(currentFlightId, new GetFlightCallback() {
            @Override
            public void onFlightData(FlightData flightData) {
                if (flightData == null) {
                    return;
                }

                if (currentFlightId.equals(flightData.flightID)) {

                    currentFlightData = flightData;

                    // The drawable is built once per flight; showAircraft clears it on a switch,
                    // so the next flight gets a new marker.
                    if (currentDrawableFlight == null) {
                        currentDrawableFlight = new DrawableFlight();
                        currentDrawableFlight.setFlight(googleMap, getBitmapDescriptor(flightData));
                    }

                    currentDrawableFlight.updateFlightData(flightData);
                    updateCab(flightData);

                    // lastUpdate resets so the first delta is small, and flightUpdateTime starts
                    // the refresh clock. Removing before posting keeps a single loop even if a
                    // tick was already queued.
                    lastUpdate = getSystemTimeInMs();
                    flightUpdateTime = lastUpdate;
                    handler.removeCallbacks(updateRunnable);
                    handler.post(updateRunnable);

                    // The same callback goes to getTrace, which calls it again after drawing, so a
                    // load with a readable trace reports twice.
                    if (onAircraftVisibleCallback != null) {
                        onAircraftVisibleCallback.onAircraftvisible(flightData);
                    }

                    // Update trace
                    getTrace(flightData.flightID, onAircraftVisibleCallback);

                }

            }
        });
    }

    /**
     * Periodic refresh from the tick. It updates the data, the cab and the progress, but it never
     * creates the drawable, restarts the loop or refetches the trace.
     */
    final void updateFlightData() {
        // Update live data
        getFlightData(currentFlightId, new GetFlightCallback() {
            @Override
            public void onFlightData(FlightData flightData) {
                if (flightData == null) {
                    return;
                }

                if (currentFlightId.equals(flightData.flightID)) {

                    currentFlightData = flightData;
                    if (currentDrawableFlight != null) {
                        currentDrawableFlight.updateFlightData(flightData);
                    }
                    updateCab(flightData);

                    if (currentDrawableFlight != null) {
                        // Update progress
                        if (currentTrailData != null) {
                            updateProgress(currentDrawableFlight, currentTrailData);
                        }
                    }
                }
            }
        });
    }

    /**
     * Requires currentDrawableFlight to be set, because its aircraft code is read without a null
     * check. A319 and A320 must match exactly to get a picture after 450 ms.
     */
    public void showPlaneInformation() {
        cabInnerTop.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) poweredBy.getLayoutParams();
        // addRule with 0 removes the bottom alignment, and the following addRule pins the badge to
        // the top while the cab covers the bottom.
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
            // 92 dp of bottom padding keeps the map's centre and controls above the cab.
            int smallCabBottom = ScreenHelpers.dps(92, density);
            int smallCabLeft = 0;

            googleMap.setPadding(smallCabLeft, smallCabTop, smallCabRight, smallCabBottom);
        }

    }

    /**
     * The previous flight's marker and trail data are dropped, and its segment list is cleared,
     * only when a drawable flight exists.
     */
    public final void showAircraft(final String flightId, final OnAircraftVisibleCallback onAircraftVisibleCallback) {
        if (currentDrawableFlight != null) {
            currentDrawableFlight.marker.remove();
            currentDrawableFlight = null;
            currentTrailData = null;
            for (Polyline polyline : tracePolylines) {
                polyline.a();
            }
            tracePolylines.clear();
        }

        if (googleMap == null) {
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    // The map is stored here before the flight loads, so later calls skip
                    // getMapAsync.
                    googleMap = map;
                    showAircraftInternal(flightId, onAircraftVisibleCallback);
                }
            });
        } else {
            showAircraftInternal(flightId, onAircraftVisibleCallback);
        }
    }

    /**
     * The wrapper shows the cab and sets isVisible on every report before forwarding, so it runs
     * once for the flight data and once more after the trace.
     */
    private void showAircraftInternal(final String flightId, final OnAircraftVisibleCallback onAircraftVisibleCallback) {
        currentFlightId = flightId;
        startAircraftUpdater(new OnAircraftVisibleCallback() {
            @Override
            public void onAircraftvisible(FlightData flightData) {
                showPlaneInformation();
                isVisible = true;

                if (onAircraftVisibleCallback != null) {
                    onAircraftVisibleCallback.onAircraftvisible(flightData);
                }

            }
        });
    }

    final void updateTrace(LatLng latLng, int altitude, int timestamp) {
        // Extends the trail to the plane's new position only once more than five segments exist;
        // currentTrailData must then be set.
        if (tracePolylines.size() > 5) {

            // Only a prediction segment is replaced; otherwise the trail continues from its end.
            if (currentTrailData.to_pos != null) {
                tracePolylines.get(tracePolylines.size() - 1).a();
            }
            // positions is the LatLng list that b() returns for the last segment. The new trail
            // piece starts at its entry 0 when a prediction exists and at entry 1 otherwise, and a
            // new prediction then runs from latLng to entry 1.
            List<LatLng> positions = tracePolylines.get(tracePolylines.size() - 1).b();

            final int color;
            // With the timestamp helper at 1000, a fix at 900 and a limit of 60, the age 100
            // exceeds 60, so the lapsed colour is used.
            if (TimeHelpers.getUTCtimestamp() - timestamp > lapsedCoverageSeconds) {
                color = Integer.MIN_VALUE; // Lapsed coverage
            } else {
                color = trailColors.feet2color(altitude);
            }

            tracePolylines.add(addPolyline(positions.get(currentTrailData.to_pos != null ? 0 : 1), latLng, ScreenHelpers.dps(2, density), color));

            if (currentTrailData.to_pos != null) {
                // Add prediction path
                tracePolylines.add(addPolyline(latLng, positions.get(1), ScreenHelpers.dps(2, density), Integer.MIN_VALUE));
            }
        }
    }

    /**
     * Requires currentDrawableFlight to be set. The plane's position is appended to trailData's
     * own list, which closes the trail at the plane.
     */
    final void drawTrace(TrailData trailData) {
        currentTrailData = trailData;

        LatLng pos = currentDrawableFlight.pos;

        ArrayList<TrailPoint> trailPointList = trailData.tracePointsList;

        if (trailPointList.size() != 0) {
            int stRange = 0;

            // stRange is taken before that append: with 620 points, stRange is 120, the list grows
            // to 621, and the loop draws 500 segments.
            if (trailPointList.size() > 500) {
                // draw at most the last 500 points
                stRange = trailPointList.size() - 500;
            }

            trailPointList.add(new TrailPoint(pos, trailPointList.get(trailPointList.size() - 1).color));

            // Begin loop through trace points
            int ptsSize = trailPointList.size();

            // Only the list is emptied; earlier segments on the map are dealt with by showAircraft
            // before a new flight loads.
            tracePolylines.clear();

            // Each segment takes its start point's colour; the last one uses the colour copied
            // into the plane point.
            for (int curPt = stRange; curPt < ptsSize - 1; curPt++) {

                TrailPoint start = trailPointList.get(curPt);
                TrailPoint end = trailPointList.get(curPt + 1);

                // Add line segment
                Polyline polyline = addPolyline(start.geoPoint, end.geoPoint, ScreenHelpers.dps(2, density), start.color);
                // Track polyline
                tracePolylines.add(polyline);
            }

            // Added last, which is the position updateTrace relies on when it replaces the
            // prediction.
            if (trailData.getToPos() != null) {
                // Add prediction path
                Polyline polyline = addPolyline(pos, trailData.getToPos(), ScreenHelpers.dps(2, density), Integer.MIN_VALUE);
                tracePolylines.add(polyline);
            }
        }
    }

    /**
     * Builds the options from new LatLng copies of both ends plus the width and the colour, and
     * adds them to googleMap, which must be non-null.
     */
    public Polyline addPolyline(LatLng start, LatLng end, float width, int color) {
        LatLng latLngStart = new LatLng(start.a, start.b);
        LatLng latLngEnd = new LatLng(end.a, end.b);
        PolylineOptions polylineOptions = new PolylineOptions().a(latLngStart).a(latLngEnd)
                .a(true).a(width).a(color);
        return googleMap.addPolyline(polylineOptions);
    }

    /**
     * The pool task only starts the request. On failure the stack trace is printed and the
     * callback never runs; on success the body is read on the callback thread, and parsing and
     * drawing run on the handler.
     */
    final void getTrace(final String flightId, final OnAircraftVisibleCallback onAircraftVisibleCallback) {
        threadPool.submit(new Runnable() {
            @Override
            public void run() {

                String traceUrl = "https://" + clickUrl + "?flightId=" + flightId;

                requestClient.request(traceUrl, 30000, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        final String result = response.body().string();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception from parsing or drawing, including drawTrace
                                // finding no drawable flight, is logged and skips the callback; a
                                // null parse result also skips it.
                                try {
                                    TrailData trailData = gson.fromJson(result, TrailData.class);
                                    if (trailData != null) {
                                        drawTrace(trailData);

                                        if (onAircraftVisibleCallback != null) {
                                            // The callback gets currentFlightData as it stands
                                            // when the trace is drawn.
                                            onAircraftVisibleCallback.onAircraftvisible(currentFlightData);

                                        }
                                    }
                                } catch (Exception e) {
                                    Debug.debugPrint(e.toString());
                                }
                            }

                        });
                    }
                });

            }
        });

    }

    /**
     * On success the body is read on the request thread and parsed on the handler, and an
     * unreadable body gives the callback null. A failed request calls the callback with null
     * directly on the request thread.
     */
    public final void getFlightData(final String flightId, final GetFlightCallback getFlightCallback) {
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                String clickUrlLocal = "https://" + clickUrl + "?flightId=" + flightId;

                requestClient.request(clickUrlLocal, 30000, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Debug.debugPrint(e.toString());
                        getFlightCallback.onFlightData(null);
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        final String result = response.body().string();

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    FlightData flightData = null;

                                    try {
                                        flightData = gson.fromJson(result, FlightData.class);
                                    } catch (Exception e) {
                                        Debug.debugPrint("error: " + result);
                                    }

                                    getFlightCallback.onFlightData(flightData);
                                } catch (Exception e) {
                                    // The outer catch also logs exceptions thrown by the callback
                                    // itself.
                                    Debug.debugPrint(e.toString());
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    public void setFollowFlight(boolean followFlight) {
        isFollowPlane = followFlight;
    }

    final void airportSearch(String iata, OnAirportSearchCallback onAirportSearchCallback) {
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    // ================================================
    // Flight search
    // ================================================

    public final void searchFlightRegistration(final String registration, final OnFlightSearchCallback onFlightSearchCallback) {
        // Settings load first and the method then runs again. If the settings request fails, only
        // a stack trace is printed and the caller hears nothing.
        if (mobileSettingsData == null) {
            // load mobileSettingsData
            getMobileSettings(new OnMobileSettingsCallback() {
                @Override
                public void onMobileSettingsCallback(MobileSettingsData mobileSettingsData) {
                    searchFlightRegistration(registration, onFlightSearchCallback);
                }
            });
        } else {
            threadPool.submit(new Runnable() {
                @Override
                public void run() {
                    searchFlightRegistrationInternal(registration, onFlightSearchCallback);
                }
            });
        }

    }

    final void searchFlightRegistrationInternal(String registration, OnFlightSearchCallback onFlightSearchCallback) {
        // Fewer than three characters, such as "AB", posts an empty list without any request.
        if (registration.length() < 3) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFlightSearchCallback.onFlightSearch(new ArrayList<FlightSearchData>());
                }
            });
        } else {
            // Upper-cased with Locale.US: "g-abcd" is sent as "G-ABCD".
            String url = "https://" + searchUrl + registration.toUpperCase(Locale.US);
            requestClient.request(url, 30000, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed request prints its stack trace and the callback is not called.
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        FlightData flightData = null;
                        String result = response.body().string();
                        try {
                            flightData = gson.fromJson(result, FlightData.class);
                        } catch (Exception e) {
                            Debug.debugPrint("error: " + result);
                        }
                        final ArrayList<FlightSearchData> flightSearchDatas = new ArrayList<>();
                        // The body is read as a single flight, so the list holds at most one
                        // entry, labelled "callsign (registration)", and only when flightID is
                        // non-empty.
                        if (flightData != null && flightData.flightID != null && flightData.flightID.length() > 0) {
                            FlightSearchData flightSearchData = new FlightSearchData();
                            flightSearchData.callSign = flightData.callSign + " (" + flightData.registration + ")";
                            flightSearchData.flightID = flightData.flightID;
                            flightSearchDatas.add(flightSearchData);
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onFlightSearchCallback.onFlightSearch(flightSearchDatas);
                            }
                        });

                    } catch (Exception e) {
                        Debug.debugPrint(e.toString());
                    }
                }

            });
        }
    }

    public final void searchFlightNumber(final String flightNumber, final OnFlightSearchCallback onFlightSearchCallback) {
        // Same settings-first order as the registration search; a settings failure is not reported
        // to the caller.
        if (mobileSettingsData == null) {
            getMobileSettings(new OnMobileSettingsCallback() {
                @Override
                public void onMobileSettingsCallback(MobileSettingsData mobileSettingsData) {
                    searchFlightNumber(flightNumber, onFlightSearchCallback);
                }
            });
        } else {
            threadPool.submit(new Runnable() {
                @Override
                public void run() {
                    searchFlightNumberInternal(flightNumber, onFlightSearchCallback);
                }
            });


        }
    }

    final void searchFlightNumberInternal(final String flightNumber, final OnFlightSearchCallback onFlightSearchCallback) {
        // The length check applies before the prefix: "12" posts an empty list, while "123"
        // searches for "U2123".
        if (flightNumber.length() < 3) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFlightSearchCallback.onFlightSearch(new ArrayList<FlightSearchData>());
                }
            });
        } else {
            final String iataFlightNumber = "U2" + flightNumber;
            String url = "https://" + searchUrl + iataFlightNumber;
            requestClient.request(url, 30000, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        FlightData flightData = null;
                        String result = response.body().string();
                        try {
                            flightData = gson.fromJson(result, FlightData.class);
                        } catch (Exception e) {
                            Debug.debugPrint("error: " + result);
                        }
                        final ArrayList<FlightSearchData> flightSearchDatas = new ArrayList<>();
                        if (flightData != null && flightData.flightID != null && flightData.flightID.length() > 0) {
                            FlightSearchData flightSearchData = new FlightSearchData();
                            // The label shows the prefixed number, for example the callsign
                            // followed by "(U21234)" for the input "1234".
                            flightSearchData.callSign = flightData.callSign + " (" + iataFlightNumber + ")";
                            flightSearchData.flightID = flightData.flightID;
                            flightSearchDatas.add(flightSearchData);
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onFlightSearchCallback.onFlightSearch(flightSearchDatas);
                            }
                        });
                    } catch (Exception e) {
                        Debug.debugPrint(e.toString());
                    }
                }
            });
        }
    }

    // ================================================
    // Mobile settings
    // ================================================

    private void getMobileSettings(final OnMobileSettingsCallback onMobileSettingsCallback) {
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                requestClient.request(MobileConf.getMobileConfUrl(), 30000,
                        new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                try {
                                    String result = response.body().string();
                                    final MobileSettingsData mobileSettingsData = gson.fromJson(result,
                                            MobileSettingsData.class);

                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A null parse result is neither applied nor reported,
                                            // and read or parse exceptions are only logged.
                                            if (mobileSettingsData != null) {
                                                handleMobileSettings(mobileSettingsData);
                                                onMobileSettingsCallback.onMobileSettingsCallback(mobileSettingsData);
                                            }
                                        }
                                    });

                                } catch (Exception e) {
                                    Debug.debugPrint(e.toString());
                                }
                            }
                        });

            }
        });
    }

    /**
     * Every nested field used here must be non-null. searchUrl takes the pro search URL plus
     * "?query=", so a search for ABC ends in "?query=ABC".
     */
    final void handleMobileSettings(MobileSettingsData mobileSettingsData) {
        this.mobileSettingsData = mobileSettingsData;
        searchUrl = mobileSettingsData.urls.search.pro + "?query=";
        feedUrl = mobileSettingsData.urls.feed.planeList;
        clickUrl = mobileSettingsData.urls.feed.planeDetail;
        lapsedCoverageSeconds = mobileSettingsData.map.lapsedCoverageSeconds;
        JsonArrayNode jsonArray = mobileSettingsData.map.trailColourByMeters;

        // Rebuilt on every settings load, so the trail colours follow the latest table.
        trailColors = new TrailColors(jsonArray);
    }

    /**
     * Cab view
     */
    public void updateCab(FlightData flightData) {
        // Update main cab
        txtSmallAltitude.setText(unitConverter.convertAltitudeWithUnit(flightData.altitude) + ", "
                + unitConverter.convertSpeedWithUnit(flightData.speed));

        // Without a flight number, the callsign fills that slot and txtSmallCallsign keeps its
        // earlier text.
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
     * A code is shown only when exactly three characters long: "ABC" is shown, while "" or "ABCD"
     * shows the not-available resource.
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
     * Same format as updateCab, but from the interpolated DrawableFlight, so the label moves
     * between fetches.
     */
    public void updateAnimatedValues(final DrawableFlight smoothStep) {
        // Change text labels

        txtSmallAltitude.setText(unitConverter.convertAltitudeWithUnit(smoothStep.altitude) + ", "
                + unitConverter.convertSpeedWithUnit(smoothStep.speed));
    }

    /**
     * The time row hides only when departure and arrival are both 0. An IATA label changes only
     * when its city is present.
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
     * Does nothing before the first trace. Only a departure shows elapsed time and "--:--"
     * remaining; only an arrival shows "--:--" and the remaining time; both show both.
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
            // Distances from the animated position, so the bar and the airport dots move between
            // fetches.
            double dist_to = GeoHelpers.distance(smoothStep.pos, trailData.getToPos());
            double tot = dist_from + dist_to;

            // Get the animation details
            updateAnimation(smoothStep, dist_from, dist_to);

            // Update progressFlight by layout weight
            int perc = (int) (dist_from / tot * 100);
            // 300 covered and 100 left gives 75; 990 and 5 give 99, which is raised to 100.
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
     * Starts the container at 20% scale and grows it to full size on the overshoot curve. With no
     * delay it shows at once; otherwise the handler starts it after delay ms.
     */
    public void animateImage(int delay) {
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
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked when the delay ends: if the screen is paused by then, the thumbnail
                    // stays at 20% and is not made visible.
                    if (!isPaused) {
                        smallThumbContainer.setVisibility(View.VISIBLE);
                        objectAnimator.start();
                    }
                }
            }, delay);
        }
    }

    /**
     * Tries sideviews/<AIRCRAFT>.jpg first, then AircraftImages/<GROUP>Image.jpg, where a null
     * group or B738 becomes "". Returns null when neither asset opens. Locale.US keeps the
     * upper-casing independent of the device language.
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

            // Assets count as 320 dpi: a 400 x 200 image decodes as 600 x 300 on a 480 dpi screen.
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
     * The thumbnail changes only when an image was found, popping in after 450 ms.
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
     * Images narrower than 2:1 lose 80 px at the top and at the bottom: 600 x 400 becomes 600 x
     * 240, while 800 x 300 is returned as is.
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
        // Example: verticalSpeed 800 and fromDis 40 start the origin pulse; the next call with
        // similar values finds the same target and returns without restarting it.
        if (glowTarget != null && glowTarget == glowingView) {
            return;
        }
        // Becomes null when no pulse is wanted, including the ground cases, so a later pulse for
        // either pair starts fresh.
        glowingView = glowTarget;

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
            // reset restarts the shared pulse from its beginning for the newly chosen pair.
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
        // The flag flips before the 150 ms slide starts, so readers during the animation already
        // see the new state.
        if (cabExteneded) {
            // Collapse
            cabExteneded = false;
            cabInnerTop
                    .animate()
                    .translationY(extensionSize)
                    .setDuration(150)
                    .setInterpolator(accelerateDecelerate)
                    .start();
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
     * Animates between the 92 dp base and the base plus the extension. If the base were 276 px, a
     * delta of 57 would run from 276 to 333, and -57 from 333 back to 276.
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
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int padding = (int) valueAnimator.getAnimatedValue();

                    // Each animated int replaces the whole padding, with top, left and right at 0.
                    googleMap.setPadding(0, 0, 0, padding);
                }
            });
            animator.start();
        }
    }

    /**
     * Animates a fraction from 0 to 1 over 150 ms toward 163 dp of padding when the cab is
     * extended or 144 dp when it is collapsed.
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

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();

                    int endBottom = ScreenHelpers.dps(targetHeight, density);
                    // If dps(144) gave 432 px, the halfway frame would set 216. The first frame,
                    // at 0, removes the bottom padding before it grows back.
                    int padding = (int) (endBottom * value);

                    googleMap.setPadding(0, 0, 0, padding);
                }
            });

            animator.start();
        }
    }

}
