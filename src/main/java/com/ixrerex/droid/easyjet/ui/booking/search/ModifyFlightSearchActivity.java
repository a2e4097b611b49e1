/*
 * Lets a user change the flight in an existing reservation: it obtains search criteria for the
 * reservation, shows and edits the route's airports and departure date, then submits a new
 * availability search. onCreate either reuses criteria already held in the booking model or saved
 * state, or requests them in the background. Once criteria exist, their route drives the form
 * bindings and airport buttons, the fee disclaimer is fetched, and a presenter decides whether
 * earlier-flight information appears. Airport picks come back through onActivityResult and are
 * written into the same route object the click handlers clear. Clearing the destination can switch
 * a reverse-search layout through paired animations, and onDestroy drops the criteria from the
 * booking model and removes location updates.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import json.JsonConverter;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.providers.EJLocationProvider;
import com.ixrerex.droid.easyjet.ui.AccordionView;
import com.ixrerex.droid.easyjet.ui.AirportSelectorFragment;
import com.ixrerex.droid.easyjet.ui.CustomCalendarActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.data.gateway.earlierflight.EarlierFlightPriceGateway;
import com.ixrerex.easyjet.data.gateway.earlierflight.EarlierFlightRestGateway;
import com.ixrerex.easyjet.domain.model.EarlierFlightPrice;
import com.ixrerex.easyjet.domain.model.FeesChargesModel;
import com.ixrerex.easyjet.format.CurrencyFormats;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TReservationDetailsPO;
import com.ixrerex.m2plane.api.TRoute;
import com.ixrerex.m2plane.ej.api.TEJAvailabilityForm;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;
import com.ixrerex.m2plane.ej.api.TEJSearchCriteriaPO;

import java.text.MessageFormat;

import javax.annotation.Nullable;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;

/**
 * Implements the view interface so ModifyFlightSearchPresenter can call
 * showEarlierFlightInformation or hideEarlierFlightInformation once it has been initialised with
 * the flight flags.
 */
