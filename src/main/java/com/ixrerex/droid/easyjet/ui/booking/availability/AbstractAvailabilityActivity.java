/*
 * Shows a date-paged list of flight availability for one leg of a booking and lets the user pick a
 * fare. onCreate checks the booking model, wires the header, tabs and pager, and starts loading
 * from the search start date. Each load fetches a small window of days plus the app config.
 * updateAvail appends only days later than any already shown and redraws the tabs, and updatePager
 * positions the pager and asks for more data. Picking a fare posts a select request through the
 * normal or change-booking repository, records the page and moves to the next step.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.ConfigurationService;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.model.Airport;
import com.ixrerex.droid.easyjet.data.model.AppInfo;
import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO;
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryList;
import com.ixrerex.droid.easyjet.data.model.AvailabilityQuery;
import com.ixrerex.droid.easyjet.data.model.CmsTile;
import com.ixrerex.droid.easyjet.data.model.CmsTiles;
import com.ixrerex.droid.easyjet.data.model.CurrencyOption;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm;
import com.ixrerex.droid.easyjet.data.model.ErrorResponse;
import com.ixrerex.droid.easyjet.data.model.ErrorType;
import com.ixrerex.droid.easyjet.data.model.SelectFlightReq;
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.view.LockableHorizontalScrollView;
import com.ixrerex.droid.easyjet.ui.booking.view.ScrollingTabFactory;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.RxUtil;
import com.ixrerex.droid.easyjet.util.TimeUtils;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import fi.Single;

import fi.Completable;

import fm.CompositeDisposable;
import fm.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractAvailabilityActivity extends BookingActivity implements AvailabilityPage.Listener {

    /**
     * Sequence number for the return leg; shouldSetCurrency compares seq against this value, and
     * initialiseApdType checks the destination airport when seq equals it.
     */
    public static final int RETURN_SEQ = 1;
    protected static final int DEPARTURE_SEQ = 0;
    private static final String DAYS_ADDED_KEY = "daysAddedKey";
    private static final String SHOULD_RECOVERY_DATE_KEY = "shouldRecoveryDateKey";
    private static final String SWIPE_HINT = "swipe_hint";
    /**
     * Leg sequence fixed by the subclass constructor; it is sent in every availability query and
     * flight selection and is passed to the pager adapter.
     */
    private final int seq;

    @Inject
    BookingRepository bookingRepository;

    @Inject
    ChangeBookingRepository changeBookingRepository;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Rx2Schedulers schedulers = new DefaultRx2Schedulers();
    protected List<AvailabilityEntryList> availabilityLists;
    protected View viewGoingoutBanner;
    protected EJTextView textGoingoutBanner;
    protected boolean isEarlierFlight;
    private ViewPager pager;
    private AvailabilityViewPagerAdapter adapter;
    private boolean isFlexiFlight;
    private boolean contextDestroyed;
    private boolean isReturnFlight;
    private String apdType;
    private boolean blockPreApdFlights;
    private int apdExpiryDate;
    private TabHost mTabHost;
    private ScrollingTabFactory tabFactory;
    /**
     * Page index saved and restored across recreation, and set from the pager position when a fare
     * is selected.
     */
    private int mDaysAdded = 0;
    private int prevPos = 0;
    private boolean mShouldRecoveryInitialDate = false;
    private boolean tabsInitialised = false;
    /**
     * True while updatePager moves the pager itself, so onPageSelected does not also move the tab
     * strip.
     */
    private boolean adapterUpdating = false;
    private boolean pagerInitialised = false;
    /**
     * Guards loadAvailability so only one availability request is in flight; it is cleared on
     * success, on error and when the currency changes.
     */
    private boolean requesting = false;
    private boolean currencyJustChanged;
    /**
     * List size taken when the last request started; if a finished request appended no days, the
     * size still equals it and further loads stop.
     */
    private int oldListSize = 0;
    private Disposable availabilityDisposable;
    /**
     * Page index of the day that matches the start date; the pager jumps there on first display.
     */
    private int indexStarted;
    private EJHeader header;
    private EJTextView note;
    /**
     * Pager position at the last updatePager call, later stored as the selected day in
     * afterSelectFlight.
     */
    private int index;
    /**
     * Latest date appended so far; overlapping windows from later requests only add days after it.
     */
    private Date lastDate;
    private String selectedCurrencyCode;
    private EJAccessibilityUtils accessibility;
    private ViewGroup loadingScreen;

    public AbstractAvailabilityActivity(int seq) {
        this.seq = seq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.booking_availability);

        // A normal booking needs valid search criteria; a change flow also needs a valid
        // reservation. If either check fails, a generic error is shown and the screen closes
        // before any view is set up.
        if (!changeFlow() && !bookingModel.searchCriteriaIsValid()
                || (changeFlow() && (!bookingModel.searchCriteriaIsValid() || !bookingModel.isReservationValid()))) {
            Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        header = (EJHeader) findViewById(R.id.ej_header);
        header.setTitle(getHeaderText());
        note = (EJTextView) findViewById(R.id.ej_note);

        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        pager = (ViewPager) findViewById(R.id.pager);
        loadingScreen = (ViewGroup) findViewById(R.id.loading_screen);

        availabilityLists = new ArrayList<>();

        tabFactory = new ScrollingTabFactory(this);
        tabFactory.setupHost(mTabHost);
        tabFactory.initLayouts(pager, mTabHost, (LockableHorizontalScrollView) findViewById(R.id.horizontalsv_tab), (ViewGroup) findViewById(R.id.tab_padding_wrapper));

        viewGoingoutBanner = findViewById(R.id.goingout_banner);
        textGoingoutBanner = (EJTextView) findViewById(R.id.info_goingout_banner);

        accessibility = new EJAccessibilityUtils(this);
        contextDestroyed = false;
        // The order matters: restoreExtrasSent reads the APD expiry date that initialiseApdType
        // uses, and initialiseApdType sets apdType and blockPreApdFlights before initializePager
        // passes them to the adapter. The adapter must exist before loadAvailability, whose result
        // calls notifyDataSetChanged on it.
        restoreExtrasSent(savedInstanceState);
        retrieveSessionCurrency();
        initialiseApdType();
        initializePager();
        showLoadingScreen();
        loadAvailability(0);
    }

    @Override
    public void showLoadingScreen() {
        loadingScreen.setVisibility(View.VISIBLE);
    }

    public void dismissLoadingScreen() {
        loadingScreen.setVisibility(View.GONE);
    }

    private void restoreExtrasSent(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mDaysAdded = savedInstanceState.getInt(DAYS_ADDED_KEY);
            mShouldRecoveryInitialDate = savedInstanceState.getBoolean(SHOULD_RECOVERY_DATE_KEY);

            // A booking model saved in the bundle replaces the one already held.
            if (savedInstanceState.containsKey("EXTRA_BOOKING_MODEL")) {
                bookingModel = (BookingModel) savedInstanceState.getSerializable("EXTRA_BOOKING_MODEL");
            }
        }
        Intent intent = getIntent();
        isReturnFlight = intent.getBooleanExtra("isReturnFlight", false);
        isFlexiFlight = intent.getBooleanExtra("intentExtraIsFlexi", false);
        // The APD expiry value comes from the default shared preference "apddate" as text, with a
        // string resource as the default, and is parsed to an int.
        apdExpiryDate = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("apddate", getString(R.string.apdExpiryDate)));
    }

    /**
     * Set the value of the selectedCurrencyCode to be the configuration currency
     * if the current selectedCurrencyCode value is null.
     */
    private void retrieveSessionCurrency() {
        Configuration configuration = Configuration.get();
        String currency = configuration.getCurrency();
        if (StringUtil.hasLength(currency) && selectedCurrencyCode == null) {
            selectedCurrencyCode = currency;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Save state before calling the super class version
        outState.putInt(DAYS_ADDED_KEY, mDaysAdded);
        outState.putBoolean(SHOULD_RECOVERY_DATE_KEY, mShouldRecoveryInitialDate);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestart() {

        super.onRestart();
        // Set by updateSelectedDate after a fare is picked, so returning to this screen clears the
        // pending recovery.
        if (mShouldRecoveryInitialDate) {
            recoverPreviousDate(mDaysAdded);
        }
    }

    private synchronized void loadAvailability(final int offset) {
        // Skips the request when a previous one added nothing, when the offset is not near the end
        // of the list, or when one is already running. For example, with 5 days loaded, offset 2
        // gives 3 < 5 and returns, while offset 4 gives 5 < 5, which is false, so it goes on.
        if ((oldListSize > 0 && oldListSize == availabilityLists.size()) || offset + 1 < availabilityLists.size() || requesting)
            return;

        oldListSize = availabilityLists.size();
        requesting = true;
        // Change or disrupted flows use the change-booking repository, whose third argument is
        // true only for a return leg that is not flexi. Otherwise the normal booking repository
        // loads the details.
        Single<AvailabilityDetailsPO> availabilityDetailsSingle = changeOrDisruptedFlow() ?
                (isReturnFlight && !isFlexiFlight ?
                        changeBookingRepository.getAvailabilityDetails(getDefaultAvailabilityQuery(offset), false, true)
                        : changeBookingRepository.getAvailabilityDetails(getDefaultAvailabilityQuery(offset), false, false))
                : bookingRepository.loadAvailabilityDetails(getDefaultAvailabilityQuery(offset));
        AppInfo appInfo = ConfigurationService.getAppInfo(userService);
        Single configurationSettingsSingle = bookingRepository.loadApplicationConfig(appInfo);

        // Zips the config request with the availability request and keeps only the availability
        // result, so the pages update only after both succeed.
        Disposable disposable = new RxUtil(schedulers).observe(Single.zip(configurationSettingsSingle, availabilityDetailsSingle,
                (configurationSettings, availabilityDetails) -> availabilityDetails))
                .subscribe(availabilityDetails -> {
                    requesting = false;
                    dismissLoadingScreen();
                    // A reply that arrives after onDestroy is dropped, so views that are already
                    // gone are not touched.
                    if (!contextDestroyed) {
                        updateAvail(availabilityDetails);
                    }
                }, e -> {
                    requesting = false;
                    // Resetting oldListSize lets a later page change try again after a failed
                    // request.
                    oldListSize = 0;
                    // If the loading screen is still up, nothing has been shown yet, so the
                    // activity closes; otherwise the pages already loaded stay.
                    if (loadingScreen.getVisibility() == View.VISIBLE) {
                        finish();
                    } else {
                        dismissLoadingScreen();
                    }
                    new ErrorHandler(AbstractAvailabilityActivity.this).process(e, true);
                });
        compositeDisposable.add(disposable);
        availabilityDisposable = disposable;
    }

    private synchronized void updateAvail(AvailabilityDetailsPO availabilityDetails) {
        if (!bookingModel.searchCriteriaIsValid()) {
            Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        updateCMS(availabilityDetails.getCms());

        // An empty day list ends the update after the CMS note has been refreshed, with tabs and
        // pager left as they were.
        if (availabilityDetails.getDayAvailability().size() == 0)
            return;

        checkAndShowScrollHint();

        for (AvailabilityEntryList availEntry : availabilityDetails.getDayAvailability()) {
            // A day is kept when it has entries and allows the next day, or when it allows the
            // previous day. It is appended only if its date is after lastDate, which removes the
            // overlap between the ±1-day windows of successive queries.
            if ((availEntry.getEntries() != null && availEntry.getNextDayAllowed())
                    || availEntry.getPrevDayAllowed()) {
                if (lastDate == null || availEntry.getDate().compareTo(lastDate) > 0) {
                    // A day diff of zero from the start date marks the page to open first, stored
                    // as its index in the list before it is appended.
                    if (TimeUtils.dayDiff(getStartDate(), availEntry.getDate()) == 0) {
                        indexStarted = availabilityLists.size();
                    }
                    availabilityLists.add(availEntry);
                    lastDate = availEntry.getDate();
                    adapter.notifyDataSetChanged();
                }
            }
        }

        tabFactory.updateConstraints(-7);
        if (!tabsInitialised) {
            tabFactory.drawTabs(availabilityLists);
            tabsInitialised = true;
        } else {
            tabFactory.drawTabs(availabilityLists);
        }
        updatePager();
    }

    private void updatePager() {
        // Despite its name, this is the current pager page, used as the offset for the next load.
        // A load therefore starts only when the user reaches the last loaded page.
        int listSize = pager.getCurrentItem();
        index = listSize;
        adapterUpdating = true;

        if (!pagerInitialised) {
            adapter.updateDataSet(availabilityLists);
            adapter.notifyDataSetChanged();

            // The jump to the start-date page is delayed 500 ms, giving the adapter time to take
            // in the new data set. After a currency change, the tab strip is also re-centred on
            // that page.
            new Handler().postDelayed(() -> {
                pager.setCurrentItem(indexStarted);

                if (currencyJustChanged) {
                    currencyJustChanged = false;
                    mTabHost.getTabWidget().setCurrentTab(indexStarted);
                    tabFactory.centerTabAtIndex(indexStarted);
                }

                // do not focus if accessibility isn't on
                if (accessibility.isEnabled()) {
                    mTabHost.getTabWidget().getChildAt(indexStarted).setFocusable(true);
                    mTabHost.getTabWidget().getChildAt(indexStarted).setFocusableInTouchMode(true);
                    mTabHost.getTabWidget().getChildAt(indexStarted).requestFocus();
                }


            }, 500);

            pagerInitialised = true;
        } else {
            pager.setCurrentItem(listSize);
        }

        this.loadAvailability(listSize);
        adapterUpdating = false;
    }

    private void initializePager() {

        // Keeps the tab strip on the same index as the pager when the user swipes; prevPos is
        // updated even while adapterUpdating suppresses the tab move.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                if (!adapterUpdating) {
                    if (position > prevPos) {
                        mTabHost.getTabWidget().setCurrentTab(pager.getCurrentItem());
                        tabFactory.centerTabAtIndex(pager.getCurrentItem());
                    } else if (position < prevPos) {
                        mTabHost.getTabWidget().setCurrentTab(pager.getCurrentItem());
                        tabFactory.centerTabAtIndex(pager.getCurrentItem());
                    }
                }
                prevPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager's idle state, so each settled swipe reruns updatePager,
                // which may load more days.
                if (state == 0) {
                    updatePager();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // A new adapter is built each time, so a currency change picks up the recomputed APD
        // settings.
        adapter = new AvailabilityViewPagerAdapter(this, apdType, blockPreApdFlights, getApdExpiryDate(), seq, getCurrentFlight(), isReturnFlight);
        pager.setAdapter(adapter);
        pager.setFocusable(true);
        pager.setClickable(true);
        pager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }


    /**
     * Each query asks for one day either side of start date plus offset. For example, offset 4
     * centres the window four days after the start date.
     */
    private AvailabilityQuery getDefaultAvailabilityQuery(final int offset) {
        AvailabilityQuery availabilityQuery = new AvailabilityQuery();
        availabilityQuery.setMinusDays(-1);
        availabilityQuery.setPlusDays(1);
        availabilityQuery.setSeq(seq);
        availabilityQuery.setDate(TimeUtils.plusDays(getStartDate(), offset));
        if (shouldSetCurrency()) {
            availabilityQuery.setCurrencyCode(selectedCurrencyCode);
        }
        return availabilityQuery;
    }

    private boolean shouldSetCurrency() {
        // The currency code is sent only for a non-return leg outside change and disrupted flows,
        // and only when a non-empty code is set.
        return 1 != seq && !changeOrDisruptedFlow() && null != selectedCurrencyCode && !selectedCurrencyCode.isEmpty();
    }

    void setSelectedCurrency(CurrencyOption currency) {
        this.selectedCurrencyCode = currency.getCode();
        Configuration configuration = Configuration.get();
        configuration.setCurrency(selectedCurrencyCode);
        // Disposing the pending request stops its reply from being appended to the list that is
        // cleared below.
        if (availabilityDisposable != null) {
            availabilityDisposable.dispose();
        }
        requesting = false;
        tabFactory.clearTabs();
        availabilityLists.clear();
        adapter.notifyDataSetChanged();
        // Clearing these flags and lastDate makes the next reply redraw the tabs from scratch and
        // reposition the pager as on first load.
        tabsInitialised = false;
        pagerInitialised = false;
        currencyJustChanged = true;
        lastDate = null;
        retrieveSessionCurrency();
        initialiseApdType();
        initializePager();
        loadAvailability(0);
    }

    private void checkAndShowScrollHint() {
        boolean needToAdd = Configuration.get().shouldDisplayHint(SWIPE_HINT, true);

        if (needToAdd) {
            Notifications.show(getString(R.string.availability_scroll_description), Notifications.Style.WARNING, true, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onDayFlightFareSelect(final int listIndex, final int compId, final int fareId, final int flightType) {
        // Flight type 3 marks an earlier-flight selection; subclasses can read isEarlierFlight.
        isEarlierFlight = flightType == 3;

        SelectFlightReq selectFlightReq = new SelectFlightReq();
        selectFlightReq.setSeq(seq);
        selectFlightReq.setFareId(fareId);
        selectFlightReq.setCompId(compId);
        // listIndex indexes availabilityLists, so the request carries that page's date.
        selectFlightReq.setDate(availabilityLists.get(listIndex).getDate());
        Completable selectFlightCompletable = changeOrDisruptedFlow() ? changeBookingRepository.modifySelectFlight(selectFlightReq) : bookingRepository.selectFlight(selectFlightReq);

        Disposable disposable = new RxUtil(schedulers).observe(selectFlightCompletable).subscribe(this::afterSelectFlight, throwable -> {
            ErrorResponse errorResponse = new ErrorHandler(this).process(throwable, true);
            // Only a session-expired error closes the screen; other errors are left to
            // ErrorHandler's display.
            if (errorResponse != null && ErrorType.SESSION_EXPIRED.name().equals(errorResponse.getErrorType().name())) {
                finish();
            }
        });

        compositeDisposable.add(disposable);
    }

    void afterSelectFlight() {
        EJAvailabilityForm form = getBookingModel().getSearchCriteria().getForm();
        String depAirport = form.getRoute().getOriginAirport().getIata();
        String destAirport = form.getRoute().getDestinationAirport().getIata();
        // Adults, children and infants are summed; for example, 2 + 1 + 1 posts "4".
        int passengerQuantity = form.getNumAdults() + form.getNumChildren() + form.getNumInfants();
        postToGtmDatalayer("PassengerQuantity", String.valueOf(passengerQuantity));
        postToGtmDatalayer("Departure", depAirport);
        postToGtmDatalayer("Destination", destAirport);

        // Stores the pager page last seen by updatePager before moving on, so onRestart knows a
        // selection was made.
        updateSelectedDate(index);
        ControlFlow.from(this).toNextStep(this, getBookingModel());
    }

    /**
     * Marks the selected date for recovery
     */

    void updateSelectedDate(final int daysAdded) {
        mShouldRecoveryInitialDate = true;
        mDaysAdded = daysAdded;
    }


    private CurrentFlight getCurrentFlight() {
        CurrentFlight currentFlight = new CurrentFlight();
        currentFlight.setDepartureDate(getIntent().getStringExtra("departureDate"));
        currentFlight.setDepartureIata(getIntent().getStringExtra("departureIata"));
        currentFlight.setArrivalIata(getIntent().getStringExtra("destinationIata"));
        currentFlight.setDepartureTime(getIntent().getStringExtra("departureTime"));
        return currentFlight;
    }

    private void initialiseApdType() {
        try {
            boolean fromGBAir = false;

            // The departure leg checks the origin airport and the return leg checks the
            // destination, so fromGBAir means this leg departs from a GB airport.
            if (seq == DEPARTURE_SEQ
                    && isGBAirport(getAvailabilityForm().getRoute().getOriginAirport())) {
                fromGBAir = true;
            }

            if (seq == RETURN_SEQ
                    && isGBAirport(getAvailabilityForm().getRoute().getDestinationAirport())) {
                fromGBAir = true;
            }

            if (getAvailabilityForm().getNumChildrenBandA() > 0 && fromGBAir) {
                apdType = "childBandA";
            }

            // Pre-APD flights are blocked when the start date's getDate() value is at or above the
            // preference expiry value.
            blockPreApdFlights = !(getStartDate().getDate() < apdExpiryDate);

            // childBandB applies only when childBandA was not set, the leg departs from GB and
            // there is at least one band A or band B child.
            if (("".equals(apdType) || apdType == null)
                    && fromGBAir
                    && (getAvailabilityForm().getNumChildrenBandA() > 0 || getAvailabilityForm().getNumChildrenBandB() > 0)) {
                apdType = "childBandB";
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void updateCMS(CmsTiles tiles) {
        // The note is hidden when there are no tiles or the first tile is null.
        boolean shouldRemove = tiles == null || CollectionUtils.first(tiles.getTiles()) == null;
        if (shouldRemove) {
            if (note != null) {
                if (View.GONE != note.getVisibility()) {
                    note.setVisibility(View.GONE);
                }
            }
        } else {
            renderEJNoteText(tiles);
        }
    }

    private void renderEJNoteText(CmsTiles tiles) {
        String content = getCmsContent(tiles);
        // In a change flow the banner text is fixed and the CMS content is ignored; the note's
        // visibility is not changed in that branch.
        if (changeFlow()) {
            note.setText(R.string.change_availability_fares_banner);
        } else if (StringUtil.hasText(content)) {
            note.setText(content);
            note.setVisibility(View.VISIBLE);
        } else {
            note.setText("");
            note.setVisibility(View.GONE);
        }
    }

    private String getCmsContent(CmsTiles tiles) {
        if (tiles == null) {
            return "";
        }
        CmsTile tile = CollectionUtils.first(tiles.getTiles());
        try {
            // The tile model is parsed as JSON and its "content" field is returned; malformed JSON
            // or a missing field gives an empty string.
            return new JSONObject(tile.getModel()).getString("content");
        } catch (JSONException e) {
            return "";
        }
    }


    void recoverPreviousDate(final int daysAdded) {
        mShouldRecoveryInitialDate = false;
    }


    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels the pending availability and select requests; contextDestroyed also
        // stops updateAvail from touching views.
        compositeDisposable.dispose();
        contextDestroyed = true;
    }

    private boolean isGBAirport(Airport airport) {
        // A missing country is logged, an error toast is shown and the screen closes; false is
        // returned so callers continue.
        if (airport.getCountry() == null) {
            Logger.logException(new NullPointerException("Null object country. Airport: " + airport.getName()));
            Toast.makeText(this, R.string.error_notavailable, Toast.LENGTH_LONG).show();
            finish();
            return false;
        }

        // GB counts only when the airport's IATA code is not "INV".
        return airport.getCountry().getCode().equals("GB")
                && !airport.getIata().equals("INV");
    }

    protected abstract String getHeaderText();

    protected abstract String getLoadingText();

    protected abstract Date getStartDate();

    @NonNull
    protected String getLocaleFromSettings() {
        // Returns the language reported by the application instance.
        return MainApplication.getApplicationInstance().language();
    }

    protected String getOriginAirportIata(){
        return (getTejAvailabilityForm().getRoute().getOriginAirport().getIata());
    }

    protected String getDestinationAirportIata(){
        return (getTejAvailabilityForm().getRoute().getDestinationAirport().getIata());
    }

    private EJAvailabilityForm getTejAvailabilityForm() {
        // Reads the form from the booking model's search criteria, the same source
        // afterSelectFlight uses.
        return getBookingModel().getSearchCriteria().getForm();
    }
}
