/*
 * Base for flight cards that fills a shared card layout from a Component whose flights list gives
 * the first leg's origin and the last leg's destination. render runs a fixed sequence: date
 * header, airport names, time boxes, flight number, then terminals. Subclasses call render and may
 * also use the protected setters to fill the same widgets from plain strings, or hide the time
 * boxes. All text goes into widgets looked up by id in the view held by AbstractViewItem.
 */
package com.ixrerex.easyjet.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.ui.AbstractViewItem;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Flight;

public abstract class MyFlightItem extends AbstractViewItem<View> {

    /**
     * Loaded once, at class initialization, from the context Configuration.get() holds, and shared
     * by every card as the header info icon.
     */
    protected static final Drawable info = Configuration.get().getContext().getResources().getDrawable(R.drawable.ic_info_white);

    public MyFlightItem(View v, Context context) {
        this(v, context, R.layout.item_my_flight);
    }

    private MyFlightItem(View v, Context context, int layout) {
        super(v, R.layout.item_my_flight, context);
    }

    protected void render(Component cmp) {
        // setDateHeader accepts a null component, but every step after it reads cmp.getFlights()
        // and needs a component with at least one flight.
        setDateHeader(cmp);
        setAirportPanelText(cmp);
        setTimeBoxesText(cmp);
        setFlightNumber(cmp);
        setDepartureTerminalName(cmp);
        setArrivalTerminalName(cmp);
    }

    protected void setDateHeader(String date, String time) {
        TextView dateHeader = (TextView) view.findViewById(R.id.flightDateHeader);
        // Both parts are needed; if either is null, the header is cleared rather than keeping
        // earlier text.
        if (date != null && time != null) {
            dateHeader.setText(EJDateFormatUtils.formatDateForHeader(date, time, "EEE dd MMMM"));
        } else {
            dateHeader.setText("");
        }
    }

    private void setDateHeader(Component cmp) {
        TextView dateHeader = (TextView) view.findViewById(R.id.flightDateHeader);
        if (cmp == null || cmp.getDepartureStringDate() == null || cmp.getDepartureStringTime() == null) {
            dateHeader.setText("");
        } else {
            dateHeader.setText(EJDateFormatUtils.formatDateForHeader(cmp.getDepartureStringDate(), cmp.getDepartureStringTime(), "EEE dd MMMM"));
        }
    }

    protected void setAirportPanelText(String originName, String originCode, String destinationName, String destinationCode) {
        View departureAirportText = view.findViewById(R.id.departureAirportText);
        View arrivalAirportText = view.findViewById(R.id.arrivalAirportText);

        // Name and code are joined with no separator, unlike the Component overload, which formats
        // them through EJUtils.getAirportText.
        setViewText(departureAirportText, originName + originCode);
        setViewText(arrivalAirportText, destinationName + destinationCode);
    }

    private void setAirportPanelText(Component component) {
        // For a two-leg component A to B, then B to C, the departure side shows A and the arrival
        // side shows C; with one flight, both ends come from that flight.
        Flight departureFlight = component.getFlights().first();
        Flight arrivalFlight = component.getFlights().last();

        View departureAirportText = view.findViewById(R.id.departureAirportText);
        View arrivalAirportText = view.findViewById(R.id.arrivalAirportText);

        setViewText(departureAirportText, getAirportText(departureFlight.getRoute().getOriginAirportName(), departureFlight.getRoute().getOriginAirportIata()));
        setViewText(arrivalAirportText, getAirportText(arrivalFlight.getRoute().getDestinationAirportName(), arrivalFlight.getRoute().getDestinationAirportIata()));
    }

    private String getAirportText(String name, String iata) {
        return EJUtils.getAirportText(name, iata);
    }

    private void setTimeBoxesText(Component cmp) {
        Flight departureFlight = cmp.getFlights().first();
        Flight arrivalFlight = cmp.getFlights().last();

        // The airport codes go through format strings from resources, while the times are the
        // component's own departure and arrival strings, not per-leg times.
        setViewText(view.findViewById(R.id.departureCodeText), String.format(context.getString(R.string.common_from_airport_iata), departureFlight.getRoute().getOriginAirportIata()));
        setViewText(view.findViewById(R.id.departureTimeText), cmp.getDepartureStringTime());

        setViewText(view.findViewById(R.id.arrivalCodeText), String.format(context.getString(R.string.common_to_airport_iata), arrivalFlight.getRoute().getDestinationAirportIata()));
        setViewText(view.findViewById(R.id.arrivalTimeText), cmp.getArrivalStringTime());
    }

    protected void hideTimeBoxes() {
        // GONE removes the background from the layout; nothing in this class shows it again.
        view.findViewById(R.id.timeBoxesBackground).setVisibility(View.GONE);
    }

    /**
     * The parameter shadows the view field; any view passed must be a TextView, or the cast fails.
     */
    private void setViewText(View view, String text) {
        ((TextView) view).setText(text);
    }

    private void setFlightNumber(Component cmp) {
        // Only the first leg's number is shown, after passing through EJStringUtils.trimAndUpper.
        Flight firstFlight = cmp.getFlights().get(0);
        String flightNumber = String.format(context.getString(R.string.my_flight_header_flight_number), EJStringUtils.trimAndUpper(firstFlight.getNumber()));
        setViewText(view.findViewById(R.id.flightReferenceText), flightNumber);
    }

    protected void setBookingReference(String referenceNumber) {
        // Writes to the same flightReferenceText view as setFlightNumber, so whichever runs last
        // decides the text; render always sets the flight number.
        setViewText(view.findViewById(R.id.flightReferenceText), String.format(context.getString(R.string.view_booking_booking_reference), referenceNumber));
    }

    private void setDepartureTerminalName(Component cmp) {
        Flight firstFlight = cmp.getFlights().first();
        String terminal = firstFlight.getDepartureTerminal();
        TextView textView = (TextView) view.findViewById(R.id.departureAirportTerminalText);

        // Only ever shows the terminal. When it is null or empty, the text and visibility stay as
        // the layout or an earlier call left them.
        if (terminal != null && !terminal.isEmpty()) {
            textView.setText(terminal);
            textView.setVisibility(View.VISIBLE);
        }
    }

    private void setArrivalTerminalName(Component cmp) {
        Flight lastFlight = cmp.getFlights().last();
        String terminal = lastFlight.getArrivalTerminal();
        TextView textView = (TextView) view.findViewById(R.id.arrivalAirportTerminalText);

        // Same rule as the departure terminal, but uses the last leg, so a multi-leg component
        // shows its final arrival terminal.
        if (terminal != null && !terminal.isEmpty()) {
            textView.setText(terminal);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