public class ModifyFlightSearchActivity extends AbstractFlightSearchActivity implements ModifyFlightsSearchView {
    public static final String INTENT_EXTRA_IS_FLEXI = "intentExtraIsFlexi";
    @Nullable
    @InjectFragment(R.id.origin_airport)
    AirportSelectorFragment originAirport;
    @Nullable
    @InjectFragment(R.id.destination_airport)
    AirportSelectorFragment destinationAirport;
    /**
     * Mirrors the origin selector in the reverse-search layout; setUpOriginAirportView writes the
     * same airport name into both, and the close handlers clear them together.
     */
    @Nullable
    @InjectFragment(R.id.reverse_origin_airport)
    AirportSelectorFragment reverseOriginAirport;
    @Nullable
    @InjectView(R.id.departure_date)
    private EJTextView departureDate;
    /**
     * True only between startReverseSearchView and stopReverseSearchView; while set, the
     * destination button opens the ORIGIN picker and clearDestination resets every selector and
     * animates the layout back.
     */
    private boolean isReverseSearch;
    @Nullable
    @InjectView(R.id.origin_airport_container)
    private ViewGroup originAirportContainer;
    @Nullable
    @InjectView(R.id.destination_airport_container)
    private ViewGroup destinationAirportContainer;
    @Nullable
    @InjectView(R.id.reverse_origin_airport_container)
    private ViewGroup reverseOriginAirportContainer;
    @Nullable
    @InjectView(R.id.origin_title)
    private TextView originTitle;
    @Nullable
    @InjectView(R.id.destination_title)
    TextView destinationTitle;
    @Nullable
    @InjectView(R.id.reverse_origin_title)
    TextView reverseOriginTitle;
    /**
     * Looked up once in onCreate from each fragment's view by R.id.button; registerViewListeners
     * and initSearchForm both rely on them being non-null by then.
     */
    private Button originAirportButton;
    private Button destinationAirportButton;
    private Button reverseOriginAirportButton;
    LinearLayout collapsibleHeader;
    @Nullable
    @InjectView(R.id.submit_button_modify)
    private Button submitButton;
    AccordionView accordion;
    @Nullable
    @InjectView(R.id.change_flight_disclaimer)
    private TextView changeFlightDisclaimer;
    @Nullable
    @InjectView(R.id.change_flight_earlier_flight_title)
    private TextView changeFlightEarlierFlightTitle;
    @Nullable
    @InjectView(R.id.get_change_flight_earlier_flight_details)
    TextView getChangeFlightEarlierFlightDetails;
    /**
     * Each animation field is replaced by initAnimations at the start of every layout transition,
     * so listeners attached to an earlier set never fire on a later one.
     */
    AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private TranslateAnimation translateUp;
    private TranslateAnimation translateDown;
    /**
     * Set in onCreate from disruptedFlow(); when true, submitForm sends searchForDelayFlights
     * instead of the default search request.
     */
    boolean disrupted = false;
    private View originAirportView, destinationAirportView, reverseOriginAirportView;
    /**
     * Fee JSON in the shape FeesChargesModel expects: a day count plus beforeFee and afterFee maps
     * keyed by currency code; parsed by generateMockFeesAndChargesModel.
     */
    private static final String MOCK_FEES_AND_CHARGES = "{ \"numberOfDays\": \"60\", \"beforeFee\": { \"GBP\": \"35\", \"EUR\": \"42\", \"CHF\": \"56\", \"CSK\": \"1050\", \"DKK\": \"270\", \"HUF\": \"12300\", \"PLN\": \"175\", \"SEK\": \"400\", \"USD\": \"55\", \"MAD\": \"480\" }, \"afterFee\": { \"GBP\": \"35\", \"EUR\": \"42\", \"CHF\": \"56\", \"CSK\": \"1050\", \"DKK\": \"270\", \"HUF\": \"12300\", \"PLN\": \"175\", \"SEK\": \"400\", \"USD\": \"55\", \"MAD\": \"480\" } }";
    /**
     * Milliseconds passed to setStartOffset; only the transition into reverse search waits this
     * long, the transition back uses an offset of 0.
     */
    private static final int animationDelay = 500;
    /**
     * Milliseconds passed to setDuration for the slide and fade animations built in
     * initAnimations.
     */
    private static final int animationDuration = 500;
    private EJLocationProvider mLocationProvider;
    private LocationListener mLocationListener;

    BookingModel bookingModel;
    TEJSearchCriteriaPO searchCriteriaPO;
    TReservationDetailsPO tReservationDetailsPO;
    /**
     * True when the intent extra "cmpidx" is above 0; handed to the presenter unchanged.
     */
    boolean isReturnFlight;
    /**
     * Taken from the booking options, either those already in the model or those fetched by
     * loadBookingOptions.
     */
    boolean isFlexiFlight;
    Location mLocation; // set by the location listener callback

