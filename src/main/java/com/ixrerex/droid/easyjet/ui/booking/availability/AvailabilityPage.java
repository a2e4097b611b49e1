/*
 * Builds one day's page of flight availability, showing a header date with either a list of flight
 * rows, a no-flights panel or an APD warning panel. setAvailability chooses the panel and, when
 * there are entries, installs an AvailFlightsAdapter whose getView wraps each row in an
 * AvailPanelItem to fill in airports, times and up to two fare boxes. A fare tap travels from the
 * row's FareClickListener through the adapter's FareListener to the page's Listener, gaining the
 * row position and then the day index on the way. While binding rows, the adapter also writes
 * positive tax amounts into the hosting AbstractAvailabilityActivity's BookingModel, so the
 * adapter's context must be that activity.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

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

import androidx.annotation.Nullable;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.widget.CurrencyView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.AirComponent;
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntry;
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryList;
import com.ixrerex.droid.easyjet.data.model.Currency;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.FareClass;
import com.ixrerex.droid.easyjet.data.model.Flight;
import com.ixrerex.droid.easyjet.data.model.cms.AdminFlexi;
import com.ixrerex.droid.easyjet.data.model.cms.AdminFlexiLinks;
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.utils.EJUtils;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.TimeUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;

public class AvailabilityPage {
    /**
     * The adapter compares apdType against these same strings written as literals, so changing a
     * value here does not change how the adapter matches.
     */
    static final String APD_CHILD_A = "childBandA";
    static final String APD_EXCEED_EXPIRY_DATE_WITH_CHILDREN = "childBandB";
    /**
     * The pattern "0.00" keeps two decimals and at least one leading digit: 13.5 becomes "13.50"
     * and 0.5 becomes "0.50".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00");
    private final Listener listener;
    private final Context context;
    private final int day;
    private final View view;
    private final FrameLayout container;
    private final boolean changeFlow;
    private final boolean disruptedFlow;
    /**
     * Set in the constructor from the "apddate" preference, with a string resource as fallback,
     * and compared by isDateBeforeApdExpiry against the integer form of the availability date.
     */
    private final int apdExpiryDate;
    private final CurrentFlight currentFlight;
    private final boolean returningFlight;
    /**
     * Wraps one row view, either a recycled convertView or a freshly inflated availpanel_alt_inc
     * layout, and fills in its parts; it holds no state beyond that view, so getView builds a new
     * wrapper on every call.
     */
    private static class AvailPanelItem  {

        /**
         * Fare type codes compared with FareClass.getFareType; EARLIER is checked only for
         * non-flexi fares of a returning flight in the change flow.
         */
        private static final int STANDARD = 1;
        private static final int FLEXI = 2;
        private static final int EARLIER = 3;


        private final View v;

        AvailPanelItem(@Nullable View convertView, Context context) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.availpanel_alt_inc, null);
            }
            final View planeFather = convertView.findViewById(R.id.flight_panel_plane_father);
            planeFather.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            this.v = convertView;
        }

        /**
         * An empty message leaves the fee view's visibility as it was; hiding is done by
         * hideApdFeeMessage, which the adapter calls afterwards when needed.
         */
        void setApdFareText (final String apdFareText) {
            if(!"".equals(apdFareText)) {
                v.findViewById(R.id.apd_fee).setVisibility(View.VISIBLE);
                ((EJTextView) v.findViewById(R.id.apd_fee)).setText(apdFareText);
            }
        }

        void hideApdFeeMessage () {
            v.findViewById(R.id.apd_fee).setVisibility(View.GONE);
        }

        /**
         * The admin-fee link needs a standard fare outside the change flow, and the flexi link
         * needs any flexi fare; with an empty list both links are hidden.
         */
        void setFareInfoBoxes(final List<FareClass> fareClasses, boolean changeFlow, Context context) {
            final boolean standard = hasFareType(STANDARD, fareClasses);
            final boolean flexi = hasFareType(FLEXI, fareClasses);
            showHideLink (standard && !changeFlow, R.id.admin_fee, context);
            showHideLink(flexi, R.id.what_is_flexi, context);
        }
        /**
         * Linear scan in which null slots, read through safeGet, are skipped instead of failing;
         * an empty list gives false.
         */
        private boolean hasFareType(int fareType, final List<FareClass> fareClasses) {
            for (int i = 0, l = fareClasses.size(); i < l; i++) {
                final FareClass fareClass = CollectionUtils.safeGet(fareClasses, i, null);

                if (fareClass == null) continue;

                if (fareType == fareClass.getFareType()) {
                    return true;
                }
            }

            return false;
        }

        public View getView() { return v; }

        void setDepartureAirport(final String airportName, final String airportCode) {

            ((TextView) v.findViewById(R.id.flight_panel_departure_airport)).setText(EJUtils.getAirportText(airportName, airportCode));
        }

        void setArrivalAirport(final String airportName, final String airportCode) {

            ((TextView) v.findViewById(R.id.flight_panel_arrival_airport)).setText(EJUtils.getAirportText(airportName, airportCode));
        }

        /**
         * A disabled admin-fee link becomes INVISIBLE and keeps its space, while a disabled flexi
         * link becomes GONE and collapses. An enabled link gets a click listener that opens the
         * CMS page chosen by the link id.
         */
        private void showHideLink(final boolean enabled, final int id, Context context) {

            final View apdLink = v.findViewById(id);

            if (!enabled) {

                apdLink.setVisibility(View.INVISIBLE);
                if (id == R.id.what_is_flexi) {
                    apdLink.setVisibility(View.GONE);
                }
                return;
            }

            apdLink.setVisibility(View.VISIBLE);

            apdLink.setOnClickListener(v -> showAdminFeeUrls(context, (id == R.id.what_is_flexi)));
        }

        /**
         * Reads the locale's AdminFlexi entry from the CMS at click time and opens the flexi URL
         * when the what-is-flexi link was tapped, or the admin URL otherwise, with an empty title.
         */
        void showAdminFeeUrls (Context context,boolean isWhatIsFlexi) {
            AdminFlexiLinks adminFlexiLinks = Cms.getInstance().get(AdminFlexiLinks.class);
            AdminFlexi adminFlexi = adminFlexiLinks.getLinkByCurrentLocale();
            GenericWebviewActivity.loadContent(context, "",
                    !isWhatIsFlexi ? adminFlexi.getAdminUrl() : adminFlexi.getFlexiUrl());
        }

        /**
         * Fare classes are matched to boxes by list position, not by fare type: index 0 fills the
         * standard box and index 1 the flexi box. A one-item list hides the second box, and
         * entries past the second are not shown.
         */
        void setFareBoxes(final List<FareClass> fareClasses, final FareClickListener fareClickListener, boolean disruptedFlow, boolean changeFlow, boolean returningFlight) {

            final View[] fareBoxes = {v.findViewById(R.id.fare_button_standard), v.findViewById(R.id.fare_button_flexi)};

            for (int i = 0, l = fareBoxes.length; i < l; i++) {

                final FareClass fareClass = CollectionUtils.safeGet(fareClasses, i, null);
                final View fareBox = fareBoxes[i];

                setFareBox(i, fareClass, fareBox, fareClickListener, disruptedFlow, changeFlow, returningFlight);
            }
        }

        /**
         * For a multi-leg component, the departure side comes from the first leg's origin and the
         * arrival side from the last leg's destination, and each time is formatted as HH:mm.
         */
        void setTimeBoxesText(final AirComponent flight) {

            final Flight firstFlight = CollectionUtils.first(flight.getFlights());
            final Flight lastFlight = CollectionUtils.last(flight.getFlights());

            setViewText(v.findViewById(R.id.flight_panel_departure_airport_iata),
                    String.format(v.getContext().getString(R.string.availability_iata_departs),
                             firstFlight.getRoute().getOriginAirport().getIata()));
            setViewText(v.findViewById(R.id.flight_panel_departure_airport_iata_time),
                    TimeUtils.formatTime(firstFlight.getDepartureDate().getTime(), "HH:mm"));
            setViewText(v.findViewById(R.id.flight_panel_arrival_airport_iata),
                    String.format(v.getContext().getString(R.string.availability_iata_arrives),
                            lastFlight.getRoute().getDestinationAirport().getIata()));
            setViewText(v.findViewById(R.id.flight_panel_arrival_airport_iata_time),
                    TimeUtils.formatTime(lastFlight.getArrivalDate().getTime(), "HH:mm"));
        }

        /**
         * Shows the box and sets its price and label according to the flow. In the change flow
         * outside disruption, a flexi fare with amount 0 shows the no-charge text, and the label
         * is choose-flight. A non-flexi fare shows its price, labelled earlier-flight option when
         * it is of type EARLIER on a returning flight, and choose-flight otherwise. In the
         * disrupted flow, a zero amount shows no-charge and the label stays the formatted fare
         * description. Every other case shows the price with that same label.
         */
        private void setFareBox(final int fareClassIndex, @Nullable final FareClass fareClass, final View view, @Nullable final FareClickListener fareClickListener,
                                boolean disruptedFlow, boolean changeFlow, boolean returningFlight) {

            if (fareClass == null) {
                view.setVisibility(View.GONE);
                return;
            }

            view.setVisibility(View.VISIBLE);

            if (fareClickListener != null) {

                // The lambda captures this bind's box index and fare class, so a tap reports that
                // box's position together with the fare class's own type.
                view.setOnClickListener(v -> fareClickListener.onFareClick(fareClassIndex, fareClass.getFareType()));
            }

            final CurrencyView priceText = (CurrencyView) view.findViewById(R.id.currency);

            boolean isFlexi = isFlexi(fareClass.getFareType());


            // Default label, which the change-flow branches below replace.
            String fareText = String.format(v.getContext().getString(R.string.availability_faretype), fareClass.getFareDesc());

            if(changeFlow && !disruptedFlow) {
                if (isFlexi) {
                    if(fareClass.getAmount().getAmount()==0){
                        priceText.displayTextInCurrencyArea(R.string.common_nocharge);
                    }else {
                        priceText.setCurrency(fareClass.getAmount().getCode(), fareClass.getAmount().getAmount());
                    }
                    fareText = v.getContext().getString(R.string.availability_choose_flight);

                } else {
                    if (returningFlight) {
                        boolean isEarlier = isEarlier(fareClass.getFareType());
                        fareText = isEarlier ? v.getContext().getString(R.string.availability_earlierflight_option) : v.getContext().getString(R.string.availability_choose_flight);
                    } else {
                        fareText = v.getContext().getString(R.string.availability_choose_flight);
                    }

                    priceText.setCurrency(fareClass.getAmount().getCode(), fareClass.getAmount().getAmount());
                }
            } else  if(disruptedFlow){


                if(fareClass.getAmount().getAmount()==0){
                    priceText.displayTextInCurrencyArea(R.string.common_nocharge);
                }else {
                    priceText.setCurrency(fareClass.getAmount().getCode(), fareClass.getAmount().getAmount());
                }
            }else {
                priceText.setCurrency(fareClass.getAmount().getCode(), fareClass.getAmount().getAmount());
            }

            setViewText(view.findViewById(R.id.fare_button_type_text), fareText);
        }

        private boolean isEarlier(int fareType) {
            return EARLIER == fareType;
        }

        private boolean isFlexi(final int fareType) {

            return FLEXI == fareType;
        }

        public interface FareClickListener {

            public void onFareClick(final int fareIndex, final int fareType);
        }
    }

    private static class AvailFlightsAdapter extends ArrayAdapter<AvailabilityEntry> {

        /**
         * The childBandB check compares against this fixed value, not against the page's
         * preference-loaded apdExpiryDate.
         */
        private final int apdExpiryDate= 20160301;
        private final FareListener listener;
        private final boolean changeFlow;
        private final boolean disruptedFlow;
        private final String apdType;
        /**
         * 0 marks the outbound leg and 1 the return; it selects which BookingModel tax field
         * receives a positive tax amount, and any other value writes neither.
         */
        private final int seq;
        private final CurrentFlight currentFlight;
        private final boolean returnFlight;

        AvailFlightsAdapter(final Context context, final List<AvailabilityEntry> items, final FareListener listener, boolean changeFlow, boolean disruptedFlow,
                            final String apdType, int sequence, CurrentFlight currentFlight, boolean returningFlight) {

            super(context, R.layout.availpanel_alt_inc, items);
            this.listener = listener;
            this.changeFlow = changeFlow;
            this.disruptedFlow = disruptedFlow;
            this.apdType = apdType;
            this.seq = sequence;
            this.currentFlight = currentFlight;
            this.returnFlight = returningFlight;
        }

        @Override
        public View getView(final int position, final View convertView, ViewGroup parent) {

            final AvailPanelItem availPanelItem = new AvailPanelItem(convertView, getContext());
            // Reset to visible because a recycled view may have been hidden by an earlier failed
            // bind.
            availPanelItem.getView().setVisibility(View.VISIBLE);
            final AvailabilityEntry entry = getItem(position);

            // A null item returns the row as it stands, with no fields bound.
            if (entry == null) return availPanelItem.getView();

            // Any exception while binding is logged and the row is hidden, so one bad entry
            // cannot crash the list or show a recycled row's old content. This also covers the
            // activity cast and an empty fare list.
            try {
                final Flight firstFlight = CollectionUtils.first(entry.getComponent().getFlights());
                final Flight lastFlight = CollectionUtils.last(entry.getComponent().getFlights());

                availPanelItem.setDepartureAirport(firstFlight.getRoute().getOriginAirport().getName(),
                        firstFlight.getRoute().getOriginAirport().getIata());
                availPanelItem.setArrivalAirport(lastFlight.getRoute().getDestinationAirport().getName(),
                       lastFlight.getRoute().getDestinationAirport().getIata());
                availPanelItem.setTimeBoxesText(entry.getComponent());
                // A row matching the booked flight shows only the current-flight text: its fare
                // panels are hidden, and the method returns before fare boxes, APD text or tax are
                // handled.
                final boolean currentFlightBool=isCurrentFlight(firstFlight,currentFlight);

                if(currentFlightBool) {
                    renderCurrentFlight(availPanelItem.getView(),true);
                    return availPanelItem.getView();
                }else {
                    // Calling with false resets all three views, which a recycled current-flight
                    // row needs.
                    renderCurrentFlight(availPanelItem.getView(),false);
                }



                // The adapter adds the row position to the box index and fare type reported by the
                // row.
                availPanelItem.setFareBoxes(entry.getFareClasses(), (fareClassIndex, fareType) ->
                        listener.onFlightFareClick(fareClassIndex, position, fareType),disruptedFlow,changeFlow,returnFlight);
                //set the APD Fee
                final Currency taxAmount = entry.getTaxAmount();
                // The tax amount takes the currency code of the first fare class before it is
                // formatted or stored.
                taxAmount.setCode(entry.getFareClasses().get(0).getAmount().getCode());
                String apdFareMessage = "";
                // childBandA always gets the fee message, while childBandB gets it only when the
                // component's departure date, as an integer, is at least the adapter's
                // apdExpiryDate; any other apdType leaves the message empty. The amount is the
                // currency code followed by two decimals, e.g. code EUR with 13.5 gives EUR13.50.
                if (apdType != null ) {
                        if (apdType.equals("childBandA")) {
                            apdFareMessage = MessageFormat.format(getContext().getString(R.string.booking_availability_childFee_2),
                                    taxAmount.getCode() + DECIMAL_FORMAT.format(taxAmount.getAmount()));
                        }
                        else if(apdType.equals("childBandB")){
                            if(entry.getComponent().getDepartureDate().getDate().getDate() >= apdExpiryDate) {
                                apdFareMessage = MessageFormat.format(getContext().getString(R.string.booking_availability_childFee_2),
                                        taxAmount.getCode() + DECIMAL_FORMAT.format(taxAmount.getAmount()));
                            }
                       }
                }
                 // These hides run after setApdFareText, so a null apdType or a non-positive tax
                 // hides the message even if text was just set.
                 availPanelItem.setApdFareText(apdFareMessage);
                 availPanelItem.setFareInfoBoxes(entry.getFareClasses(),changeFlow,getContext());
                if (apdType == null) {
                        availPanelItem.hideApdFeeMessage();
                }

                if(taxAmount.getAmount()<=0){
                        availPanelItem.hideApdFeeMessage();
                }

                    // Only positive taxes reach the BookingModel, and a later row with a positive
                    // tax overwrites an earlier one for the same leg.
                    if (taxAmount.getAmount() > 0) {
                        if (seq == 0) {

                            ((AbstractAvailabilityActivity) getContext()).getBookingModel().setOutboundTaxAmount(taxAmount);
                        } else if (seq == 1) { // seq = 1 for return flight
                            ((AbstractAvailabilityActivity) getContext()).getBookingModel().setInboundTaxAmount(taxAmount);
                        }
                    }
            } catch (Exception e) {
                Logger.logException(e);
                availPanelItem.getView().setVisibility(View.GONE);
            }


            return availPanelItem.getView();
        }

        public interface FareListener {
            public void onFlightFareClick(final int fareIndex, int position, final int fareType);
        }
    }
    private static void setViewText(final View view, final String text) {
        ((TextView) view).setText(text);
    }

    /**
     * Every test must pass, and a null current flight or an empty departure date fails at once.
     * The flight's integer departure date must equal the stored date parsed as an int, which
     * throws if that string is not numeric. The arrival and departure IATA codes must then match.
     * Finally the stored time has its colons stripped and "00" appended, e.g. "07:45" becomes
     * "074500", and must equal formatValidTimeString of the flight's departure time.
     */
    private static boolean isCurrentFlight(Flight flight, CurrentFlight currentFlight) {
        if(currentFlight==null){
            return false;
        }
        if(currentFlight.getDepartureDate()==null ||"".equals(currentFlight.getDepartureDate())){
            return false;
        }

        if(flight.getDepartureDate().getDate().getDate()==Integer.parseInt(currentFlight.getDepartureDate())) {
            if (flight.getRoute().getDestinationAirport().getIata().equals(currentFlight.getArrivalIata())) {
                if (flight.getRoute().getOriginAirport().getIata().equals(currentFlight.getDepartureIata())) {
                    String timeToCompare = EJDateFormatUtils.formatValidTimeString(flight.getDepartureDate().getTime());
                    String currentFlightTime = currentFlight.getDepartureTime().replaceAll(":","") + "00";
                    if( timeToCompare.equals(currentFlightTime)) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * Both branches set all three views, so a recycled row never keeps the other state.
     */
    private static void renderCurrentFlight(View view, boolean isCurrentFlight) {
        LinearLayout fare_buttons_layout = (LinearLayout) view.findViewById(R.id.fare_buttons_layout);
        EJTextView current_flight_text = view.findViewById(R.id.current_flight_text);
        LinearLayout panel_fare_info = (LinearLayout) view.findViewById(R.id.panel_fare_info);
        if(isCurrentFlight){
            panel_fare_info.setVisibility(View.GONE);
            fare_buttons_layout.setVisibility(View.GONE);
            current_flight_text.setVisibility(View.VISIBLE);
        }else{
            panel_fare_info.setVisibility(View.VISIBLE);
            fare_buttons_layout.setVisibility(View.VISIBLE);
            current_flight_text.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the APD expiry from the default "apddate" preference, or else from the apdExpiryDate
     * string resource; a non-numeric value makes Integer.parseInt throw here.
     */
    AvailabilityPage(final int dayIndex, final Context context, final Listener listener, boolean changeFlow, boolean disruptedFlow, CurrentFlight currentFlight, boolean returningFlight) {
        this.listener = listener;
        this.context = context;
        this.day = dayIndex;
        view = View.inflate(context, R.layout.booking_availability_page, null);
        container = (FrameLayout) view.findViewById(R.id.framecontainer);
        this.changeFlow = changeFlow;
        this.disruptedFlow = disruptedFlow;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String dateStr = pref.getString("apddate", context.getString(R.string.apdExpiryDate));
        apdExpiryDate = Integer.parseInt(dateStr);
        this.currentFlight = currentFlight;
        this.returningFlight = returningFlight;
    }



    public int getIndex() {
        return day;
    }

    public View getView() {
        return view;
    }

    /**
     * A null list counts as not before expiry; the comparison is strict, so a date equal to
     * apdExpiryDate is not before it.
     */
    private boolean isDateBeforeApdExpiry(final AvailabilityEntryList availability) {
        return (availability != null) && availability.getDate().getDate() < apdExpiryDate;
    }

    /**
     * A null date clears the title; otherwise the date is formatted as day name, day, month name
     * and year, then trimmed and upper-cased.
     */
    private void displayDate(final Date date) {
        final TextView titleView = (TextView) view.findViewById(R.id.availability_fragment_title);
        if (date == null) { titleView.setText("");
        }
        else {
            final String dateString = StringUtil.trimAndUpper(TimeUtils.formatDate(date, "EEE dd MMMM yyyy"));
            titleView.setText(dateString);
        }
    }

    /**
     * The checks run in order. The APD warning wins only when the page was launched from manage
     * booking and the date is before expiry, which also implies that availability is non-null. A
     * null list or null entries show no flights without a date, an empty list shows no flights
     * with the date, and otherwise the list is filled. Every branch stops the loading animation
     * and hides the loading view.
     */
    void setAvailability(final AvailabilityEntryList availability, @Nullable final String apdType, final boolean isLaunchedFromManageBooking, final int seq) {
        ListView availList;  /* Hold info about flights loaded into the view */
        View noFlights,  /* Displayed if there are no flights available */
             apdDateWarningView, loading;

        noFlights = view.findViewById(R.id.avail_no_flights);
        ((TextView) noFlights.findViewById(R.id.avail_no_flights_text_one)).setText(StringUtil.trimAndUpper(context.getString(R.string.availability_noflights)));
        apdDateWarningView = view.findViewById(R.id.apd_date_exceeded_warning_wrapper);
        loading = view.findViewById(R.id.avail_loading);
        availList = (ListView) view.findViewById(R.id.avail_list);
        if(isDateBeforeApdExpiry(availability) && isLaunchedFromManageBooking) {
            loading.clearAnimation();
            loading.setVisibility(View.GONE);
            noFlights.setVisibility(View.GONE);
            availList.setVisibility(View.GONE);
            apdDateWarningView.setVisibility(View.VISIBLE);
        } else if (availability == null || availability.getEntries() == null) {
            loading.clearAnimation();
            loading.setVisibility(View.GONE);
            noFlights.setVisibility(View.VISIBLE);
            availList.setVisibility(View.GONE);
            apdDateWarningView.setVisibility(View.GONE);
        } else if (availability.getEntries().isEmpty()) {
            loading.clearAnimation();
            loading.setVisibility(View.GONE);
            noFlights.setVisibility(View.VISIBLE);
            availList.setVisibility(View.GONE);
            apdDateWarningView.setVisibility(View.GONE);
            displayDate(availability.getDate());
        } else {
            loading.clearAnimation();
            loading.setVisibility(View.GONE);
            noFlights.setVisibility(View.GONE);
            availList.setVisibility(View.VISIBLE);
            apdDateWarningView.setVisibility(View.GONE);
            displayDate(availability.getDate());
            String apdAdultVal= null;
            // Dates before the apdStartDate resource pass a null apdType, so the adapter hides
            // every APD fee message for that day.
            if(availability.getDate().getDate() < Integer.parseInt(context.getString(R.string.apdStartDate))){
                apdAdultVal = null;
            }else{
                apdAdultVal=apdType;
            }
            // The page lambda reorders the adapter's arguments: (fareIndex, position, fareType)
            // becomes (day, position, fareIndex, fareType) for the Listener, so availIndex is the
            // row and fareClassIndex is the box.
            availList.setAdapter(
                    new AvailFlightsAdapter(context,
                            availability.getEntries(),
                            (fareClassIndex, avalIndex, fareType) -> listener.onDayFlightFareSelect(day, avalIndex, fareClassIndex, fareType),
                            changeFlow,
                            disruptedFlow,
                            apdAdultVal, seq, currentFlight, returningFlight));
            // Layout params are set only when a list is shown.
            container.setLayoutParams(LP.horizontal());
        }
    }

    /**
     * Receives the page's day index, the row position in the list, the fare box index and the fare
     * type code.
     */
    public interface Listener {
        void onDayFlightFareSelect(final int dayIndex, int availIndex, final int fareClassIndex, int fareType);
    }
}
