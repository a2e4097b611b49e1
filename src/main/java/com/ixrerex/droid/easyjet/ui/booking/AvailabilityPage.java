/*
 * Builds one day's page of a paged flight availability screen and fills its flight list. The
 * constructor inflates the page and reads an APD threshold from the default shared preferences.
 * setAvailability then shows one of four states: the APD date warning, no flights, the list, or
 * the loading view being cleared. Each list row is produced by AvailFlightsAdapter, which wraps
 * the row view in AvailPanelItem to fill airports, times, up to two fare boxes, the APD tax text
 * and the info links. A fare click travels upward from FareClickListener (box index) to
 * FareListener (adds row position) to Listener (adds this page's day).
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.common.widget.CurrencyView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.ui.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.data.gateway.adminfeeflexilinks.AdminFeeFlexiCallback;
import com.ixrerex.easyjet.data.gateway.adminfeeflexilinks.AdminFeeFlexiRestGateway;
import com.ixrerex.easyjet.domain.model.CurrentFlight;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TAvailabilityEntry;
import com.ixrerex.m2plane.api.TAvailabilityEntryList;
import com.ixrerex.m2plane.api.TFareClass;
import com.ixrerex.m2plane.api.TFlight;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

/**
 * One page per day in the pager; it keeps its inflated root view and the flow flags that it hands
 * to every row adapter it creates.
 */
class AvailabilityPage {

    /**
     * Shared by every row. At least one leading digit and two decimals are always written, so
     * 12.5 formats as "12.50" and 0.5 as "0.50".
     */
    static final DecimalFormat df = new DecimalFormat("0.00");
    static final String EXTRA_FLEXI_KEY = "extra_flexi_key";
    final Listener listener;
    /**
     * Index of this page among the day dots, returned as dayIdx with every fare selection so the
     * listener knows which page was clicked.
     */
    final int day;
    private final View view;
    private final FrameLayout container;
    private final Context context;
    private final boolean changeFlow;
    private final boolean disruptedFlow;
    /**
     * Values accepted for apdType in the adapter. childBandA always builds the APD fare text;
     * childBandB builds it only when the departure's integer date reaches the adapter's own
     * threshold.
     */
    static final String APD_CHILD_A = "childBandA";
    static final String APD_EXCEED_EXPIRY_DATE_WITH_CHILDREN = "childBandB";
    private final boolean returningFlight;
    /**
     * Integer date compared directly with TDate.getDate(); it is read once in the constructor, so
     * a page keeps this value even if the preference later changes.
     */
    private final int apdExpiryDate;
    private final CurrentFlight currentFlight;
    /**
     * Initializes current position's availability page
     *
     * @param day position in the dots
     */
    AvailabilityPage(int day, Context context, Listener listener,
                     boolean changeFlow, boolean disruptedFlow, CurrentFlight
                            currentFlight, boolean returningFlight) {
        this.listener = listener;
        this.context = context;
        this.day = day;
        // Inflated without a parent, so the root takes no layout params from a container; the pane
        // holder's params are set only once a list is shown.
        view = View.inflate(context, R.layout.pagedflightsscreens, null);
        container = (FrameLayout) view.findViewById(R.id.pane_holder);
        this.changeFlow = changeFlow;
        this.disruptedFlow = disruptedFlow;
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // The preference is stored as a string, and a non-numeric value makes parseInt throw out
        // of the constructor, so the page is never built.
        apdExpiryDate = Integer.parseInt(sharedPreferences.getString("apddate", context.getString(R.string.default_apd_expiry)));
        this.currentFlight = currentFlight;
        this.returningFlight = returningFlight;
    }

    public int getIndex() {
        return day;
    }

    static void setViewText(View view, String text) {
        ((TextView) view).setText(text);
    }
    /**
     * @return root view for this page
     */
    public View getView() {
        return view;
    }

    /**
     * A null list yields false, so missing data never triggers the APD warning. The comparison is
     * strict: with a threshold of 100, a date of 99 is before it and a date of 100 is not.
     */
    private boolean isDateBeforeApdExpiry(TAvailabilityEntryList avail) {
        return avail != null && avail.getDate().getDate() < apdExpiryDate;
    }

    /**
     * A null date blanks the caption so that text from an earlier call does not remain; otherwise
     * the formatted date is trimmed and upper-cased.
     */
    private void displayDate(TDate date) {
        TextView caption = (TextView) view.findViewById(R.id.selected_date_text);
        if (date == null) {
            caption.setText("");
        } else {
            caption.setText(EJStringUtils.trimAndUpper(TUtils.formatDate(date, "EEE dd MMMM")));
        }
    }

