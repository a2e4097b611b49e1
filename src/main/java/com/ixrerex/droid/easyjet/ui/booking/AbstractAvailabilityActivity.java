/*
 * Shows flight availability for one leg of a booking as a swipeable set of day pages with matching
 * scrolling tabs, where the leg is fixed by the sequence number the subclass passes in. onCreate
 * restores saved state, reads intent extras and preferences, works out the child APD band and the
 * pre-APD cutoff, and then requests availability for day offset 0. The user interface is built
 * only when the first response arrives. Later responses fill a cache keyed by the day offset from
 * the start date, which drives the tabs, the pager window and any further loads. Choosing a fare
 * sends a select-flight request, and on success the activity records tracking values and moves to
 * the next booking step.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import bt.ReadableClickListener;

import com.google.inject.Inject;
import com.ixrerex.common.api.TCmsTile;
import com.ixrerex.common.api.TCmsTiles;
import com.ixrerex.common.api.TCurrencyOption;
import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.service.EJAirportService;
import com.ixrerex.droid.easyjet.ui.booking.view.LockableHorizontalScrollView;
import com.ixrerex.droid.easyjet.ui.booking.view.ScrollingTabFactory;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.domain.model.CurrentFlight;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TAvailabilityDetailsPO;
import com.ixrerex.m2plane.api.TAvailabilityEntryList;
import com.ixrerex.m2plane.api.TAvailabilityQuery;
import com.ixrerex.m2plane.api.TSelectFlightReq;
import com.ixrerex.m2plane.ej.api.TEJAvailabilityForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.InjectView;

/**
 * Abstract class to contain all the common/shared code used by Departure & Return availability
 */

public abstract class AbstractAvailabilityActivity extends BookingActivity implements AvailabilityPage.Listener {

    /**
     * Leg identifiers passed to the constructor as seq. The value is sent in every availability
     * and select-flight request, decides which airport the GB test uses, and stops the currency
     * from being sent on the return leg.
     */
    static final int DEPARTURE_SEQ = 0;
    static final int RETURN_SEQ = 1;

    /**
     * Largest number of pages kept on either side of the current day in the visible window.
     */
    private static final int SIDE_VIEWS = 2;
    private static final String FLEXI_SMALLER_KEY = "flexi";

    private String apdType;
    private String selectedCurrencyCode;

    /**
     * Parsed from the "apddate" preference in onCreate and compared with the start date's integer
     * date; blockPreApdFlights becomes true when the start date is on or after it.
     */
    private int apdExpiryDate;
    private boolean blockPreApdFlights;

    EJHeader header;
    private EJTextView note;
    String cmsContent;

    TabHost mTabHost;
    ScrollingTabFactory tabFactory;

    /**
     * index is the current day offset from the start date. v_minIndex and v_maxIndex bound the
     * pages currently in the pager, while minIndex and maxIndex bound the day offsets known so far
     * and grow in updateAvail.
     */
    private int index;
    private int v_minIndex;
    private int v_maxIndex;
    private int minIndex;
    private int maxIndex;

    private AvailabilityViewPagerAdapter adapter;
    @Nullable
    @InjectView(R.id.pager)
    private ViewPager pager;

    final int seq;

    /*
     selected offset from initial date (start date). 0 -> D -> start date, 1 -> D + 1 (tomorrow)
     */
    private int mDaysAdded = 0;

    private static final String DAYS_ADDED_KEY = "daysAddedKey";
    private static final String SHOULD_RECOVERY_DATE_KEY = "shouldRecoveryDateKey";
    /**
     * Set when a flight is chosen, saved across recreation, and checked in onRestart so
     * recoverPreviousDate runs at most once per selection.
     */
    private boolean mShouldRecoveryInitialDate =false;

    private static final String SWIPE_HINT = "swipe_hint";
    
    /**
     * pagerInitialised makes initUI run only on the first successful response; tabsInitialised
     * decides whether tabs are drawn fresh or cleared and redrawn.
     */
    private boolean pagerInitialised = false;
    private boolean tabsInitialised = false;

    boolean isReturnFlight;
    boolean isFlexiFlight;
    boolean isEarlierFlight;

    /**
     * Set in onDestroy so that availability responses arriving after destruction are ignored.
     */
    boolean contextDestroyed;