    /**
     * Writes the current criteria and reservation into both this class's bookingModel field and
     * the object from getBookingModel(), then stores all three under "booking", "searchCriteria"
     * and "reservation", the keys onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        bookingModel.setSearchCriteria(searchCriteriaPO);
        bookingModel.setReservationDetails(tReservationDetailsPO);
        getBookingModel().setSearchCriteria(searchCriteriaPO);
        getBookingModel().setReservationDetails(tReservationDetailsPO);
        outState.putSerializable("booking", bookingModel);
        outState.putSerializable("searchCriteria", searchCriteriaPO);
        outState.putSerializable("reservation", tReservationDetailsPO);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_search_flight_activity);

        // The fragment views exist only after setContentView, so the buttons and close icons are
        // resolved here, before any listener registration.
        originAirportView = originAirport.getView();
        originAirportButton = (Button) originAirportView.findViewById(R.id.button);
        destinationAirportView = destinationAirport.getView();
        destinationAirportButton = (Button) destinationAirportView.findViewById(R.id.button);
        reverseOriginAirportView = reverseOriginAirport.getView();
        reverseOriginAirportButton = (Button) reverseOriginAirportView.findViewById(R.id.button);

        setUpCollapsibleHeader();

        // The listener only records the latest fix in mLocation; it is removed again in onDestroy.
        registerLocationListener();

        if (savedInstanceState != null) {
            // Assigns the superclass's field, which this class's own bookingModel field shadows;
            // the local field is filled below from getBookingModel().
            super.bookingModel = (BookingModel) savedInstanceState.getSerializable("booking");
        }

        if (disruptedFlow())
            disrupted = true;

        // data initialization
        int cmpidx = getIntent().getIntExtra("cmpidx", 0);
        isReturnFlight = cmpidx > 0;

        bookingModel = getBookingModel();

        // The model takes precedence over saved state; if neither has a reservation,
        // tReservationDetailsPO stays null.
        if (bookingModel != null && bookingModel.getReservationDetails() != null) {
            this.tReservationDetailsPO = bookingModel.getReservationDetails();
        } else if (savedInstanceState != null) {
            this.tReservationDetailsPO = (TReservationDetailsPO) savedInstanceState.getSerializable("reservation");
            bookingModel.setReservationDetails(tReservationDetailsPO);
        }

        // Stays true only when neither the model nor the saved state supplied criteria, in which
        // case they are fetched from the network.
        boolean requestNecessary = true;

        if (bookingModel != null && bookingModel.getSearchCriteria() != null) {
            searchCriteriaPO = bookingModel.getSearchCriteria();
            requestNecessary = false;
        } else if (savedInstanceState != null) {
            searchCriteriaPO = (TEJSearchCriteriaPO) savedInstanceState.getSerializable("searchCriteria");
            bookingModel.setSearchCriteria(searchCriteriaPO);
            requestNecessary = false;
        }

        // The network path defers form set-up to the request callback and presenter creation to
        // loadBookingOptions; the restored path does all of it now, reading booking options
        // straight from the model.
        if (requestNecessary) {

            requestSearchCriteria();
        } else {

            isFlexiFlight = bookingModel.getBookingOptions().isIsFlexi();
            TRoute route = searchCriteriaPO.getForm().getRoute();
            registerViewListeners(route);
            setUpOriginAirportView(route.getOriginAirport());
            setUpDestinationAirpotView(route.getDestinationAirport());
            // Fetched asynchronously; the disclaimer text changes only when the fee service
            // answers successfully.
            requestAndApplyFeeChanges();
            initPresenter();
        }
    }

    /**
     * Shows the loading overlay, then fetches criteria off the main thread. A result arriving
     * after the activity started finishing is dropped; otherwise it is stored in the model, the
     * form is built (which hides the overlay) and booking options are loaded. Any failure closes
     * the activity.
     */
    private void requestSearchCriteria() {
        Request<TEJSearchCriteriaPO> request = buildModifyRequest();
        request.setBackgroundRequest(true);
        showLoading();

        requestHandler.execute(request, new AsyncCallbackAdapter<TEJSearchCriteriaPO>() {
            @Override
            public void onSuccess(TEJSearchCriteriaPO result) {
                if (!isFinishing()) {
                    searchCriteriaPO = result;
                    bookingModel.setSearchCriteria(searchCriteriaPO);
                    initSearchForm();
                    super.onSuccess(result);
                    loadBookingOptions();
                }
            }

            @Override
            public void onNotSuccess() {
                super.onNotSuccess();
                finish();
            }
        });
    }