    /**
     * Sets and display list of availabilities
     *
     * @param avail list of flights matching some availability criteria
     */
    void setAvailability(TAvailabilityEntryList avail, final String mApdType, boolean mBlockPreApd, final int mSeq) {
        // Every branch below stops the loading animation and sets all four views explicitly, so
        // calling this again on the same page never leaves an earlier state visible. A null list
        // or null entries shows "no flights" without touching the date caption; an empty list
        // shows "no flights" together with the date.
        View no_flights = view.findViewById(R.id.no_flights);
        TextView noFlightsTextView = (TextView) no_flights.findViewById(R.id.no_flights_text);
        noFlightsTextView.setText(
                EJStringUtils.trimAndUpper(context.getString(R.string.no_flights_available)));
        View apdDateWarning = view.findViewById(R.id.apd_date_warning_layout);
        View loading = view.findViewById(R.id.loading);
        ListView flightlist = (ListView) view.findViewById(R.id.flight_list);

        // The warning takes precedence even when entries exist, but only when the caller asks to
        // block pre-APD days; the date caption is not updated in this branch.
        if (isDateBeforeApdExpiry(avail) && mBlockPreApd) {
            loading.clearAnimation();
            loading.setVisibility(View.GONE);
            no_flights.setVisibility(View.GONE);
            flightlist.setVisibility(View.GONE);
            apdDateWarning.setVisibility(View.VISIBLE);
        } else {
            if (avail == null || avail.getEntries() == null) {
                loading.clearAnimation();
                loading.setVisibility(View.GONE);
                no_flights.setVisibility(View.VISIBLE);
                flightlist.setVisibility(View.GONE);
                apdDateWarning.setVisibility(View.GONE);
            } else if (avail.getEntries().isEmpty()) {
                loading.clearAnimation();
                loading.setVisibility(View.GONE);
                no_flights.setVisibility(View.VISIBLE);
                flightlist.setVisibility(View.GONE);
                apdDateWarning.setVisibility(View.GONE);
                displayDate(avail.getDate());
            } else {
                loading.clearAnimation();
                loading.setVisibility(View.GONE);
                no_flights.setVisibility(View.GONE);
                flightlist.setVisibility(View.VISIBLE);
                apdDateWarning.setVisibility(View.GONE);
                displayDate(avail.getDate());

                // days before the configured date get no APD type
                String s = avail.getDate().getDate() < Integer.parseInt(context.getString(R.string.apd_threshold_date)) ? null : mApdType;
                // The anonymous listener adds this page's day. Note the argument order:
                // FareListener receives fareIdx first, while Listener receives flightIdx before
                // fareIdx.
                AvailFlightsAdapter flightsAdapter = new AvailFlightsAdapter(context, avail.getEntries(),
                        new AvailFlightsAdapter.FareListener() {
                            @Override
                            public void onFlightFareClick(int fareIdx, int flightIdx, int fareType) {
                                listener.onDayFlightFareSelect(day, flightIdx, fareIdx, fareType);
                            }
                        }, changeFlow, disruptedFlow, s, mSeq, currentFlight, returningFlight);

                flightlist.setAdapter(flightsAdapter);
                // The container is given horizontal layout params only in the list branch; the
                // other states leave its params unchanged.
                container.setLayoutParams(LP.horizontal());
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each arrow's space, so the date caption does not shift when
     * an arrow disappears at the first or last day.
     */
    void setArrows(boolean shouldShowLeft, boolean shouldShowRight) {
        View bckarrow = view.findViewById(R.id.backarrow);
        bckarrow.setVisibility(shouldShowLeft ? View.VISIBLE : View.INVISIBLE);
        View nxtarrow = view.findViewById(R.id.nextarrow);
        nxtarrow.setVisibility(shouldShowRight ? View.VISIBLE : View.INVISIBLE);
    }

    void setFlexiContentKey() {
    }


    /**
     * Returns false when there is no current flight or its departure date is null or empty.
     * Otherwise all four values must match: the integer date against the parsed string, the
     * destination IATA, the origin IATA, and the time. For the time, "07:35" has its colons
     * stripped and "00" appended, giving "073500", which is compared with the formatted flight
     * time. A non-numeric date string makes parseInt throw; inside the adapter, the catch block
     * then hides the row.
     */
    static boolean isCurrentFlight(TFlight tFlight, CurrentFlight currentFlight) {
        boolean isCurrentFlight = currentFlight != null && currentFlight.getDepartureDate() != null &&
                !currentFlight.getDepartureDate().equals("");
        if (isCurrentFlight) {
            return tFlight.getDepartureDate().getDate().getDate()
                    == Integer.parseInt(currentFlight.getDepartureDate()) &&
                    tFlight.getRoute().getDestinationAirport().getIata().equals(
                            currentFlight.getArrivalIata()) &&
                    tFlight.getRoute().getOriginAirport().getIata().equals(
                            currentFlight.getDepartureIata()) &&
                    EJDateFormatUtils.formatValidTimeString(tFlight.getDepartureDate().getTime())
                            .equals(currentFlight.getDepartureTime().replaceAll(":", "") + "00");
        }
        return false;
    }

    /**
     * Sets all three views on every call, so a recycled row that previously showed the
     * current-flight label gets its fare panels back.
     */
    static void renderCurrentFlight(View v, boolean isCurrentFlight) {
        LinearLayout fareButtonsLayout =  (LinearLayout) v.findViewById(R.id.fare_buttons);
        EJTextView currentFlightText = (EJTextView) v.findViewById(R.id.current_flight_text);
        LinearLayout panelFareInfo = (LinearLayout) v.findViewById(R.id.panel_fare_info);

        if(isCurrentFlight){
            panelFareInfo.setVisibility(View.GONE);
            fareButtonsLayout.setVisibility(View.GONE);
            currentFlightText.setVisibility(View.VISIBLE);
        } else {
            panelFareInfo.setVisibility(View.VISIBLE);
            fareButtonsLayout.setVisibility(View.VISIBLE);
            currentFlightText.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the final selection from a page: the day index, the row position in the list, the
     * fare box index and the fare type.
     */
    public interface Listener {

        public void onDayFlightFareSelect(int dayIdx, int flightIdx, int fareIdx, int fareType);

    }

    /**
     * Builds a row for each availability entry. Rows matching the current flight show only a
     * label. Other rows get fare boxes, info links and the APD tax text, and a positive tax is
     * stored in the booking model.
     */
    static class AvailFlightsAdapter extends ArrayAdapter<TAvailabilityEntry> {

        final FareListener listener;
        private final boolean changeFlow;
        private final boolean disruptedFlow;
        private final String apdType;
        private final int seq;
        private final boolean returnFlight;
        private final CurrentFlight currentFlight;
        /**
         * Fixed threshold used only for childBandB, compared with the departure's integer date; it
         * is independent of the page's preference-backed field of the same name.
         */
        private final int apdExpiryDate = 20160301;

        AvailFlightsAdapter(Context context, List<TAvailabilityEntry> fltavails, FareListener listener,
                            boolean pchangeFlow, boolean pdisruptedFlow, String pApdType, int pSeq,
                            CurrentFlight pCurrentFlight, boolean pReturnFlight) {
            super(context, R.layout.avail_panelitem, fltavails);
            this.listener = listener;
            changeFlow = pchangeFlow;
            disruptedFlow = pdisruptedFlow;
            apdType = pApdType;
            seq = pSeq;
            currentFlight = pCurrentFlight;
            returnFlight = pReturnFlight;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // The wrapper reuses convertView when one is given, and is not stored on the view, so
            // every call repeats the findViewById lookups. Visibility is reset because the catch
            // block may have hidden this recycled view for an earlier entry.
            final AvailPanelItem wrapper = new AvailPanelItem(convertView, getContext());
            wrapper.getView().setVisibility(View.VISIBLE);
            final TAvailabilityEntry flt = getItem(position);
            if (flt != null) {
                try {
                    // For a multi-leg component, the origin is taken from the first leg and the
                    // destination from the last.
                    TFlight first = CollectionUtils.first(flt.getComponent().getFlights());
                    TFlight last = CollectionUtils.last(flt.getComponent().getFlights());

                    wrapper.setDepartureAirport(first.getRoute().getOriginAirport().getName(),
                            first.getRoute().getOriginAirport().getIata());
                    wrapper.setArrivalAirport(last.getRoute().getDestinationAirport().getName(),
                            last.getRoute().getDestinationAirport().getIata());
                    wrapper.setTimeBoxesText(flt.getComponent());
                    // Only the first leg is compared with the current flight.
                    boolean isCurrentFlight = AvailabilityPage.isCurrentFlight(first,currentFlight);
                    if(isCurrentFlight){
                        AvailabilityPage.renderCurrentFlight(wrapper.getView(),true);
                        // Returning here skips the fare boxes, the APD text and the tax storage,
                        // so a current-flight row never writes a tax amount to the booking model.
                        return wrapper.getView();
                    } else {
                        AvailabilityPage.renderCurrentFlight(wrapper.getView(),false);
                    }
                    // The row's position is captured here and reported as flightIdx together with
                    // the clicked box index.
                    wrapper.setFareBoxes(flt.getFareClasses(), new AvailPanelItem.FareClickListener() {

                        @Override
                        public void onFareClick(int fareIdx, int fareType) {
                            listener.onFlightFareClick(fareIdx, position, fareType);
                        }

                    }, disruptedFlow, changeFlow, returnFlight);

                    TCurrency taxAmount = flt.getTaxAmount();
                    // Mutates the entry's own tax object so that it carries the currency code of
                    // the first fare class. An empty fare-class list throws here, and the catch
                    // block hides the row.
                    taxAmount.setCode(flt.getFareClasses().get(0).getAmount().getCode());
                    // The text is the currency code followed by the amount with two decimals; for
                    // example, "EUR" and 12.5 become "EUR12.50", which is inserted into the
                    // apd_fare_from pattern.
                    String apdApplicableMessage = "";
                    if (APD_CHILD_A.equals(apdType)) {
                        apdApplicableMessage = MessageFormat.format(this.getContext().getString(R.string.apd_fare_from), taxAmount.getCode() + df.format(taxAmount.getAmount()));
                    } else if (APD_EXCEED_EXPIRY_DATE_WITH_CHILDREN.equals(apdType)) {
                        int days = flt.getComponent().getDepartureDate().getDate().getDate();
                        if (days >= apdExpiryDate)
                            apdApplicableMessage = MessageFormat.format(this.getContext().getString(R.string.apd_fare_from), taxAmount.getCode() + df.format(taxAmount.getAmount()));
                    }

                    // An empty message leaves the text view's visibility as it was; the two checks
                    // below hide it when the type is null or the amount is zero or negative.
                    wrapper.setApdFareText(apdApplicableMessage);
                    wrapper.setFareInfoBoxes(flt.getFareClasses(), changeFlow, getContext());
                    if(apdType == null)
                        wrapper.hideApdFeeMessage();
                    if(taxAmount.getAmount() <= 0)
                        wrapper.hideApdFeeMessage();
                    // The cast requires the hosting context to be an AbstractAvailabilityActivity,
                    // and a ClassCastException is caught by the row's catch block. A seq of 0
                    // stores the outbound tax and 1 the inbound tax; other values store nothing.
                    // Each qualifying row overwrites the value, so the last row rendered wins.
                    if(taxAmount.getAmount() > 0){
                        if (seq == 0) {
                            ((AbstractAvailabilityActivity)getContext()).getBookingModel().setOutboundTaxAmount(taxAmount);
                        } else if (seq==1) {
                            ((AbstractAvailabilityActivity)getContext()).getBookingModel().setInboundTaxAmount(taxAmount);
                        }
                    }
                    wrapper.setFlexiKey();
                } catch (Exception e) {
                    // incomplete entry data hides the row
                    wrapper.getView().setVisibility(View.GONE);
                }
            }

            // The view is returned even when hidden, so the list keeps one slot per entry.
            return wrapper.getView();
        }

        /**
         * Reports a fare click with the box index, the row position and the fare type.
         */
        public interface FareListener {

            public void onFlightFareClick(int fareIdx, int flightIdx, int fareType);

        }

    }

    /**
     * Wraps one row view; every setter looks up its children by id on that view. The fare type
     * constants are matched against TFareClass.getFareType().
     */
    static class AvailPanelItem {

        private static final int STANDARD = 1;
        private static final int FLEXI = 2;
        private static final int EARLIER = 3;

        private final View v;

        /**
         * A new row is inflated without a parent only when the list supplies no view to reuse.
         */
        AvailPanelItem(View convertView, Context context) {
            v = (convertView == null) ? View.inflate(context, R.layout.avail_panelitem, null)
                    : convertView;
        }

        void setApdFareText(String text) {
            if (!"".equals(text)) {
                v.findViewById(R.id.apd_fare_text).setVisibility(View.VISIBLE);
                ((EJTextView) v.findViewById(R.id.apd_fare_text)).setText(text);
            }
        }

        void hideApdFeeMessage(){
            v.findViewById(R.id.apd_fare_text).setVisibility(View.GONE);
        }

        /**
         * Shows the admin fee link when a standard fare is present outside the change flow,
         * and the flexi link when a flexi fare is present.
         */
        void setFareInfoBoxes(List<TFareClass> tFlight, boolean changeFlowOn,Context context) {
            boolean viewAdminFeeFare = false;
            boolean showFlexiInfo = false;
            if (hasFareType(STANDARD, tFlight)) {
                viewAdminFeeFare = true;
            }
            if (hasFareType(FLEXI, tFlight)) {
                showFlexiInfo = true;
            }

            // In the change flow the admin fee link stays hidden even when a standard fare is
            // present.
            showHideLink(viewAdminFeeFare && !changeFlowOn, R.id.admnistration_fees, context);
            showHideLink(showFlexiInfo, R.id.flexi_fees, context);

        }

        /**
         * Stops at the first match; an empty list, or one holding only null entries, yields false.
         */
        private boolean hasFareType(int fareType, List<TFareClass> fareclassList) {
            boolean retVal = false;
            int fareCount = fareclassList.size();
            for (int i = 0; i < fareCount; ++i) {
                TFareClass fareClass = CollectionUtils.safeGet(fareclassList, i, null);
                if (fareClass != null && fareType == fareClass.getFareType()) {
                    retVal = true;
                    break;
                }
            }

            return retVal;
        }

        /**
         * @return the available flight item
         */
        public View getView() {
            return v;
        }

        private boolean isFlexi(int fareType) {
            return FLEXI == fareType;
        }

        private boolean isEarlier(int fateType) {
            return EARLIER == fateType;
        }

        void setDepartureAirport(String airportName, String airportIata) {
            TextView departAirport = (TextView) v.findViewById(R.id.depart_airport);
            departAirport.setText(EJUtils.getAirportText(airportName, airportIata));
        }

        void setArrivalAirport(String airportName, String airportIata) {
            TextView arriveAirport = (TextView) v.findViewById(R.id.arrive_airport);
            arriveAirport.setText(EJUtils.getAirportText(airportName, airportIata));
        }

        /**
         * A hidden admin fee link is made INVISIBLE and keeps its space, while a hidden flexi link
         * is made GONE. A click listener is attached only when the link is shown, and it tells the
         * loader which map to use.
         */
        private void showHideLink(boolean shouldShowLink, final int clickableViewId, final Context context) {
            View target = v.findViewById(clickableViewId);
            if(!shouldShowLink){
                target.setVisibility(View.INVISIBLE);
                if(clickableViewId == R.id.flexi_fees) {
                    target.setVisibility(View.GONE);
                }
            } else {
                target.setVisibility(View.VISIBLE);
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAdminFeeUrls(context, clickableViewId == R.id.flexi_fees);
                    }
                });
            }
        }

        /**
         * Each click creates a new RestManager and gateway and fetches both URL maps. The map is
         * chosen by the flexi flag and looked up by the lower-cased language, so "EN" uses the key
         * "en". A missing key gives null, which is passed to the web view as it is.
         */
        void showAdminFeeUrls(final Context context, final boolean isFlexi){
            RestManager restManager = new RestManager(context);
            AdminFeeFlexiRestGateway adminFeeFlexiGateway = new AdminFeeFlexiRestGateway(restManager);
            adminFeeFlexiGateway.loadAdminFeeFlexiUrls(new AdminFeeFlexiCallback.OnAdminFeeFlexiLinks() {
                @Override
                public void onSuccess(Map<String, String> adminFeeUrl, Map<String, String> flexiUrl) {
                    String url;
                    String locale = LanguageSettings.get().getLanguage().toLowerCase();
                    if(!isFlexi)
                        url = adminFeeUrl.get(locale);
                    else
                        url = flexiUrl.get(locale);
                    GenericWebviewActivity.loadContent(context, "", url);
                }

                @Override
                public void onError() {
                    // links could not be loaded; nothing is shown
                }
            });
        }

        /**
         * Shows the fare boxes, one per fare class
         *
         * @param fares the fares from which to select
         */
        void setFareBoxes(List<TFareClass> fares, FareClickListener listener,
                          boolean disruptedFlow, boolean changeFlow, boolean returnFlight) {
            // Only two boxes exist, so fares beyond index 1 are not shown, and a missing index
            // yields null, which hides that box.
            View[] fareviews = {v.findViewById(R.id.pricebox0), v.findViewById(R.id.pricebox1)};

            for (int i = 0; i < fareviews.length; ++i) {
                TFareClass safeFare = CollectionUtils.safeGet(fares, i, null);

                setFareBox(i, safeFare, fareviews[i], listener, disruptedFlow, changeFlow, returnFlight);
            }

        }

        /**
         * Setup of the selectable fare box; hides it when there is no fare
         *
         * @param fareBoxIdx    position in the pricebox array
         * @param fare          fare to show, may be null
         * @param fareBox       layout holding a fare box to set up
         * @param fareListener  listener for fare box actions
         * @param disruptedFlow
         * @param changeFlow
         */
        private void setFareBox(final int fareBoxIdx, final TFareClass fare, View fareBox,
                                final FareClickListener fareListener, boolean disruptedFlow,
                                boolean changeFlow, boolean returnFlight) {

            if (fare == null) {
                fareBox.setVisibility(View.GONE);
            } else {
                fareBox.setVisibility(View.VISIBLE);
                // Without a listener no click handler is attached. With one, the box index
                // reported equals the fare's index in the list, because box i shows fare i.
                if (fareListener != null) {
                    fareBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fareListener.onFareClick(fareBoxIdx, fare.getFareType());
                        }
                    });
                }

                CurrencyView currencyView = (CurrencyView) fareBox.findViewById(R.id.price_value);
                TextView choice = null;
                boolean flexi = isFlexi(fare.getFareType());
                // The default label fills the choice pattern with the fare description; the change
                // flow replaces it, while the disrupted and normal flows keep it.
                String choiceText = String.format(
                        v.getContext().getString(R.string.choice), fare.getFareDesc());

                // Change flow without disruption: a flexi fare of exactly 0 shows the included
                // label, and its label becomes "from". A non-flexi fare shows its price, labelled
                // "earlier" only for an earlier fare on a return flight, otherwise "from". The
                // disrupted flow shows "included" for a zero amount, and the normal flow always
                // shows the price.
                if (changeFlow && !disruptedFlow) {
                    if (flexi) {
                        if (fare.getAmount().getAmount() == 0) {
                            currencyView.displayTextInCurrencyArea(R.string.included_label);
                        } else {
                            currencyView.setCurrency(fare.getAmount());
                        }
                        choiceText = v.getContext().getString(R.string.from_label);
                    } else {
                        if (returnFlight) {
                            if (isEarlier(fare.getFareType())) {
                                choiceText = v.getContext().getString(R.string.earlier_label);
                            } else {
                                choiceText = v.getContext().getString(R.string.from_label);
                            }
                        } else {
                            choiceText = v.getContext().getString(R.string.from_label);
                        }
                        currencyView.setCurrency(fare.getAmount());
                    }

                } else if (disruptedFlow) {
                    if (fare.getAmount().getAmount() == 0) {
                        currencyView.displayTextInCurrencyArea(R.string.included_label);
                    } else {
                        currencyView.setCurrency(fare.getAmount());
                    }
                } else {
                    currencyView.setCurrency(fare.getAmount());
                }
                choice = (TextView) fareBox.findViewById(R.id.fare_choice);

                setViewText(choice, choiceText);
            }
        }