    /**
     * Keys are day offsets. A key mapped to null marks a request in flight, and an absent key
     * means that day was never requested or its request failed.
     */
    final Map<Integer, TAvailabilityEntryList> cache = new HashMap<Integer, TAvailabilityEntryList>();
    private final Map<Integer, AvailabilityPage> visiblePages = new HashMap<Integer, AvailabilityPage>();

    /**
     * Used to run updatePager on a later turn of the message loop once scrolling has settled.
     */
    final Handler h = new Handler();

    @Inject
    EJAirportService airportService;

    AbstractAvailabilityActivity(int seq) {
        this.seq = seq;
    }

    void updateSelectedDate(int selectionOffset) {
        mShouldRecoveryInitialDate = true;
        mDaysAdded = selectionOffset;
    }


    abstract protected String getHeaderText();
    abstract protected String getLoadingText();
    abstract protected TDate getStartDate();

    @Deprecated
    private void invalidatePagerParent() {
        ((View) pager.getParent()).invalidate();
    }

    /**
     * prevPos is the last selected pager position, used to tell the swipe direction.
     * adapterUpdating hides the page selections that updatePager itself causes from the tab-moving
     * logic.
     */
    int prevPos = 0;
    boolean adapterUpdating = false;
    
    /**
     * Re-centres the pager on the page the user stopped at. For example, with v_minIndex 3 and
     * pager position 2, index becomes 5; with bounds 0..10 the window becomes 3..7 and the pager
     * is moved back to position 2. It then loads the current day and the day three ahead. Because
     * each query spans the day before to the day after, the second load covers days 6 to 8.
     */
    final void updatePager() {
        int pos = pager.getCurrentItem();

        index = v_minIndex + pos;
        tabFactory.updatePageIndex(index);

        calculateVisibleBoundaries();

        int newpos = index - v_minIndex;
        if (newpos > 2) {
            newpos = 2;
        }

        // setCurrentItem below fires onPageSelected, and this flag stops that callback from
        // shifting the tab a second time.
        adapterUpdating = true;

        /* refresh the adapter so its items are reinstantiated */
        adapter.notifyDataSetChanged();

        /* hand the cached data to the visible pages */
        adapter.updateDataSet(cache, visiblePages);

        pager.setCurrentItem(newpos);

        final int uidx = newpos+v_minIndex;
        loadAvailability(uidx+3);
        loadAvailability(uidx);

        adapterUpdating = false;
    }

    /**
     * Clamps index into minIndex..maxIndex and then takes up to SIDE_VIEWS pages each side. For
     * example, with index 1 and minIndex 0, the window starts at 0, so the current page sits at
     * position 1.
     */
    private void calculateVisibleBoundaries() {
        if (index < minIndex)
            index = minIndex;

        if (index > maxIndex)
            index = maxIndex;

        v_minIndex = index - Math.min(SIDE_VIEWS, index - minIndex);
        v_maxIndex = index + Math.min(SIDE_VIEWS, maxIndex - index);

        adapter.updateConstraints(v_maxIndex, v_minIndex);

    }