    /**
     * The request reads tReservationDetailsPO when the load runs, not when it is built, sending
     * the PNR locator, the last name from PreferencesManager and only the first entry of the
     * current segments.
     */
    private Request<TEJSearchCriteriaPO> buildModifyRequest() {
        return new Request<TEJSearchCriteriaPO>(TEJSearchCriteriaPO.class) {
            @Override
            public TEJSearchCriteriaPO loadDataFromNetwork() throws Exception {
                String pnr = tReservationDetailsPO.getReservation().getReservation().getPnr().getLocator();
                String lastName = PreferencesManager.fetchLastName();
                TSegmentRefPO segment = tReservationDetailsPO.getReservation().getReservation().getCurrentSegments().get(0);
                return getM2PlaneService().getChangeSearchCriteria(pnr, lastName, segment);
            }
        };
    }

    /**
     * Only onLocationChanged does anything, storing the fix in mLocation; the provider is created
     * with this listener so updates start arriving through it.
     */
    private void registerLocationListener() {
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                mLocation = location;
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        mLocationProvider = new EJLocationProvider(this, mLocationListener);
    }

    /**
     * Caches options per booking under "options_" plus the locator, for example "options_ABC123".
     * When online the cache is ignored so fresh options are fetched; offline the request keeps its
     * default cache strategy. A successful result updates the model and isFlexiFlight and then
     * creates the presenter, so on the network path the presenter waits for options.
     */
    final void loadBookingOptions() {

        String bookingId = tReservationDetailsPO.getReservation().getReservation().getPnr().getLocator();

        Request<TEJBookingOptionsPO> getBookingOptionsRequest = new Request<TEJBookingOptionsPO>(TEJBookingOptionsPO.class, CacheKey.userdata("options_" + bookingId)) {
            @Override
            public TEJBookingOptionsPO loadDataFromNetwork() throws Exception {
                return EasyjetCompleteApplication.getTravelService().getBookingOptions();
            }
        };

        getBookingOptionsRequest.setBackgroundRequest(true);

        if (NetworkUtils.isOnline())
            getBookingOptionsRequest.setCacheStrategy(new Request.IgnoreCacheStrategy<TEJBookingOptionsPO>());

        requestHandler.execute(getBookingOptionsRequest, new AsyncCallbackAdapter<TEJBookingOptionsPO>() {
            @Override
            public void onSuccess(TEJBookingOptionsPO data) {
                super.onSuccess(data);
                if (!isFinishing()) {
                    getBookingModel().setBookingOptions(data);
                    isFlexiFlight = data.isIsFlexi();
                    initPresenter();
                }
            }
        });
    }

    /**
     * Builds a new presenter on each call and passes four flags: the return-leg flag, a flag
     * BookingService derives from the form's departure date, the disrupted-flow flag and the flexi
     * flag.
     */
    final void initPresenter() {
        ModifyFlightSearchPresenter presenter = new ModifyFlightSearchPresenter(this);
        TDate departureDate = searchCriteriaPO.getForm().getDepartureDate();
        boolean isReturnFlightDepartureDate = BookingService.getIsReturnFlightDepartureDate(departureDate);
        presenter.init(isReturnFlight, isReturnFlightDepartureDate, disruptedFlow(), isFlexiFlight);
    }

    /**
     * Runs only on the network path, after criteria arrive. Airport names are trimmed and
     * upper-cased, and the origin name is also copied to the reverse-origin button so both layouts
     * agree.
     */
    final void initSearchForm() {
        hideLoading();

        TRoute route = searchCriteriaPO.getForm().getRoute();
        registerViewListeners(route);

        TAirport searchOriginAirport = route.getOriginAirport();
        TAirport searchDestinationAirport = route.getDestinationAirport();
        originAirportButton.setText(EJStringUtils.trimAndUpper(searchOriginAirport.getName()));
        destinationAirportButton.setText(EJStringUtils.trimAndUpper(searchDestinationAirport.getName()));
        reverseOriginAirportButton.setText(EJStringUtils.trimAndUpper(searchOriginAirport.getName()));
        hideDestinationHint();

        // Unlike setUpOriginAirportView, this path shows close icons only on the origin and
        // destination selectors, not on the reverse origin.
        originAirportView.findViewById(R.id.button_close).setVisibility(View.VISIBLE);
        destinationAirportView.findViewById(R.id.button_close).setVisibility(View.VISIBLE);

        requestAndApplyFeeChanges();
    }