        void setFlexiKey(){
        }

        /**
         * Sets time box text as specified
         *
         * @param cmp       component to show
         */
        void setTimeBoxesText(TAirComponent cmp) {
            // The departure airport and time come from the first leg, and the arrival airport and
            // time from the last leg; both times use the "HH:mm" format.
            TFlight first = CollectionUtils.first(cmp.getFlights());
            TFlight last = CollectionUtils.last(cmp.getFlights());
            AvailabilityPage.setViewText(v.findViewById(R.id.depart2airport),
                    String.format(v.getContext().getString(R.string.departurefrom), first.getRoute().getOriginAirport().getIata()));
            AvailabilityPage.setViewText(v.findViewById(R.id.departtime),
                    TUtils.formatTime(first.getDepartureDate().getTime(), "HH:mm"));

            AvailabilityPage.setViewText(v.findViewById(R.id.arrivalarrivein),
                    String.format(v.getContext().getString(R.string.arrivaltime), last.getRoute().getDestinationAirport().getIata()));
            AvailabilityPage.setViewText(v.findViewById(R.id.arrivaltime),
                    TUtils.formatTime(last.getArrivalDate().getTime(), "HH:mm"));
        }

        /**
         * fareIdx is the index of the clicked box, 0 or 1; fareType is the clicked fare's type.
         */
        public interface FareClickListener {

            void onFareClick(int fareIdx, int fareType);

        }
    }
}