    private void initializePager() {

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                if (!adapterUpdating) {
                    // Moves and centres the tab one step in the direction of the swipe, comparing
                    // the new position with the previous one.
                    if (position > prevPos) {
                        mTabHost.getTabWidget().setCurrentTab(tabFactory.currentTabIndex() + 1);
                        tabFactory.centerTabAtIndex(tabFactory.currentTabIndex() + 1);
                    }
                    if (position < prevPos) {
                        mTabHost.getTabWidget().setCurrentTab(tabFactory.currentTabIndex() - 1);
                        tabFactory.centerTabAtIndex(tabFactory.currentTabIndex() - 1);
                    }
                }

                prevPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // Once the pager is idle, the window is rebuilt around the new page; posting
                // defers this until the listener callback has returned.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    h.post(new Runnable() {
                        @Override
                        public void run() {
                            updatePager();
                        }
                    });
                }
            }

        });

        // The adapter receives the CMS text, APD type, APD block flag and expiry at construction.
        // initUI runs only from updateAvail, so these values are already set from onCreate and
        // from the first response.
        adapter = new AvailabilityViewPagerAdapter(this, cmsContent, 
                                                   FLEXI_SMALLER_KEY, apdType, blockPreApdFlights,
                                                   getApdExpiryDate(), seq, getCurrentFlight(), isReturnFlight);

        pager.setAdapter(adapter);
    }

    /**
     * Builds the flight under change from intent extras; any extra that is missing is left as
     * null.
     */
    private CurrentFlight getCurrentFlight() {
        CurrentFlight currentFlight = new CurrentFlight();
        String departureDate = getIntent().getStringExtra("departureDate");
        String departureIata = getIntent().getStringExtra("departureIata");
        String destinationIata = getIntent().getStringExtra("destinationIata");
        String departureTime = getIntent().getStringExtra("departureTime");

        currentFlight.setDepartureDate(departureDate);
        currentFlight.setDepartureIata(departureIata);
        currentFlight.setArrivalIata(destinationIata);
        currentFlight.setDepartureTime(departureTime);

        return currentFlight;
    }

    /**
     * Reads the origin airport for departure and the destination for return. A GB airport with
     * band A children gives "childBandA"; a GB airport with only band B children gives
     * "childBandB"; otherwise apdType stays unset. It relies on apdExpiryDate having been parsed
     * first.
     */
    private void initialiseApdType(){
        boolean tmpIsGB = false;
        if (seq == DEPARTURE_SEQ) {
            tmpIsGB = isGBAirport(getAvailabilityForm().getRoute().getOriginAirport());
        }else if(seq == RETURN_SEQ){
            tmpIsGB = isGBAirport(getAvailabilityForm().getRoute().getDestinationAirport());
        }

        if(getAvailabilityForm().getNumChildrenBandA() > 0 && tmpIsGB) {
            apdType = "childBandA";
        }

        // Compared against the expiry read from preferences, which is why onCreate parses that
        // before calling this.
        blockPreApdFlights = getStartDate().getDate() >= apdExpiryDate;

		/* If no APD type is set yet and the airport is a GB airport, any children
           travelling (band A or B) switch it to band B. */
        if ((("".equals(apdType) || apdType == null))
                && tmpIsGB
                && (getAvailabilityForm().getNumChildrenBandA() > 0 || getAvailabilityForm().getNumChildrenBandB() > 0)) {
            apdType = "childBandB";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the selected day offset, the recovery flag and, when present, the booking model
        // from a previous instance.
        if(savedInstanceState!=null){
            mDaysAdded = savedInstanceState.getInt(DAYS_ADDED_KEY);
            mShouldRecoveryInitialDate = savedInstanceState.getBoolean(SHOULD_RECOVERY_DATE_KEY);
            if(savedInstanceState.containsKey("EXTRA_BOOKING_MODEL")){
                bookingModel = (BookingModel)savedInstanceState.getSerializable("EXTRA_BOOKING_MODEL");
            }
        }
        isReturnFlight = getIntent().getBooleanExtra("isReturnFlight", false);
        isFlexiFlight = getIntent().getBooleanExtra("intentExtraIsFlexi", false);
        showLoadingScreen(getLoadingText());

        // Integer.parseInt throws if the stored preference is not a whole number.
        apdExpiryDate = Integer.parseInt(PreferenceManager
                .getDefaultSharedPreferences(this).getString("apddate",
                        getString(R.string.default_apd_date)));

        String defaultCurrencyCode = Configuration.get().getCurrency();
        boolean hasDefaultCurrency = EJStringUtils.hasLength(defaultCurrencyCode);
        // selectedCurrencyCode is still null on creation, so the configured currency is used when
        // it is non-empty.
        if (hasDefaultCurrency && selectedCurrencyCode == null) {
            selectedCurrencyCode = defaultCurrencyCode;
        }

        contextDestroyed = false;

        tabFactory = new ScrollingTabFactory(this);

        // set default apdType if airport is in GB
        initialiseApdType(); // modifies: apdType

        // First request, for the start date. The UI appears only when this succeeds; if it fails,
        // the activity finishes.
        loadAvailability(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt(DAYS_ADDED_KEY, mDaysAdded);
        savedInstanceState.putBoolean(SHOULD_RECOVERY_DATE_KEY, mShouldRecoveryInitialDate);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs the recovery hook only if a flight was selected earlier in this activity or in a
        // restored instance.
        if (mShouldRecoveryInitialDate){
            recoverPreviousDate(mDaysAdded);
        }
    }

    /**
     * Here the method only clears the flag; it is not final, so a subclass can override it to act
     * on the stored day offset.
     */
    void recoverPreviousDate(int mDaysAdded) {
        mShouldRecoveryInitialDate = false;
    }

    /**
     * The content view must be set before any view lookups, and the injected pager is only
     * available once the layout is in place. The tabs are set up before initializePager so that
     * page changes can drive them.
     */
    private void initUI() {
        setContentView(R.layout.availability_scroller);

        header = (EJHeader) findViewById(R.id.ej_header);
        header.setTitle(getHeaderText());

        note = (EJTextView) findViewById(R.id.availabilityWarning);

        mTabHost = (TabHost)findViewById(android.R.id.tabhost);

        LockableHorizontalScrollView hscrollview =
                (LockableHorizontalScrollView) AbstractAvailabilityActivity.this.findViewById(R.id.tabscroller);
        tabFactory.setupHost(mTabHost);
        tabFactory.initLayouts(this.pager, mTabHost, hscrollview, (ViewGroup)this.findViewById(R.id.tabscrollholder));

        initializePager();
    }

    private void updateCMS(TCmsTiles tiles) {
        // Treats null tiles or a null first tile as no CMS content and hides the note.
        boolean cmsEmpty = tiles == null || CollectionUtils.first(tiles.getTiles()) == null;
        if (cmsEmpty) {
            if (note != null) {
                if (View.GONE != note.getVisibility()) {
                    note.setVisibility(View.GONE);
                }
            }
        } else {
            renderEJNoteText(tiles);
        }
    }

    private void renderEJNoteText(TCmsTiles tiles){
        String cmsNoteBody = getCmsContent(tiles);
        // In the change flow a fixed message replaces the CMS text, and the note's visibility is
        // left as it is.
        if(changeFlow()){
            note.setText(R.string.excess_baggage_cost_message_text);
        }
        else if(EJStringUtils.hasText(cmsNoteBody)){
            note.setText(cmsNoteBody);
            note.setVisibility(View.VISIBLE);
        } else {
            note.setText("");
            note.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the "content" string from the first tile's JSON model. It returns "" for null tiles,
     * a null first tile, malformed JSON, or a model without "content", because getString throws
     * JSONException when the key is missing.
     */
    final String getCmsContent(TCmsTiles tiles){
        String cmsContent = "";
        if (tiles != null) {
            TCmsTile t = CollectionUtils.first(tiles.getTiles());
            if (t != null) {
                try {
                    JSONObject obj = new JSONObject(t.getModel());
                    cmsContent = obj.getString("content");
                } catch (JSONException e) {
                    // Silently catch JSON exception
                }
            }
        }
        return cmsContent;
    }

    /**
     * Synchronized together with updateAvail and the failure cleanup. A request is skipped when
     * the key maps to null, meaning one is already pending, or to a list with entries. A cached
     * list with null entries is requested again. When no request is made, the page arrows are
     * refreshed instead.
     */
    private synchronized void loadAvailability(final int request_index) {

        TAvailabilityEntryList cached = cache.get(request_index);

        boolean cacheEntry = false;
        boolean hasEntries = false;

        if (cached != null) {
            if (cached.getEntries() != null)
                hasEntries = true;
        }

        if (cache.containsKey(request_index)) {
            if (cached == null) {
                cacheEntry = true;
            }
        }

        if (!cacheEntry && !hasEntries) {
            // The null placeholder is stored before the asynchronous call so that repeated calls
            // for the same day do not start duplicate requests.
            cache.put(request_index, null);

            Request<TAvailabilityDetailsPO> availabilityReq = new Request<TAvailabilityDetailsPO>() {
                @Override
                public TAvailabilityDetailsPO execute() throws ReadableClickListener {
                    // A normal booking uses the standard client. In a change or disrupted flow, a
                    // non-flexi return leg asks for earlier flights; any other case uses the
                    // modify query.
                    return !changeOrDisruptedFlow() ? ejClient.getAvailabilityDetailsPO(getDefaultAvailabilityQuery(request_index)) :
                            isReturnFlight && !isFlexiFlight ?
                                    changeBookingClient.getAvailabilityDetailsPOWithEarlierFlights(getDefaultAvailabilityQuery(request_index)) :
                                    changeBookingClient.getModifyAvailabilityDetailsPO(getDefaultAvailabilityQuery(request_index));
                }
            };

            availabilityReq.setBackgroundRequest(true);

            requestHandler.execute(availabilityReq, new AsyncCallbackAdapter<TAvailabilityDetailsPO>() {
                @Override
                public void onSuccess(TAvailabilityDetailsPO result) {
                    // cmsContent is assigned before updateAvail so that the adapter built on the
                    // first response receives it.
                    if (!contextDestroyed) {
                        cmsContent = getCmsContent(result.getCms());
                        updateAvail(result);
                    }
                }

                @Override
                public void onNotSuccess() {
                    // Removes every pending placeholder, not only this one, so that those days can
                    // be requested again. It locks the same monitor as loadAvailability.
                    synchronized (AbstractAvailabilityActivity.this) {
                        for (Integer k : new ArrayList<Integer>(cache.keySet())) {
                            if (cache.get(k) == null) {
                                cache.remove(k);
                            }
                        }
                    }

                    // header is set only in initUI, so a null header means no response has ever
                    // succeeded and there is nothing to show.
                    if (header == null) {
                        finish();
                    }

                }
            });

        } else {
            for (Integer vi : visiblePages.keySet()) {
                AvailabilityPage ap = visiblePages.get(vi);
                if (ap != null) {
                    // A left arrow is shown when the page is not the first in the window, and a
                    // right arrow when it is not the last.
                    boolean left = vi > v_minIndex;
                    boolean right = vi < v_maxIndex;

                    ap.setArrows(left, right);
                }
            }

            if (Configuration.get().shouldDisplayHint(SWIPE_HINT, true)) {
                Notifications.show(getString(R.string.swipe_hint), Notifications.Style.WARNING, true, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Builds a query centred on the start date plus daysToAdd, spanning the day before to the day
     * after.
     */
    final TAvailabilityQuery getDefaultAvailabilityQuery(int daysToAdd){
        TAvailabilityQuery req = new TAvailabilityQuery();

        // Search D-1 <-> D+1
        req.setMinusDays(-1);
        req.setPlusDays(1);

        req.setSeq(seq);

        req.setDate(TUtils.plusDays(getStartDate(), daysToAdd));

        // Only set the currency when shouldSetCurrency allows it.
        if (shouldSetCurrency()) {
            req.setCurrencyCode(selectedCurrencyCode);
        }

        return req;
    }

    private boolean shouldSetCurrency(){
        boolean setCurrency = true;

        // No currency on the return leg, in change/disrupted flows, or when none is selected.
        if (RETURN_SEQ == seq ||
            changeOrDisruptedFlow() || 
            null == selectedCurrencyCode || "".equals(selectedCurrencyCode)) {
            
            setCurrency = false;
        }

        return setCurrency;
    }

    /**
     * Stores the new currency in the configuration, drops all cached days because their prices
     * depend on the currency, blanks the current page and reloads it. A page must be visible at
     * index, because it is used without a null check.
     */
    void setSelectedCurrency(TCurrencyOption selectedCurrency) {
        this.selectedCurrencyCode = selectedCurrency.getCode();
        Configuration.get().setCurrency(selectedCurrencyCode);
        cache.clear();
        final AvailabilityPage currentAvailPage = visiblePages.get(index);
        currentAvailPage.setAvailability(null, null, false, 0);
        loadAvailability(index);
    }

    /**
     * Synchronized with loadAvailability because both read and write the cache.
     */
    final synchronized void updateAvail(TAvailabilityDetailsPO result) {
        if (!pagerInitialised) {
            initUI();
            pagerInitialised = true;
        }

        updateCMS(result.getCms());

        if (result.getDayAvailabilitySize() == 0) {
            return;
        }

        for(TAvailabilityEntryList tal : result.getDayAvailability()) {
            // Each day's date becomes an offset from the start date, which is used as the cache
            // key and tab index.
            int idx = TUtils.dayDiff(getStartDate(), tal.getDate());

            // A day with no entries is removed from the cache but still widens the bounds. If
            // minIndex goes negative, it is reset to the smallest remaining key; for example, with
            // keys {0,1,2} and an empty day at -1, minIndex returns to 0.
            if (tal.getEntries() == null) {
                this.cache.remove(idx);

                if (idx < minIndex) {
                    minIndex = idx;
                }

                if (idx > maxIndex) {
                    maxIndex = idx;
                }

                if (minIndex < 0) {
                    List<Integer> keys = new ArrayList<Integer>(cache.keySet());
                    Collections.sort(keys);
                    minIndex = keys.get(0);
                }

            } else if (cache.get(idx) == null){
                if (idx < minIndex) {
                    minIndex = idx;
                    if (tal.isPrevDayAllowed())
                        minIndex--;
                }

                if (idx > maxIndex) {
                    maxIndex = idx;
                    if (tal.isNextDayAllowed())
                        maxIndex++;
                }

                if (tal.isNextDayAllowed() || tal.isPrevDayAllowed()) {
                    this.cache.put(idx, tal);
                }
            }

            AvailabilityPage ap = visiblePages.get(idx);
            if (ap != null) {
                ap.setAvailability(cache.get(idx), apdType, blockPreApdFlights, seq);
            }
        }
        tabFactory.updateConstraints(minIndex);
        tabFactory.setDataSet(cache);

        List<Integer> keys = new ArrayList<Integer>(cache.keySet());
        Collections.sort(keys);

        if(!tabsInitialised){
            tabFactory.drawTabs(keys);
            tabsInitialised = true;
        }
        else {
            // Clears the existing tabs before redrawing them from the sorted cache keys.
            mTabHost.getTabWidget().removeAllViews();
            tabFactory.updateConstraints(minIndex);
            tabFactory.drawTabs(keys);
        }

        // Realigns the pager window to the bounds that may have changed.
        updatePager();
    }

    @Override
    public void onDayFlightFareSelect(final int day, final int flight, final int fareIdx,final int fareClass) {
        // Fare class 3 marks the selection as an earlier flight. day is an offset added to the
        // start date for the request.
        isEarlierFlight = fareClass==3;
        requestHandler.execute(new Request<Void>() {
            @Override
            public Void execute() throws ReadableClickListener {
                TSelectFlightReq req = new TSelectFlightReq();
                req.setSeq(seq);
                req.setFareId(fareIdx);
                req.setCompId(flight);
                req.setDate(TUtils.plusDays(getStartDate(), day));

                if(changeOrDisruptedFlow()){
                    changeBookingClient.modifySelectFlight(req);
                } else {
                    ejClient.selectFlight(req);
                }
                return null;
            }
        }, new AsyncCallbackAdapter<Void>() {
            @Override
            public void onSuccess(Void r) {
                afterSelectFlight();
            }
        });

    }

    void afterSelectFlight(){
        final TEJAvailabilityForm ejAvailabilityForm = getBookingModel().getSearchCriteria().getForm();

        final String departureAirport = ejAvailabilityForm.getRoute().getOriginAirport().getIata();
        final String destinationAirport = ejAvailabilityForm.getRoute().getDestinationAirport().getIata();
        // Adds adults, children and infants into a string; for example, 2 adults, 1 child and 1
        // infant give "4".
        final String passengerQuantity = "" + (ejAvailabilityForm.getNumAdults() + ejAvailabilityForm.getNumChildren() + ejAvailabilityForm.getNumInfants());

        //GTM tracking
        postToGtmDatalayer("PassengerQuantity", passengerQuantity);
        postToGtmDatalayer("Departure", departureAirport);
        postToGtmDatalayer("Destination", destinationAirport);
        //GTM tracking end

        updateSelectedDate(index);
        ControlFlow.from(this).toNextStep(this, getBookingModel());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any response still in flight from building or updating the UI.
        contextDestroyed = true;
    }

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        // The language is refreshed before the superclass handles the new configuration.
        LanguageSettings.get().refreshLanguage();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * An airport counts as GB when its country code is "GB", except for the IATA code "INV".
     */
    private static boolean isGBAirport(TAirport airport) {
        return airport.getCountry().getCode().equals("GB") && !airport.getIata().equals("INV");
    }

}
