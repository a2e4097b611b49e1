/*
 * Fills one booking row with flight details taken from a Component. The row shows the departure
 * date header, the first leg's origin and the last leg's destination, the departure and arrival
 * times, the flight number and any terminals. render runs each setter once per Component. The
 * protected methods let subclasses fill the same views from raw strings, hide the time boxes, or
 * put a booking reference in the flight-number slot. Every method looks up its views by id in the
 * inflated mybooking_item layout held in the inherited view field.
 */
package com.ixrerex.droid.easyjet.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.ui.AbstractViewItem;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.droid.easyjet.ui.utils.EJUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

public abstract class MyFlightItem extends AbstractViewItem<View> {

    protected static final Drawable INFO_DRAWABLE;

    static {
        // Runs once when the class is loaded, through Configuration's shared context, so
        // Configuration must already hold a context before MyFlightItem is first used. All
        // subclasses share this one Drawable instance.
        Context mContext = Configuration.get().getContext();
        int drawable = R.drawable.information_icon_invert;
        INFO_DRAWABLE = mContext.getResources().getDrawable(drawable);
    }

    /**
     * Creates a new view item
     *
     * @param view The UI item
     * @param context The context
     */
    public MyFlightItem(final View view, final Context context) {
        this(view, context, R.layout.mybooking_item);

    }

    private MyFlightItem(final View view, final Context context, final int layoutId) {
        super(view, R.layout.mybooking_item, context);
    }

    /**
     * Requires a non-null component with at least one flight, because only the date header checks
     * for null and the other steps call getFlights() directly. Calling setBookingReference after
     * render overwrites the flight-number text set here.
     */
    protected void render(Component component) {
        setDateHeader(component);
        setAirportPanelText(component);
        setTimeBoxesText(component);
        setFlightNumber(component);
        setDepartureTerminalName(component);
        setArrivalTerminalName(component);
    }

    /**
     * If either value is null, the header is cleared instead of keeping an earlier value.
     */
    protected void setDateHeader(final String date, final String time) {
        final TextView textView = (TextView) view.findViewById(R.id.flight_panel_date);
        if (date != null && time != null) {
            final String dateStr = EJDateFormatUtils.formatDateForHeader(date, time, "EEE dd MMMM yyyy");
            textView.setText(dateStr);
        } else {
            textView.setText("");
        }
    }

    private void setDateHeader(Component component) {
        final TextView textView = (TextView) view.findViewById(R.id.flight_panel_date);
        if (component != null && component.getDepartureStringDate() != null && component.getDepartureStringTime() != null) {
            final String dateStr = EJDateFormatUtils.formatDateForHeader(component.getDepartureStringDate(),
                    component.getDepartureStringTime(), "EEE dd MMMM yyyy");
            textView.setText(dateStr);
        } else {
            textView.setText("");
        }
    }

    /**
     * Name and IATA code are joined with no separator, unlike the Component overload, which builds
     * the text through EJUtils.getAirportText.
     */
    protected void setAirportPanelText(String departureName, String departureIata, String arrivalName, String arrivalIata) {
        final View departingFrom = view.findViewById(R.id.flight_panel_dep_panel);
        final View arrivingAt = view.findViewById(R.id.flight_panel_arrival_panel);
        setViewText(departingFrom, departureName + departureIata);
        setViewText(arrivingAt, arrivalName + arrivalIata);
    }

    private void setAirportPanelText(Component component) {
        // For a one-leg booking, first and last are the same flight. For connections, the panel
        // shows the first leg's origin and the last leg's destination, and skips the intermediate
        // airports.
        Flight depFlight = component.getFlights().first();
        Flight arrFlight = component.getFlights().last();

        final View departingFrom = view.findViewById(R.id.flight_panel_dep_panel);
        final View arrivingAt = view.findViewById(R.id.flight_panel_arrival_panel);
        setViewText(departingFrom, getAirportText(depFlight.getRoute().getOriginAirportName(), depFlight.getRoute().getOriginAirportIata()));
        setViewText(arrivingAt, getAirportText(arrFlight.getRoute().getDestinationAirportName(), arrFlight.getRoute().getDestinationAirportIata()));
    }


    private String getAirportText(String airportName, String iata){
        return EJUtils.getAirportText(airportName, iata);
    }

    private void setTimeBoxesText(Component component) {
        Flight depFlight = component.getFlights().first();
        Flight arrFlight = component.getFlights().last();

        setViewText(view.findViewById(R.id.flight_panel_dep_title_box1_title),
                String.format(context.getString(R.string.availability_iata_departs), depFlight.getRoute().getOriginAirportIata()));

        // Times come from the component's own departure and arrival strings, while the IATA labels
        // come from the first and last flights.
        setViewText(view.findViewById(R.id.flight_panel_dep_title_box2_time), component.getDepartureStringTime());

        setViewText(view.findViewById(R.id.flight_panel_dep_title_box3_title),
                String.format(context.getString(R.string.availability_iata_arrives), arrFlight.getRoute().getDestinationAirportIata()));

        setViewText(view.findViewById(R.id.flight_panel_dep_title_box4_time), component.getArrivalStringTime());
    }

    protected void hideTimeBoxes() {
        view.findViewById(R.id.flight_panel_flight_times_container).setVisibility(View.GONE);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if
     * findViewById found nothing.
     */
    private void setViewText(View view, String text){
        TextView textView =  (TextView) view;
        textView.setText(text);
    }

    private void setFlightNumber(Component component) {
        Flight flight = component.getFlights().get(0);
        final String formattedFlightNumbers = String.format(context.getString(R.string.summary_flightnumber),  StringUtil.trimAndUpper(flight.getNumber()));
        setViewText(view.findViewById(R.id.flight_panel_flight_no), formattedFlightNumbers);
        // The tag holds the same trimmed, upper-cased number shown in the label, without the
        // surrounding format string.
        view.setTag(StringUtil.trimAndUpper(flight.getNumber()));
    }


    protected void setBookingReference(String reference) {
        // Reuses the flight-number view, so this replaces the flight-number text. The tag set by
        // setFlightNumber is left unchanged.
        View booking_ref = view.findViewById(R.id.flight_panel_flight_no);
        setViewText(booking_ref, String.format(context.getString(R.string.mybookings_reference), reference));
        booking_ref.setContentDescription(String.format(context.getString(R.string.mybookings_reference),
                StringUtil.addSpaceBetweenLetters(reference,true)));

    }


    private void setDepartureTerminalName(Component component) {
        String departureTerminal = component.getFlights().first().getDepartureTerminal();
        TextView terminalTextView = (TextView) view.findViewById(R.id.flight_panel_dep_terminal);
        // Only a non-empty terminal updates the view and makes it visible. Otherwise its text and
        // visibility stay as the layout or an earlier call left them.
        if (departureTerminal != null && !departureTerminal.isEmpty()) {
            terminalTextView.setText(departureTerminal);
            terminalTextView.setVisibility(View.VISIBLE);
        }
    }

    private void setArrivalTerminalName(Component component) {
        String arrivalTerminal = component.getFlights().last().getArrivalTerminal();
        TextView terminalTextView = (TextView) view.findViewById(R.id.flight_panel_arr_terminal);
        if (arrivalTerminal != null && !arrivalTerminal.isEmpty()) {
            terminalTextView.setText(arrivalTerminal);
            terminalTextView.setVisibility(View.VISIBLE);
        }
    }




}
