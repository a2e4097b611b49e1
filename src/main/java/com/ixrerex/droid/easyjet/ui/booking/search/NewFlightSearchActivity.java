/*
 * Drives the flight search form. It fetches search criteria and a per-language card-fee label,
 * binds form fields to the availability form held in the booking model, and sends the completed
 * form to the server before moving to the next step. Start-up is chained: init loads the label,
 * whose callback always loads the criteria, and afterInit wires the views once criteria exist,
 * while a recreated activity restores both from the saved bundle. Airport picks arrive through
 * onActivityResult, and choosing a destination with no origin animates into a reverse layout. Date
 * changes pass through updateDates, which clamps the return date and adjusts child counts around
 * the APD expiry date.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.ui.CalendarFormField;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.ui.RadioGroupField;
import com.ixrerex.droid.common.ui.animation.DropdownAnimation;
import com.ixrerex.droid.common.ui.animation.DropdownAnimation.Direction;
import com.ixrerex.droid.common.ui.animation.TextDropdownAnimation;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.store.EJSearchStorage;
import com.ixrerex.droid.easyjet.ui.AirportSelectorFragment;
import com.ixrerex.droid.easyjet.ui.CustomCalendarActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity.Target;
import com.ixrerex.droid.easyjet.ui.booking.options.PlusMinusNumberPickerFragment;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardConfigurationCallback;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardFareGateway;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardFareRestGateway;
import com.ixrerex.easyjet.domain.model.CreditCardFareLabel;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TRoute;
import com.ixrerex.m2plane.ej.api.CardType;
import com.ixrerex.m2plane.ej.api.TEJAirportData;
import com.ixrerex.m2plane.ej.api.TEJAvailabilityForm;
import com.ixrerex.m2plane.ej.api.TEJSearchCriteriaPO;

import bt.ReadableClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;

/**
 * Acts as both presenter and view for the card-type switch, so presenter calls such as init and
 * configCardSwitch and view calls such as setPaymentSwitchChecked land on the same instance and
 * share its fields.
 */