    private void setUpCollapsibleHeader() {
        accordion = (AccordionView) findViewById(R.id.menuItems);
        collapsibleHeader = (LinearLayout) findViewById(R.id.collapsible_header);

        Animation rotateOpen = AnimationUtils.loadAnimation(this, R.anim.rotate_open);
        Animation rotateClose = AnimationUtils.loadAnimation(this, R.anim.rotate_close);

        rotateOpen.setFillAfter(true);
        rotateClose.setFillAfter(true);

        collapsibleHeader.setOnClickListener(new View.OnClickListener() {
            // Starts true, so the first tap shows the accordion and each later tap flips between
            // visible and gone; the state lives in this listener instance.
            boolean clicked = true;

            @Override
            public void onClick(View v) {

                if (clicked) {
                    accordion.setVisibility(View.VISIBLE);
                    clicked = false;
                } else {
                    accordion.setVisibility(View.GONE);
                    clicked = true;
                }

            }
        });
    }

    /**
     * Errors are ignored, so on failure the disclaimer keeps whatever text the layout already
     * holds.
     */
    private void requestAndApplyFeeChanges() {
        RestManager restManager = new RestManager(this);
        restManager.getFeesAndCharges(new ServiceCallback<FeesChargesModel>() {
            @Override
            public void onServiceSuccess(FeesChargesModel result) {
                applyChanges(result);
            }

            @Override
            public void onServiceError(String errorMessage) {
            }
        });
    }

    /**
     * Replaces any previous form with one built from the criteria's descriptor. The route passed
     * in is the criteria's own route object, so the close handlers below null airports directly in
     * the search criteria.
     */
    private void registerViewListeners(final TRoute route) {
        form = new Form(this, searchCriteriaPO.getFormDesc());

        // Binds the departure date view to a calendar picker and displays the date with the
        // pattern "EEE dd MMMM".
        form.registerField(new DateField(departureDate, new DepartureDateHOLDER(), "departureDate", TUtils.getDateDesc(form.getDescriptor(), "departureDate"), CustomCalendarActivity.class, 1, "EEE dd MMMM") {
        });

        originAirportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectionActivity(AirportSelectorActivity.Target.ORIGIN, searchCriteriaPO);
            }
        });
        // Clears every selector and both route airports, returning the search to an empty route
        // with the tap hint shown.
        originAirportView.findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                destinationAirport.clear();
                originAirport.clear();
                reverseOriginAirport.clear();

                route.setOriginAirport(null);
                route.setDestinationAirport(null);

                showDestinationHint();
            }
        });
        reverseOriginAirportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Clears only the origin side; the destination chosen in reverse mode stays in the route.
        reverseOriginAirportView.findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reverseOriginAirport.clear();
                originAirport.clear();

                route.setOriginAirport(null);
                showDestinationHint();
            }
        });
        // In reverse mode the destination slot sits where the origin would be, so it opens the
        // ORIGIN picker instead.
        destinationAirportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReverseSearch) {
                    startSelectionActivity(AirportSelectorActivity.Target.ORIGIN, searchCriteriaPO);
                } else {
                    startSelectionActivity(AirportSelectorActivity.Target.DESTINATION, searchCriteriaPO);
                }
            }
        });
        destinationAirportView.findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearDestination();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

        // Must follow field registration, because toUI can only push criteria values into fields
        // the form knows about.
        form.toUI();
    }

    /**
     * Fills the disclaimer pattern's four arguments in order: day count, after-fee price, day
     * count, before-fee price. Both day arguments hold numberOfDays. Prices are the currency extra
     * followed by the fee map value for the code from formatCountryCode; for a symbol S mapped to
     * code C with C holding "35", afterFeePrice is S followed by "35". A code missing from the map
     * concatenates as the text null.
     */
    final void applyChanges(FeesChargesModel feesAndChargesModel) {
        String countryCode = formatCountryCode();
        String generalDisclaimerString = getString(R.string.modify_flight_search_general_disclaimer);
        String currency = getIntent().getStringExtra("currency");
        String beforeFee = feesAndChargesModel.getNumberOfDays();
        String afterFee = beforeFee;
        String afterFeePrice = currency + feesAndChargesModel.getAfterFeeFee().get(countryCode);
        String beforeFeePrice = currency + feesAndChargesModel.getBeforeFee().get(countryCode);
        String result = MessageFormat.format(generalDisclaimerString, afterFee, afterFeePrice, beforeFee, beforeFeePrice);
        changeFlightDisclaimer.setText(result);
    }

    private String getCurrencyCode() {
        return getIntent().getStringExtra("currency");
    }

    /**
     * Despite its name, this converts the currency extra from a symbol to a currency code through
     * CurrencyFormats; that code is the key used in the fee maps.
     */
    private String formatCountryCode() {
        String countryCode = getCurrencyCode();
        return CurrencyFormats.getCurrencyCodeFromSymbol(countryCode);

    }

    final void submitForm() {
        // Copies the edited views back into searchCriteriaPO first, so the request built next
        // carries the user's changes.
        form.fromUI();

        requestHandler.execute(new AbstractSearchRequest(ModifyFlightSearchActivity.this, searchCriteriaPO) {
                                   @Override
                                   public TEJSearchResponsePO loadDataFromNetwork() throws Exception {
                                       // A disrupted flow asks for delayed-flight results; every
                                       // other flow uses the default search from
                                       // AbstractSearchRequest.
                                       if (disrupted) {
                                           return getM2PlaneService().searchForDelayFlights(getSearchCriteriaPO());
                                       }
                                       return super.loadDataFromNetwork();
                                   }
                               }
                , new AbstractSearchCallback(ModifyFlightSearchActivity.this) {
                });
    }

    /**
     * The picker returns a "target" and a route; only the side named by target is copied into the
     * criteria route and shown. Picking a destination while the origin is empty and the layout is
     * normal starts the reverse-search animation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            String target = data.getStringExtra("target");
            if (target != null && !target.equals(null)) {
                TRoute route = (TRoute) data.getSerializableExtra("route");
                TEJAvailabilityForm searchForm = searchCriteriaPO.getForm();
                TRoute form_route = searchForm.getRoute();

                if ("ORIGIN".equals(target)) {
                    TAirport origin_airport = route.getOriginAirport();
                    form_route.setOriginAirport(origin_airport);
                    setUpOriginAirportView(origin_airport);
                } else if ("DESTINATION".equals(target)) {
                    TAirport destination_airport = route.getDestinationAirport();
                    form_route.setDestinationAirport(destination_airport);
                    setUpDestinationAirpotView(destination_airport);

                    if (form_route.getOriginAirport() == null && !isReverseSearch)
                        animateStartReverseSearchView();
                }
            }
        }
    }

    /**
     * Shows the close icon and hides the tap hint, because a destination is now set.
     */
    private void setUpDestinationAirpotView(TAirport destination_airport) {
        destinationAirportButton.setText(EJStringUtils.trimAndUpper(destination_airport.getName()));
        destinationAirport.getView().findViewById(R.id.button_close).setVisibility(View.VISIBLE);
        hideDestinationHint();
    }

    /**
     * Writes the origin into both the normal and reverse selectors so that switching layouts never
     * shows a stale name.
     */
    private void setUpOriginAirportView(TAirport origin_airport) {
        originAirportButton.setText(EJStringUtils.trimAndUpper(origin_airport.getName()));
        originAirport.getView().findViewById(R.id.button_close).setVisibility(View.VISIBLE);
        reverseOriginAirportButton.setText(EJStringUtils.trimAndUpper(origin_airport.getName()));
        reverseOriginAirport.getView().findViewById(R.id.button_close).setVisibility(View.VISIBLE);
        hideDestinationHint();
    }

    /**
     * In reverse mode every selector is cleared and the layout animates back;
     * stopReverseSearchView then also nulls the origin once the animation ends. The destination is
     * always cleared, and the hint appears now only if the origin is already null, for example
     * after a reverse-mode reset.
     */
    final void clearDestination() {
        if (isReverseSearch) {
            originAirport.clear();
            destinationAirport.clear();
            reverseOriginAirport.clear();

            showDestinationHint();
            animateStopReverseSearchView();
        }

        destinationAirport.clear();
        TEJAvailabilityForm searchForm = searchCriteriaPO.getForm();
        TRoute form_route = searchForm.getRoute();
        form_route.setDestinationAirport(null);
        if (form_route.getOriginAirport() == null) {
            showDestinationHint();
        }
    }

    final void showDestinationHint() {
        destinationAirport.getView().findViewById(R.id.tap_hint).setVisibility(View.VISIBLE);
    }

    private void hideDestinationHint() {
        destinationAirport.getView().findViewById(R.id.tap_hint).setVisibility(View.GONE);
    }

    /**
     * Hides the normal origin container, shows the reverse one and retitles the destination slot;
     * isReverseSearch must be set here since the destination button reads it on every click.
     */
    final void startReverseSearchView() {
        isReverseSearch = true;

        originAirportContainer.setVisibility(View.GONE);
        reverseOriginAirportContainer.setVisibility(View.VISIBLE);
        destinationTitle.setText(R.string.book_flight_search_select_arrival_airport);
    }

    /**
     * Along with restoring the layout, this clears both origin selectors and nulls the route's
     * origin, so leaving reverse mode always discards the origin.
     */
    final void stopReverseSearchView() {
        isReverseSearch = false;
        originAirportContainer.setVisibility(View.VISIBLE);
        reverseOriginAirportContainer.setVisibility(View.GONE);
        destinationTitle.setText(R.string.book_flight_search_select_departure_airport);
        reverseOriginAirport.clear();
        originAirport.clear();
        searchCriteriaPO.getForm().getRoute().setOriginAirport(null);
    }

    /**
     * After the 500 ms offset the origin container slides down by its own height while the
     * destination slides up, both over 500 ms, as the titles fade. Only translateUp carries the
     * listener; when it ends the layout switches, listeners are removed and the animations are
     * cleared so the views drop their transforms.
     */
    private void animateStartReverseSearchView() {
        initAnimations(animationDelay);

        translateUp.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                startReverseSearchView();

                translateUp.setAnimationListener(null);
                translateDown.setAnimationListener(null);

                originAirportContainer.clearAnimation();
                destinationAirportContainer.clearAnimation();
                originTitle.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });

        originAirportContainer.startAnimation(translateDown);
        destinationAirportContainer.startAnimation(translateUp);
        originTitle.startAnimation(fadeOutAnimation);
        destinationTitle.startAnimation(fadeOutAnimation);
    }

    /**
     * Same choreography as the forward transition, but with no start offset, and
     * stopReverseSearchView runs when translateUp ends.
     */
    private void animateStopReverseSearchView() {
        initAnimations(0);

        translateUp.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                stopReverseSearchView();

                translateUp.setAnimationListener(null);
                translateDown.setAnimationListener(null);

                originAirportContainer.clearAnimation();
                destinationAirportContainer.clearAnimation();
                destinationTitle.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });

        destinationAirportContainer.startAnimation(translateDown);
        reverseOriginAirportContainer.startAnimation(translateUp);
        reverseOriginTitle.startAnimation(fadeOutAnimation);
        destinationTitle.startAnimation(fadeOutAnimation);
    }

    /**
     * Reveals the earlier-flight title and details, then fills the details text asynchronously
     * from the gateway.
     */
    @Override
    public void showEarlierFlightInformation() {
        changeFlightEarlierFlightTitle.setVisibility(View.VISIBLE);
        getChangeFlightEarlierFlightDetails.setVisibility(View.VISIBLE);
        loadEarlierFlightInfo();
    }

    @Override
    public void hideEarlierFlightInformation() {
        changeFlightEarlierFlightTitle.setVisibility(View.GONE);
        getChangeFlightEarlierFlightDetails.setVisibility(View.GONE);
    }

    /**
     * A failed load is ignored, leaving the details view with its current text.
     */
    private void loadEarlierFlightInfo() {
        RestManager restManager = new RestManager(this);
        EarlierFlightPriceGateway earlierFlightPriceGateway = new EarlierFlightRestGateway(restManager);
        earlierFlightPriceGateway.loadShowEarlierFlightPrice(new ServiceCallback<EarlierFlightPrice>() {
            @Override
            public void onServiceSuccess(EarlierFlightPrice result) {
                String feePrice = formatPriceText(result);
                getChangeFlightEarlierFlightDetails.setText(feePrice);
            }

            @Override
            public void onServiceError(String errorMessage) {

            }
        });
    }

    /**
     * Looks up the fee for the currency code, prefixes it with the currency extra, and inserts the
     * combined string into the check_earlier_flights_details resource with String.format.
     */
    final String formatPriceText(EarlierFlightPrice result) {
        String countryCode = formatCountryCode();
        String currencyCode = getCurrencyCode();
        String finalCode = currencyCode + (String) result.getFee().get(countryCode);
        String feePrice = String.format(getString(R.string.check_earlier_flights_details), finalCode);
        return feePrice;
    }

    /**
     * RELATIVE_TO_SELF with 1.0 or -1.0 moves a view by its own full height down or up. The delay
     * argument applies to the slides and fade-out, while the fade-in has no offset.
     */
    private void initAnimations(int animationDelay) {
        translateUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        translateUp.setStartOffset(animationDelay);
        translateUp.setDuration(ModifyFlightSearchActivity.animationDuration);

        translateDown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateDown.setStartOffset(animationDelay);
        translateDown.setDuration(ModifyFlightSearchActivity.animationDuration);

        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setStartOffset(animationDelay);
        fadeOutAnimation.setDuration(ModifyFlightSearchActivity.animationDuration);

        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(ModifyFlightSearchActivity.animationDuration);
    }

    final String getLocationString(Location loc) {
        // Uses Java's default double formatting, so latitude 51.5 and longitude -0.12 give
        // "51.5,-0.12"; a null location gives an empty string.
        return loc == null ? "" : loc.getLatitude() + "," + loc.getLongitude();
    }

    private void showLoading() {
        findViewById(R.id.loadingView).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        findViewById(R.id.loadingView).setVisibility(View.GONE);
    }


    /**
     * Dropping the criteria means a later onCreate that reads this same model finds none and
     * requests them again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearSearchCriteriaFromBooking();
        checkAndUnregisterLocationListeners();
    }

    private void clearSearchCriteriaFromBooking() {
        if (bookingModel != null) {
            bookingModel.setSearchCriteria(null);
        }
    }

    /**
     * removeUpdates is called only when the provider, its location manager and the listener all
     * exist and, on API 23 or later, fine-location permission is granted.
     */
    private void checkAndUnregisterLocationListeners() {
        if (mLocationProvider != null
                && mLocationProvider.mLocationManager != null
                && mLocationListener != null
                && (Build.VERSION.SDK_INT < 23 || PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION))) {
            mLocationProvider.mLocationManager.removeUpdates(mLocationListener);
        }
    }

    /**
     * Parses the constant JSON with JsonConverter into a FeesChargesModel of the same shape that
     * applyChanges accepts.
     */
    final FeesChargesModel generateMockFeesAndChargesModel() {
        JsonConverter gson = new JsonConverter();
        FeesChargesModel fees = gson.fromJson(MOCK_FEES_AND_CHARGES, FeesChargesModel.class);
        return fees;
    }
}