public class NewFlightSearchActivity extends AbstractFlightSearchActivity
        implements NewFlightSearchPresenter, NewFlightSearchView {
    /**
     * Key in the package's shared preferences for a JSON object that maps origin IATA codes to
     * search counts; DESTINATION_COUNT_KEY holds the same shape for destinations.
     */
    public static final String ORIGIN_COUNT_KEY = "origin_count_key";
    private static final String DESTINATION_COUNT_KEY = "destination_count_key";
    /**
     * Both values are milliseconds: animationDelay is the start offset of the slide into reverse
     * search, and animationDuration is the length of every slide and fade that initAnimations
     * builds.
     */
    private static final int animationDelay = 500;
    private static final int animationDuration = 500;
    /**
     * Soft cache entry for the search criteria. loadSearchCriteria appends the device language to
     * it to form the request key, while submitForm stores the criteria under the bare key.
     */
    static final CacheKey FORM_CACHE_KEY =
            new CacheKey("bookingsearch", CacheStorage.EntryType.SOFT, CacheKey.TODAY, true);
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate; the strings only need
     * to match between those two methods.
     */
    private static final String SEARCH_CRITERIA_KEY = "search_criteria _key";
    private static final String CREDIT_CARD_FARE_LABEL_KEY = "credit_card_fare_label_key";
    private static final String CREDIT_CARD_SWITCH_VISBILITY = "creditCardSwitchVisibility";
    /**
     * Three airport selectors: origin and destination for the normal layout, plus a second origin
     * selector used in reverse search mode. Each exposes an airport_placeholder button, a
     * btn_clear_airport button and an airport_hint view that this class looks up.
     */
    @InjectFragment(R.id.origin_airport)
    @Nullable
    AirportSelectorFragment originAirport;
    @InjectFragment(R.id.reverse_origin_airport)
    @Nullable
    AirportSelectorFragment reverseOriginAirport;
    @InjectFragment(R.id.destination_airport)
    @Nullable
    AirportSelectorFragment destinationAirport;
    @InjectFragment(R.id.adultCounter)
    @Nullable
    PlusMinusNumberPickerFragment adultCounter;
    /**
     * addPassengersWrapper shows while there are no children or infants, and
     * childInfantDescWrapper replaces it once any are added.
     */
    @InjectView(R.id.adultchdinf_layout)
    @Nullable
    LinearLayout addPassengersWrapper;
    @InjectView(R.id.chdinf_layout)
    @Nullable
    LinearLayout childInfantDescWrapper;
    @InjectView(R.id.originAirportContainer)
    @Nullable
    private ViewGroup originAirportContainer;
    @InjectView(R.id.reverseOriginAirportContainer)
    @Nullable
    private ViewGroup reverseOriginAirportContainer;
    @InjectView(R.id.origin_title_label)
    @Nullable
    private TextView originTitle;
    @InjectView(R.id.destination_title_label)
    @Nullable
    TextView destinationTitle;
    @InjectView(R.id.reverse_origin_title_label)
    @Nullable
    TextView reverseOriginTitle;
    @InjectView(R.id.destination_airport_layout)
    @Nullable
    private ViewGroup destinationAirportContainer;
    /**
     * Submit button.
     */
    @InjectView(R.id.button_find_flights)
    @Nullable
    private Button submitButton;
    @InjectView(R.id.departureDate)
    @Nullable
    EJTextView departureDate;
    @InjectView(R.id.returnDate)
    @Nullable
    private EJTextView returnDate;
    @InjectView(R.id.return_date_label)
    @Nullable
    private EJTextView returnDateLabel;
    @InjectView(R.id.return_trip)
    @Nullable
    private RadioGroup returnTripSwitch;
    @InjectView(R.id.card_type_segment)
    @Nullable
    private ViewGroup cardTypeSegment;
    @InjectView(R.id.card_type_switch)
    @Nullable
    private Switch cardTypeSwitch;
    @InjectView(R.id.card_type_switch_label)
    @Nullable
    private EJTextView cardTypeSwitchLabel;
    @InjectView(R.id.change_passengers)
    @Nullable
    private Button changePassengersButton;
    @InjectView(R.id.addPassengerButton)
    @Nullable
    private Button addPassengersButton;
    @Inject
    EJSearchStorage searchStorage;
    AddPassengerFragment passengersFrag;
    /**
     * Mirror of the child and infant counts last submitted, kept so updateDates can merge or drop
     * bands when the departure date crosses the APD expiry date.
     */
    int numChildBandA, numChildBandB, numInfant;
    /**
     * Criteria from the server or from the restored bundle, also placed on the booking model,
     * whose copy the rest of the code reads.
     */
    TEJSearchCriteriaPO searchCriteriaPO;
    /**
     * Card-fee labels keyed by lowercase language code and saved across recreation. The map stays
     * null until the label request succeeds, and while it is null configCardSwitch does nothing.
     */
    HashMap<String, CreditCardFareLabel> creditCardFareLabelMap;
    /**
     * Last state reported by the card switch listener, saved so onCreate can restore it after
     * recreation.
     */
    boolean isSwitchSelected;
    @Inject
    CacheStorage genericStorage;
    private AddPassengerInterface passengerInterface;
    /**
     * Set at the end of afterInit. Together with cancelled and didRecreateActivity, it decides
     * whether onWrappedFeesDisplaySet runs afterInit.
     */
    private boolean didInit = false;
    private CreditCardFareGateway creditCardFareGateway;
    private Button originAirportButton;
    private Button destinationAirportButton;
    private Button reverseOriginAirportButton;
    /**
     * True while the reverse layout is shown. It is set only in startReverseSearchView, after the
     * slide animation has ended.
     */
    private boolean isReverseSearch;
    private TranslateAnimation translateUp;
    private TranslateAnimation translateDown;
    private AlphaAnimation fadeOutAnimation;
    AlphaAnimation fadeInAnimation;
    /**
     * True when the departure date is on or after getApdExpiryDate(); the value is passed to the
     * passenger dialog.
     */
    boolean passedApdExpiryDate = false;
    /**
     * True until the first handleAnimation call, which only sets the starting state of the
     * return-date field and does not animate.
     */
    private boolean fromStart = true;
    private boolean cancelled = false;
    private boolean didRecreateActivity;
    /**
     * Departure date from the previous updateDates call, held as the integer that TDate stores. It
     * starts at 0, so the first call is treated as coming from below any positive expiry date.
     */
    private int prevDate = 0;

    /**
     * Return-date animations built on the first toggle after start-up and reused afterwards.
     */
    private DropdownAnimation editTextAnimation;
    private DropdownAnimation editTextLabelAnimation;

    /**
     * Clears all SOFT cache entries, including cached criteria, only when the running version
     * equals commitVersion and the hint check for the matching softcache key returns true; in
     * every other case it does nothing.
     */
    private void searchCacheFix() {
        int commitVersion = 10402; // app version whose soft cache gets cleared
        boolean shouldClear = Configuration.get().getVersion() == commitVersion;
        boolean isFirstTimeInSession = Configuration.get().shouldDisplayHint("softcache." + commitVersion, true);

        if (shouldClear && isFirstTimeInSession) {
            genericStorage.clear(CacheStorage.EntryType.SOFT);
        }
    }

    /**
     * Initialises the form, or restores it from the saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any cache read, so a cleared soft cache is already in effect when
        // loadSearchCriteria runs.
        searchCacheFix();

        // Every entry starts with an empty booking model and the loading screen; afterInit later
        // replaces the content view.
        clearBookingModel();
        showLoadingScreen();

        // On a fresh start, init only begins the label and criteria requests. In the shown code
        // afterInit is then reached only through onWrappedFeesDisplaySet.
        if (savedInstanceState == null) {
            init();
        } else {
            // Marks recreation so that onWrappedFeesDisplaySet rebuilds the form even though the
            // didInit and cancelled checks would otherwise block it.
            didRecreateActivity = true;
            searchCriteriaPO = (TEJSearchCriteriaPO) savedInstanceState.getSerializable(SEARCH_CRITERIA_KEY);
            if (searchCriteriaPO == null) {
                //something went wrong...
                finish();
            } else {
                creditCardFareLabelMap = (HashMap<String, CreditCardFareLabel>) savedInstanceState.getSerializable(CREDIT_CARD_FARE_LABEL_KEY);
                // The restored criteria go back into the booking model before afterInit, which
                // reads them from there. The switch is restored last, so the saved state overrides
                // the default that configCardSwitch sets inside afterInit.
                getBookingModel().setSearchCriteria(searchCriteriaPO);
                setIsWrappedFeesDisplay();
                afterInit();
                setPaymentSwitchChecked(savedInstanceState.getBoolean(CREDIT_CARD_SWITCH_VISBILITY));
            }
        }
    }


    final void loadSearchCriteria() {
        // The request key is the cache key's text plus the language code, so each language gets
        // its own cached criteria.
        final Request<TEJSearchCriteriaPO> formRequest = new Request<TEJSearchCriteriaPO>(FORM_CACHE_KEY + Locale.getDefault().getLanguage()) {

            @Override
            public TEJSearchCriteriaPO execute() throws ReadableClickListener {
                return ejClient.getEJSearchCriteriaPO();
            }
        };

        formRequest.setBackgroundRequest(true);
        // On success the criteria go to the field and the booking model, and then
        // setIsWrappedFeesDisplay is called. A failed load leaves searchCriteriaPO unchanged and
        // does nothing else.
        requestHandler.execute(formRequest, new AsyncCallbackAdapter<TEJSearchCriteriaPO>() {
            @Override
            public void onSuccess(TEJSearchCriteriaPO result) {
                searchCriteriaPO = result;
                getBookingModel().setSearchCriteria(result);
                setIsWrappedFeesDisplay();
            }

            @Override
            public void onNotSuccess() {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(SEARCH_CRITERIA_KEY, searchCriteriaPO);
        outState.putSerializable(CREDIT_CARD_FARE_LABEL_KEY, creditCardFareLabelMap);
        outState.putBoolean(CREDIT_CARD_SWITCH_VISBILITY, isSwitchSelected);
        super.onSaveInstanceState(outState);
    }

    /**
     * Prefills the route and departure date from the push_origin, push_destination and push_date
     * intent extras once the airport map arrives. Nothing changes unless both codes are present,
     * and each airport is applied only if it is found in the map and its selector exists.
     */
    private void loadAirports() {
        airportsService.getAirports(this, new AsyncCallback<TEJAirportData>() {
            @Override
            public void onBeforeExecute() {

            }

            @Override
            public void onSuccess(TEJAirportData tejAirportData) {
                String origin, destination, outboundDate;
                origin = getIntent().getExtras().getString("push_origin");
                destination = getIntent().getExtras().getString("push_destination");
                outboundDate = getIntent().getExtras().getString("push_date");

                Map<String, TAirport> airports = tejAirportData.getAirports();
                if (airports != null && origin != null && destination != null) {
                    TAirport originAirportObj = airports.get(origin);
                    TAirport destinationAirportObj = airports.get(destination);
                    if (originAirportObj != null && originAirport != null) {
                        getBookingModel().getSearchCriteria().getForm().getRoute().setOriginAirport(originAirportObj);
                        originAirport.setAirportAndField(originAirportObj);
                        showOriginAirportClearButton();
                    }

                    if (destinationAirportObj != null && destinationAirport != null) {
                        getBookingModel().getSearchCriteria().getForm().getRoute().setDestinationAirport(destinationAirportObj);
                        destinationAirport.setAirportAndField(destinationAirportObj);
                        showDestinationAirportCleanButton();
                        hideDestinationHint();
                    }

                    // Runs even when only one airport was found. formatDateFromPush also writes
                    // the parsed date into the form as both departure and return date, and
                    // updateDates then clamps the dates and refreshes the UI.
                    departureDate.setText(formatDateFromPush(outboundDate));
                    updateDates();
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    final void showDestinationAirportCleanButton() {
        destinationAirport.getView().findViewById(R.id.btn_clear_airport).setVisibility(View.VISIBLE);
    }

    final void showOriginAirportClearButton() {
        originAirport.getView().findViewById(R.id.btn_clear_airport).setVisibility(View.VISIBLE);
    }

    /**
     * Parses a timestamp by trying three patterns in turn, each catch falling through to the next.
     * If none matches, it returns an empty string and changes nothing. On success the date is
     * stored as the departure and return date, and the returned text uses the same EEE dd MMMM
     * pattern as the calendar fields.
     */
    final String formatDateFromPush(String date) {
        Date origDate = null;
        SimpleDateFormat outputFormat;
        SimpleDateFormat inputFormat;
        outputFormat = new SimpleDateFormat("yyyyMMdd");
        inputFormat = new SimpleDateFormat("EEE dd MMMM");
        String ret = "";

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss'Z'");
        try {
            origDate = formatter.parse(date);
        } catch (ParseException e2) {
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            try {
                origDate = formatter.parse(date);
            } catch (ParseException e3) {
                formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                try {
                    origDate = formatter.parse(date);
                } catch (ParseException e4) {
                    e4.printStackTrace();
                }
            }
        }

        if (origDate == null) {
            return ret;
        }

        TDate tDate = new TDate();
        // Formatting as yyyyMMdd and parsing the result as an int gives an eight-digit value whose
        // numeric order matches date order. The getDate comparisons in updateDates and
        // updateApdFlag rely on that order.
        tDate.setDate(Integer.parseInt(outputFormat.format(origDate).toString()));

        getBookingModel().getSearchCriteria().getForm().getDepartureDate().setDate(tDate.getDate());
        getAvailabilityForm().setReturnDate(tDate);

        return inputFormat.format(origDate).toString();

    }

    /**
     * Builds the whole form once criteria are in the booking model. It inflates the layout, binds
     * the date, trip-type and passenger controls to the availability form, wires the airport
     * buttons, shows any route airports already set, and finishes with form.toUI and didInit. It
     * can run more than once, so setContentView is skipped once the airport buttons have been
     * looked up.
     */
    private void afterInit() {
        if (originAirportButton == null) {
            setContentView(R.layout.new_search);
        }

        UIUtils.setText(returnTripSwitch, R.id.option_oneway, R.string.one_way);
        UIUtils.setText(returnTripSwitch, R.id.option_return, R.string.return_trip);

        // Look up the buttons of the airport selector fields
        View originAirportView = originAirport.getView();
        // The injected selector fragments are only usable after setContentView. Each selector's
        // tappable button is its airport_placeholder view.
        originAirportButton = (Button) originAirportView.findViewById(R.id.airport_placeholder);

        View destinationAirportView = destinationAirport.getView();
        destinationAirportButton = (Button) destinationAirportView.findViewById(R.id.airport_placeholder);

        View reverseOriginAirportView = reverseOriginAirport.getView();
        reverseOriginAirportButton = (Button) reverseOriginAirportView.findViewById(R.id.airport_placeholder);

        BookingModel bookingModel = getBookingModel();
        // The card switch is shown only when the booking model reports wrapped fees.
        // configCardSwitch then sets its label and starting state.
        boolean paymentSwitchVisible = bookingModel.isDisplayWrappedFees();
        setPaymentSwitchVisible(paymentSwitchVisible);
        configCardSwitch();

        TEJSearchCriteriaPO searchCriteria = bookingModel.getSearchCriteria();
        // registering fields with form
        form = new Form(this, searchCriteria.getFormDesc());
        // The airport callback calls updateDates, which uses form, so this call must come after
        // the Form is created.
        loadAirports();

        final TEJAvailabilityForm availabilityForm = getAvailabilityForm();

        // Departure date field. Setting a value writes it to the form and re-runs updateDates, and
        // the displayed text is trimmed and upper-cased after the base rendering.
        form.registerField(new CalendarFormField(departureDate, new PropertyAccessor<TDate>() {
                               @Override
                               public void set(TDate value) {
                                   availabilityForm.setDepartureDate(value);
                                   updateDates();
                               }

                               @Override
                               public TDate get() {
                                   return availabilityForm.getDepartureDate();
                               }
                           }, "departureDate",
                        TUtils.getDateDesc(form.getDescriptor(), "departureDate"),
                        CustomCalendarActivity.class, 1, "EEE dd MMMM") {
                           @Override
                           public void toUI() {
                               super.toUI();
                               view.setText(EJStringUtils.trimAndUpper(view.getText().toString()));
                           }
                       }
        );

        // The return date field uses the same calendar setup. Its toUI renders blank text for
        // one-way trips, so the return date stays hidden whatever value the form holds.
        form.registerField(new CalendarFormField(returnDate, new PropertyAccessor<TDate>() {
                               @Override
                               public void set(TDate value) {
                                   availabilityForm.setReturnDate(value);
                                   updateDates();
                               }

                               @Override
                               public TDate get() {
                                   return availabilityForm.getReturnDate();
                               }
                           }, "returnDate",
                        TUtils.getDateDesc(form.getDescriptor(), "returnDate"),
                        CustomCalendarActivity.class, 1, "EEE dd MMMM") {
                           @Override
                           public void toUI() {
                               String text = "";
                               if (availabilityForm.isReturnTrip()) {
                                   super.toUI();
                                   text = EJStringUtils.trimAndUpper(view.getText().toString());
                               }
                               view.setText(text);
                           }
                       }
        );

        // Receives counts from the passenger dialog and from updateDates, writes them to the
        // availability form and the mirror fields, and updates the adult picker and the
        // child-and-infant total. For example, band A 1, band B 0 and infants 1 show 2 and swap
        // the add button for the description.
        passengerInterface =
                new AddPassengerInterface() {
                    @Override
                    public void submitPassengerCount(int adultCount, int childbandACount,
                                                     int childbandBCount, int infantCount) {
                        availabilityForm.setNumAdults(adultCount);
                        availabilityForm.setNumChildrenBandA(childbandACount);
                        availabilityForm.setNumChildrenBandB(childbandBCount);
                        availabilityForm.setNumInfants(infantCount);
                        numChildBandA = childbandACount;
                        numChildBandB = childbandBCount;
                        numInfant = infantCount;

                        TextView totalPassengers;
                        int totalChdInf;

                        totalChdInf = childbandACount + childbandBCount + infantCount;
                        adultCounter.setCount(adultCount);
                        totalPassengers = (TextView) findViewById(R.id.textViewTotalPax);
                        totalPassengers.setText("" + totalChdInf);

                        if (childbandACount > 0 || childbandBCount > 0 || infantCount > 0) {
                            addPassengersWrapper.setVisibility(View.GONE);
                            childInfantDescWrapper.setVisibility(View.VISIBLE);
                        } else {
                            addPassengersWrapper.setVisibility(View.VISIBLE);
                            childInfantDescWrapper.setVisibility(View.GONE);
                        }

                    }
                };

        // Adult number picker
        adultCounter.setMax(10);
        // Adults range from 1 to 10 and start at 1; the listener writes each change straight into
        // the form.
        adultCounter.setMin(1);
        adultCounter.setCount(1);
        adultCounter.setNumberPickerChangedListener(new PlusMinusNumberPickerFragment.OnNumberPickerChangedListener() {
            @Override
            public void onNumberChanged(int count) {
                availabilityForm.setNumAdults(count);
            }
        });
        adultCounter.hideTitle();

        // set apd expiry default
        updateApdFlag();

        // A single dialog instance is created here and reused by both passenger buttons.
        passengersFrag = new AddPassengerFragment(passengerInterface);

        // Opens the passenger dialog seeded from the form's current counts and the APD flag, so
        // both buttons open it with the same values.
        View.OnClickListener addPassengerModalEvent = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passengersFrag.populatePaxCount(availabilityForm.getNumAdults(),
                        availabilityForm.getNumChildrenBandA(), availabilityForm.getNumChildrenBandB(),
                        availabilityForm.getNumInfants(), passedApdExpiryDate);
                passengersFrag.show(getSupportFragmentManager(), "add_pax");
            }
        };

        addPassengersButton.setOnClickListener(addPassengerModalEvent);
        changePassengersButton.setOnClickListener(addPassengerModalEvent);

        // Trip-type field. Choosing an option saves the return flag, reclamps the dates and runs
        // handleAnimation, whose first call only sets the return field's starting state.
        form.registerField(new RadioGroupField<>(
                        returnTripSwitch,
                        new PropertyAccessor<Boolean>() {
                            @Override
                            public void set(Boolean value) {
                                availabilityForm.setReturnTrip(value);
                                updateDates();
                                handleAnimation(value);
                            }

                            @Override
                            public Boolean get() {
                                return availabilityForm.isReturnTrip();
                            }
                        },
                        "returnTrip",
                        new Boolean[]{Boolean.FALSE, Boolean.TRUE}
                )
        );


        PropertyAccessor<TRoute> routeAccessor = new PropertyAccessor<TRoute>() {
            @Override
            public void set(TRoute value) {
                availabilityForm.setRoute(value);
                form.getField("route.originAirport").toUI();
                form.getField("route.destinationAirport").toUI();
            }

            @Override
            public TRoute get() {
                return availabilityForm.getRoute();
            }
        };


        originAirportButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startSelectionActivity(Target.ORIGIN);
            }
        });

        final TRoute searchCriteriaRoute = searchCriteria.getForm().getRoute();

        // Clearing the origin in the normal layout empties every selector and both route airports,
        // then shows the destination hint again.
        originAirportView.findViewById(R.id.btn_clear_airport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                destinationAirport.clear();
                originAirport.clear();
                reverseOriginAirport.clear();
                searchCriteriaRoute.setOriginAirport(null);
                searchCriteriaRoute.setDestinationAirport(null);
                showDestinationHint();
            }
        });

        reverseOriginAirportButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startSelectionActivity(Target.ORIGIN);
            }
        });

        // The reverse layout's clear button removes only the origin and keeps the chosen
        // destination.
        reverseOriginAirportView.findViewById(R.id.btn_clear_airport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                originAirport.clear();
                reverseOriginAirport.clear();
                searchCriteriaRoute.setOriginAirport(null);
            }
        });


        destinationAirportButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startSelectionActivity(Target.DESTINATION);
            }
        });

        destinationAirportView.findViewById(R.id.btn_clear_airport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearDestination();
            }
        });

        showDestinationHint();

        // From here to the end of the method, the local names originAirport and destinationAirport
        // hold route airports and hide the selector fields of the same names.
        TAirport originAirport = searchCriteriaRoute.getOriginAirport();
        if (originAirport != null) {
            originAirportButton.setText(EJStringUtils.trimAndUpper(originAirport.getName()));
            reverseOriginAirportButton.setText(EJStringUtils.trimAndUpper(originAirport.getName()));
            // Both clear buttons are made visible when an origin exists, even if no destination is
            // set yet.
            showOriginAirportClearButton();
            showDestinationAirportCleanButton();
        }

        TAirport destinationAirport = searchCriteriaRoute.getDestinationAirport();
        if (destinationAirport != null) {
            destinationAirportButton.setText(EJStringUtils.trimAndUpper(destinationAirport.getName()));
            hideDestinationHint();
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

        // Pushes the bound model values into every registered field. didInit is set only after the
        // whole build has finished.
        form.toUI();
        didInit = true;
    }

    /**
     * A departure integer below getApdExpiryDate() gives false; a value equal to or above it gives
     * true.
     */
    private void updateApdFlag() {
        if (getAvailabilityForm().getDepartureDate().getDate() < getApdExpiryDate()) {
            passedApdExpiryDate = false;
        } else {
            passedApdExpiryDate = true;
        }
    }

    /**
     * Keeps dates and passenger bands consistent after any date or trip change. It raises the
     * return date's minimum, and if needed the return date itself, to the departure date. Crossing
     * the expiry date upward merges band B into band A, so 1 and 2 become 3 and 0. Crossing
     * downward with band A children drops all children and shows the group booking alert. Infants
     * are not changed here.
     */
    final void updateDates() {
        TEJAvailabilityForm searchForm = getAvailabilityForm();
        TDate departureDate = searchForm.getDepartureDate();
        TUtils.getDateDesc(getBookingModel().getSearchCriteria().getFormDesc(), "returnDate").setMinValue(departureDate);
        if (departureDate.getDate() > searchForm.getReturnDate().getDate()) {
            searchForm.setReturnDate(departureDate);
        }
        // The prevDate checks make the merge or removal happen only on the call that crosses the
        // threshold, not on every later change that stays on the same side.
        if (departureDate.getDate() >= getApdExpiryDate() && prevDate < getApdExpiryDate() && (numChildBandA > 0 || numChildBandB > 0)) {
            numChildBandA += numChildBandB;
            numChildBandB = 0;
            passengerInterface.submitPassengerCount(adultCounter.getCount(), numChildBandA, numChildBandB, numInfant);
        } else if (departureDate.getDate() < getApdExpiryDate() && prevDate >= getApdExpiryDate() && numChildBandA > 0) {
            numChildBandA = 0;
            numChildBandB = 0;
            passengerInterface.submitPassengerCount(adultCounter.getCount(), numChildBandA, numChildBandB, numInfant);
            showChildRemoveAlert().show();
        }
        // Recorded before the form writes, so the next call compares against this departure date.
        prevDate = departureDate.getDate();
        searchForm.setNumAdults(adultCounter.getCount());
        searchForm.setNumChildrenBandA(numChildBandA);
        searchForm.setNumChildrenBandB(numChildBandB);
        searchForm.setNumInfants(numInfant);
        updateApdFlag();
        form.toUI();
    }

    /**
     * Resets the APD tax, copies the UI into the form and sends it. Only a successful send stores
     * the search, updates the counters and moves to the next step; errors get the adapter's
     * default handling.
     */
    final void submitForm() {
        // resets the APD tax amount of the booking
        getBookingModel().resetApdTaxAmount();
        // saves the form from UI to the TEJAvailabilityForm object
        form.fromUI();
        // executes webservice
        requestHandler.execute(new Request<Void>() {
            @Override
            public Void execute() throws ReadableClickListener {
                TEJAvailabilityForm theForm = getAvailabilityForm();
                // this API call sets the current search details
                ejClient.setEJSearchDetails(theForm);
                return null;
            }
        }, new AsyncCallbackAdapter<Void>() {

            @Override
            public void onSuccess(Void result) {
                // Adds the search to the recent-search store and overwrites the cached criteria,
                // so the next load of the cache key returns this form.
                searchStorage.add(Arrays.asList(getBookingModel().getSearchCriteria().getForm()));
                genericStorage.putItem(FORM_CACHE_KEY, getBookingModel().getSearchCriteria());

                // A JSON failure in either counter is printed and does not stop navigation. If the
                // origin update throws, the destination update is skipped.
                try {
                    incrementOriginCount(getBookingModel().getSearchCriteria().getForm().getRoute());
                    incrementDestinationCount(getBookingModel().getSearchCriteria().getForm().getRoute());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ControlFlow.from(NewFlightSearchActivity.this).toNextStep();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Keeps a JSON object mapping origin IATA codes to counts in private shared preferences. With
     * a stored {"ABC":2}, a search from ABC stores {"ABC":3}; a new code is added with 1, and an
     * empty preference starts a fresh object.
     */
    final void incrementOriginCount(TRoute route) throws JSONException {
        SharedPreferences tripsPref = getSharedPreferences(getPackageName(), 0);
        String originCountCache = tripsPref.getString(ORIGIN_COUNT_KEY, "");
        String originIata = route.getOriginAirport().getIata();
        SharedPreferences.Editor editor = tripsPref.edit();


        if (originCountCache.length() > 0) {
            JSONObject searchesObj = new JSONObject(originCountCache);
            if (originIata != null && !searchesObj.isNull(originIata)) {
                searchesObj.put(originIata, searchesObj.getInt(originIata) + 1);
            } else {
                searchesObj.put(originIata, 1);
            }

            // commit writes synchronously, and both branches store the whole object back under the
            // same key.
            editor.putString(ORIGIN_COUNT_KEY, searchesObj.toString()).commit();
        } else {
            JSONObject searchesObj = new JSONObject();
            try {
                searchesObj.put(originIata, 1);
                editor.putString(ORIGIN_COUNT_KEY, searchesObj.toString()).commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same counting as incrementOriginCount, keyed by the destination code under
     * DESTINATION_COUNT_KEY.
     */
    final void incrementDestinationCount(TRoute route) throws JSONException {
        SharedPreferences tripsPref = getSharedPreferences(getPackageName(), 0);
        String destinationCountCache = tripsPref.getString(DESTINATION_COUNT_KEY, "");
        String destinationIata = route.getDestinationAirport().getIata();
        SharedPreferences.Editor editor = tripsPref.edit();


        if (destinationCountCache.length() > 0) {
            JSONObject searchesObj = new JSONObject(destinationCountCache);
            if (destinationIata != null && !searchesObj.isNull(destinationIata)) {
                searchesObj.put(destinationIata, searchesObj.getInt(destinationIata) + 1);
            } else {
                searchesObj.put(destinationIata, 1);
            }

            editor.putString(DESTINATION_COUNT_KEY, searchesObj.toString()).commit();
        } else {
            JSONObject searchesObj = new JSONObject();
            try {
                searchesObj.put(destinationIata, 1);
                editor.putString(DESTINATION_COUNT_KEY, searchesObj.toString()).commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * The first call only sets the start state: a one-way start hides the return date and its
     * label, and a return start leaves them as laid out. Later calls slide the pair with dropdown
     * animations.
     */
    final void handleAnimation(boolean isReturn) {
        if (fromStart) {
            if (!isReturn) {
                // hide the return date immediately for a one-way start
                DropdownAnimation hideOneWay = new TextDropdownAnimation(returnDate, Direction.UP, false);
                DropdownAnimation hideOneWayLabel = new TextDropdownAnimation(returnDateLabel, Direction.UP, false);
                // Zero duration makes the hide immediate, giving the one-way start state without a
                // visible slide.
                hideOneWay.setDuration(0L);
                hideOneWayLabel.setDuration(0L);
                returnDate.startAnimation(hideOneWay);
                returnDateLabel.startAnimation(hideOneWayLabel);
            }
            fromStart = false;
        } else if (isReturn) {
            // The animations are built with the direction of the first later toggle and then
            // reused. Later toggles call resetDirection instead of using isReturn to choose the
            // direction.
            if (editTextAnimation == null) {
                editTextAnimation = new TextDropdownAnimation(returnDate, Direction.DOWN, true);
                editTextLabelAnimation = new TextDropdownAnimation(returnDateLabel, Direction.DOWN, true);
            } else {
                editTextAnimation.resetDirection();
                editTextLabelAnimation.resetDirection();
            }
            returnDateLabel.startAnimation(editTextLabelAnimation);
            returnDate.startAnimation(editTextAnimation);
        } else {
            if (editTextAnimation == null) {
                editTextAnimation = new TextDropdownAnimation(returnDate, Direction.UP, true);
                editTextLabelAnimation = new TextDropdownAnimation(returnDateLabel, Direction.UP, true);
            } else {
                editTextAnimation.resetDirection();
                editTextLabelAnimation.resetDirection();
            }
            returnDateLabel.startAnimation(editTextLabelAnimation);
            returnDate.startAnimation(editTextAnimation);
        }
    }

    @Override
    protected void onWrappedFeesDisplaySet() {
        // Parsed as (!cancelled && !didInit) || didRecreateActivity. A first load builds the form
        // unless the user has backed out, and a recreated activity always rebuilds it.
        if (!cancelled && !didInit || didRecreateActivity) {
            afterInit();
        }
    }

    @Override
    public void onBackPressed() {
        // Once set, onWrappedFeesDisplaySet no longer runs afterInit on a fresh start.
        cancelled = true;
        super.onBackPressed();
    }

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    /**
     * Handles results that carry target and route extras from startSelectionActivity; any result
     * without data or a target is ignored, whatever its codes. ORIGIN updates both origin buttons
     * and their clear buttons. DESTINATION updates the destination and, when no origin is set and
     * the normal layout is showing, animates into reverse search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        String target = data.getStringExtra("target");

        if (target == null) {
            return;
        }

        TRoute route = (TRoute) data.getSerializableExtra("route");

        BookingModel bookingModel = getBookingModel();
        TEJSearchCriteriaPO searchCriteria = bookingModel.getSearchCriteria();
        TEJAvailabilityForm form = searchCriteria.getForm();
        TRoute formRoute = form.getRoute();

        if ("ORIGIN".equals(target)) {
            TAirport routeOriginAirport = route.getOriginAirport();
            formRoute.setOriginAirport(routeOriginAirport);

            originAirportButton.setText(EJStringUtils.trimAndUpper(routeOriginAirport.getName()));
            showOriginAirportClearButton();

            reverseOriginAirportButton.setText(EJStringUtils.trimAndUpper(routeOriginAirport.getName()));
            reverseOriginAirport.getView().findViewById(R.id.btn_clear_airport).setVisibility(View.VISIBLE);

            hideDestinationHint();
        } else if (target.equals("DESTINATION")) {
            TAirport routeDestinationAirport = route.getDestinationAirport();
            formRoute.setDestinationAirport(routeDestinationAirport);

            destinationAirportButton.setText(EJStringUtils.trimAndUpper(routeDestinationAirport.getName()));
            showDestinationAirportCleanButton();
            hideDestinationHint();

            if (formRoute.getOriginAirport() == null && !isReverseSearch) {
                animateStartReverseSearchView();
            }
        }
    }

    /**
     * In reverse mode every selector is cleared and the layout animates back to normal, and the
     * end of that animation also drops the route origin. In both modes the destination is then
     * removed, and the hint returns if no origin remains.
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
        TRoute route = getBookingModel().getSearchCriteria().getForm().getRoute();
        route.setDestinationAirport(null);
        if (route.getOriginAirport() == null) {
            showDestinationHint();
        }
    }

    final void showDestinationHint() {
        destinationAirport.getView().findViewById(R.id.airport_hint).setVisibility(View.VISIBLE);
    }

    final void hideDestinationHint() {
        destinationAirport.getView().findViewById(R.id.airport_hint).setVisibility(View.GONE);
    }

    /**
     * Swaps the visible origin container for the reverse one and retitles the destination with
     * flight_to. stopReverseSearchView undoes this and also clears the origin from the selectors
     * and the route.
     */
    final void startReverseSearchView() {
        isReverseSearch = true;
        originAirportContainer.setVisibility(View.GONE);
        reverseOriginAirportContainer.setVisibility(View.VISIBLE);
        destinationTitle.setText(R.string.flight_to);
    }

    final void stopReverseSearchView() {
        isReverseSearch = false;
        originAirportContainer.setVisibility(View.VISIBLE);
        reverseOriginAirportContainer.setVisibility(View.GONE);
        destinationTitle.setText(R.string.flight_from);
        reverseOriginAirport.clear();
        originAirport.clear();
        getBookingModel().getSearchCriteria().getForm().getRoute().setOriginAirport(null);

    }

    /**
     * Slides the origin container down and the destination container up by their own heights, and
     * fades both titles, after a 500 ms offset. The layout swap happens only in translateUp's end
     * listener. Because fillAfter is not set, the views return to their laid-out places as the
     * animations end, and the swap then shows the reverse layout while the titles fade back in.
     */
    private void animateStartReverseSearchView() {
        initAnimations(animationDelay);
        translateUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startReverseSearchView();
                reverseOriginTitle.startAnimation(fadeInAnimation);
                destinationTitle.startAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        originAirportContainer.startAnimation(translateDown);
        destinationAirportContainer.startAnimation(translateUp);
        originTitle.startAnimation(fadeOutAnimation);
        destinationTitle.startAnimation(fadeOutAnimation);
    }

    /**
     * Runs the same sequence in reverse with no start offset; clearDestination uses it when the
     * destination is cleared in reverse mode.
     */
    private void animateStopReverseSearchView() {
        initAnimations(0);
        translateUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                stopReverseSearchView();
                reverseOriginTitle.startAnimation(fadeInAnimation);
                destinationTitle.startAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        destinationAirportContainer.startAnimation(translateDown);
        reverseOriginAirportContainer.startAnimation(translateUp);
        reverseOriginTitle.startAnimation(fadeOutAnimation);
        destinationTitle.startAnimation(fadeOutAnimation);
    }

    /**
     * Builds fresh animation objects on each call, so a listener set on the previous translateUp
     * does not carry over. fadeIn gets no offset because it starts from an end listener.
     */
    private void initAnimations(int delay) {

        translateUp = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        translateUp.setStartOffset(delay);
        translateUp.setDuration(animationDuration);

        translateDown = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateDown.setStartOffset(delay);
        translateDown.setDuration(animationDuration);

        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setStartOffset(delay);
        fadeOutAnimation.setDuration(animationDuration);

        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(animationDuration);

    }

    /**
     * Tells the user that children were removed; the OK button only dismisses the dialog. It
     * returns the dialog without showing it, and updateDates calls show.
     */
    private AlertDialog showChildRemoveAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.group_booking))
                .setPositiveButton(getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
        return builder.create();
    }

    @Override
    public void setPaymentSwitchLabel(String text) {
        if (cardTypeSwitchLabel != null) {
            cardTypeSwitchLabel.setText(text);
        }
    }

    /**
     * Maps checked to CREDIT and unchecked to DEBIT on the form, and stores the choice as the
     * booking model's show-card-fee flag. setChecked fires the change listener only if one is
     * registered and the state actually changes; that listener also updates isSwitchSelected.
     */
    @Override
    public void setPaymentSwitchChecked(boolean checked) {
        if (cardTypeSwitch != null) {
            if (checked) {
                setCardType(CardType.CREDIT);
            } else {
                setCardType(CardType.DEBIT);
            }

            getBookingModel().setShowCardFeeOnPrices(checked);
            cardTypeSwitch.setChecked(checked);
        }
    }

    /**
     * When hidden, the segment is set to INVISIBLE and keeps its space. The listener that tracks
     * isSwitchSelected and the card type is attached only in the visible case.
     */
    @Override
    public void setPaymentSwitchVisible(boolean visible) {
        if (cardTypeSegment != null && cardTypeSwitch != null) {
            if (visible) {
                cardTypeSegment.setVisibility(View.VISIBLE);
                cardTypeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            isSwitchSelected = true;
                            setCardType(CardType.CREDIT);
                        } else {
                            isSwitchSelected = false;
                            setCardType(CardType.DEBIT);
                        }
                    }
                });
            } else {
                cardTypeSegment.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void init() {
        // Creates the card-fee gateway and starts the label request. The criteria request follows
        // from its callback whether the label load succeeds or fails.
        RestManager restManager = new RestManager(this);
        creditCardFareGateway = new CreditCardFareRestGateway(restManager);
        loadCardSwitchLabel();
    }

    @Override
    public void setCardType(CardType cardType) {
        getAvailabilityForm().setCardType(cardType);
    }

    @Override
    public void loadCardSwitchLabel() {
        creditCardFareGateway.loadShowCreditCardFare(new CreditCardConfigurationCallback.OnCreditCardFareLabel() {
            @Override
            public void onSuccess(Map<String, CreditCardFareLabel> creditCardFareLabel) {
                // The cast requires the gateway's map to be a HashMap. It is stored as one so
                // onSaveInstanceState can put it in the bundle.
                creditCardFareLabelMap = (HashMap<String, CreditCardFareLabel>) creditCardFareLabel;
                loadSearchCriteria();
            }

            @Override
            public void onError() {
                loadSearchCriteria();
            }
        });
    }

    /**
     * Picks the label for the current lowercase language, falling back to the en entry, and sets
     * the switch text. A card-fee choice already on the booking model takes precedence over the
     * label's credit-card default.
     */
    @Override
    public void configCardSwitch() {
        if (creditCardFareLabelMap == null) {
            return;
        }
        String currentLanguage = LanguageSettings.get().getLanguage().toLowerCase();
        CreditCardFareLabel currentLabel = creditCardFareLabelMap.get(currentLanguage);
        if (currentLabel == null) {
            currentLabel = creditCardFareLabelMap.get("en");
        }

        setPaymentSwitchLabel(currentLabel.getText());
        Boolean shouldShowCardFeeOnPrices = getBookingModel().shouldShowCardFeeOnPrices();
        if (shouldShowCardFeeOnPrices != null) {
            setPaymentSwitchChecked(shouldShowCardFeeOnPrices);
        } else {
            setPaymentSwitchChecked(currentLabel.isCreditCardDefault());
        }
    }

}
