/*
 * Renders one flight's section of the seat-selection summary page: departure date, airport names,
 * an outbound or return plane graphic, and one row per passenger. The constructor picks the seat
 * map for this component index from the booking model. populateView then reads the first flight of
 * the pricing component at the same index and fills the view in order. Passengers appear either as
 * seat rows with change buttons or as plain names, depending on whether every seat is chosen. The
 * buttons store the component index on the hosting activity's seat selection model and start
 * SeatSelectionForFlightActivity for a result.
 */
package com.ixrerex.droid.easyjet.ui.seats.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionForFlightActivity;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionSummaryPageActivity;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJCurrencyView;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.m2plane.api.TAirComponentPricingTable;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerSeatAssignment;
import com.ixrerex.m2plane.ej.api.TEJAirComponentSeatMap;

import java.util.List;

public class SeatSelectionComponentView extends LinearLayout {

    /**
     * Intent extra key carrying the passenger's position in the assignment list to the seat
     * activity.
     */
    public static final String PAX_ID = "pax_id";
    /**
     * Seat numbers may contain this marker; getSeatNumber keeps only the text before it.
     */
    public static final String PAID_SEATING_INDICATOR = "*";

    private final TEJAirComponentSeatMap airCompSeatMap;
    /**
     * Stays true until populateView copies the flag from the seat map.
     */
    private boolean seatingAvailable = true;
    private boolean changeFlow = false;

    final int componentIdx;
    private final BookingModel bookingModel;

    /**
     * The context must be a SeatSelectionSummaryPageActivity, otherwise the cast throws
     * ClassCastException; compIdx indexes both the seat map list and the pricing components.
     */
    public SeatSelectionComponentView(Context context, BookingModel bookingModel, int compIdx) {
        super(context);
        inflate(context, R.layout.view_seat_selection_summary_page_component, this);
        changeFlow = ((SeatSelectionSummaryPageActivity) context).isChangeFlow;
        this.bookingModel = bookingModel;
        this.componentIdx = compIdx;
        airCompSeatMap = (TEJAirComponentSeatMap) bookingModel.getSeatMapDetails().getSeatMaps().get(compIdx);
    }

    public void populateView(List<TPassengerSeatAssignment> passengerSeatAssignments) {
        // Only the first flight of the component supplies the date and airports.
        TFlight tFlight = ((TAirComponentPricingTable) bookingModel.getBookingOptions().getPricing().getComponents().get(componentIdx)).getComponent().getFlights().get(0);

        setPanelHeader(tFlight);

        setAirportTexts(tFlight);

        // Index 0 is treated as the outbound flight and any other index as the return.
        toggleOutboundReturn();

        // Must be read before populatePassengers and addOnSelectSeatClickListener, because both
        // branch on it.
        seatingAvailable = airCompSeatMap.isSeatingAvailable();

        populatePassengers(passengerSeatAssignments);

        addOnSelectSeatClickListener();
    }

    public void setCurrency(TCurrency currency) {
        ((EJCurrencyView)findViewById(R.id.header_price)).setCurrency(currency);
    }
    
    /**
     * The pattern gives an abbreviated weekday, a two-digit day and the full month name.
     */
    private void setPanelHeader(TFlight tFlight) {
        ((EJTextView) findViewById(R.id.header_date)).setText(
                TUtils.formatDate(tFlight.getDepartureDate().getDate(), "EEE dd MMMM"));
    }

    private void setAirportTexts(TFlight tFlight) {
        EJTextView deptAirportText = (EJTextView) findViewById(R.id.departure);
        EJTextView arrivAirportText = (EJTextView) findViewById(R.id.arrival);
        // Each airport is shown as its name followed by the IATA code in parentheses.
        deptAirportText.setText(tFlight.getRoute().getOriginAirport().getName() + " (" + tFlight.getRoute().getOriginAirport().getIata() + ")");
        arrivAirportText.setText(tFlight.getRoute().getDestinationAirport().getName() + " (" + tFlight.getRoute().getDestinationAirport().getIata() + ")");
    }

    private void setOutboundPriceText() {
        ((EJTextView) findViewById(R.id.paid_seats_price)).setText(R.string.seats_selection_paid_seats_paid_outbound_plane);
    }

    private void setReturnPriceText() {
        ((EJTextView) findViewById(R.id.paid_seats_price)).setText(R.string.seats_selection_paid_seats_paid_return_plane);
    }

    private void showOutboundPlane() {
        findViewById(R.id.outbound_paid_seats_plane).setVisibility(VISIBLE);
        findViewById(R.id.return_paid_seats_plane).setVisibility(GONE);
    }

    private void showReturnPlane() {
        findViewById(R.id.outbound_paid_seats_plane).setVisibility(GONE);
        findViewById(R.id.return_paid_seats_plane).setVisibility(VISIBLE);
    }

    private void toggleOutboundReturn() {
        if (componentIdx == 0) {
            setOutboundPriceText();
            showOutboundPlane();
        } else {
            setReturnPriceText();
            showReturnPlane();
        }
    }

    /**
     * The layout is all or nothing: when every seat of this component is selected, each passenger
     * gets a change row, otherwise each passenger gets a plain name row.
     */
    private void populatePassengers(List<TPassengerSeatAssignment> passengerSeatAssignments) {
        boolean seatsSelected = bookingModel.allSeatsSelectedForComponent(componentIdx);

        LinearLayout seatSelectedView = (LinearLayout) findViewById(R.id.passengers_seat_selected);
        LinearLayout seatNotSelectedContainer = (LinearLayout) findViewById(R.id.seat_not_selected_container);

        initPassengerViews(seatsSelected);

        // The position in the list becomes the pax id sent to the seat activity, so the list order
        // must match the order that activity expects.
        int index = 0;
        for (TPassengerSeatAssignment passengerSeatAssignment : passengerSeatAssignments) {
            TPassenger passenger = passengerSeatAssignment.getPassenger();
            String fullName = getFullName(passenger.getTitle(), passenger.getFirstName(), passenger.getLastName());

            if (seatsSelected) {
                PassengerSeatChangeView changeSeatView = (PassengerSeatChangeView) createPaxWithSeat(fullName, passengerSeatAssignment.getSeat().getNumber(), index);
                seatSelectedView.addView(changeSeatView);
                //handle change flow when seats are disabled
                EJButton changeSeatButton = (EJButton) changeSeatView.findViewById(R.id.change_button);
                // In the change flow with seating closed, the button is disabled and shows the
                // bare seat number instead of the formatted label.
                if(!seatingAvailable && changeFlow && changeSeatButton != null){
                        changeSeatButton.setEnabled(false);
                        changeSeatButton.setText(getSeatNumber(passengerSeatAssignment));
                }
            } else {
                seatNotSelectedContainer.addView(createPaxWithoutSeat(fullName));
            }

            index++;
        }
    }

    /**
     * For example, "14C*" becomes "14C", and a number without the marker is returned unchanged.
     */
    private String getSeatNumber(TPassengerSeatAssignment passengerSeatAssignment) {
        String seatNumber = passengerSeatAssignment.getSeat().getNumber();
        //cut everything from the paid seating indicator onwards
        if(seatNumber.contains(PAID_SEATING_INDICATOR)){
            seatNumber = seatNumber.substring(0, seatNumber.indexOf(PAID_SEATING_INDICATOR));
        }
        return seatNumber;
    }

    /**
     * Clearing both lists first stops a repeated populateView call from duplicating rows;
     * afterwards only one list is visible.
     */
    private void initPassengerViews(boolean seatsSelected) {
        LinearLayout seatNotSelectedView = (LinearLayout) findViewById(R.id.passengers_seat_not_selected);
        LinearLayout seatSelectedView = (LinearLayout) findViewById(R.id.passengers_seat_selected);
        LinearLayout seatNotSelectedContainer = (LinearLayout) findViewById(R.id.seat_not_selected_container);

        seatNotSelectedContainer.removeAllViews();
        seatSelectedView.removeAllViews();

        if (seatsSelected) {
            seatNotSelectedView.setVisibility(GONE);
            seatSelectedView.setVisibility(VISIBLE);
        } else {
            seatNotSelectedView.setVisibility(VISIBLE);
            seatSelectedView.setVisibility(GONE);
        }
    }

    /**
     * The salutation is localised first, and then every word of the joined name is capitalised.
     */
    private String getFullName(String title, String fName, String lName) {
        String mTitle = EJUtils.localiseSalutation(getContext(), title);
        String passengerName = mTitle  + " " + fName + " " + lName;
        return EJStringUtils.capitalizeAllWords(passengerName);
    }

    private View createPaxWithoutSeat(String name) {
        PassengerNameSeatView passengerNameSeatView = new PassengerNameSeatView(getContext());
        passengerNameSeatView.setPassengerName(name);
        return passengerNameSeatView;
    }

    private View createPaxWithSeat(String name, String seat, int paxId) {
        PassengerSeatChangeView passengerView = new PassengerSeatChangeView(getContext());
        passengerView.setPassengerName(name);
        passengerView.setPassengerSeat(seat);
        passengerView.setChangeSeatOnClickListener(createOnChangeClickListener(paxId));

        return passengerView;
    }

    /**
     * Sets the component index on the model before launching so the seat activity knows which
     * flight to show; uses request code 2 and passes the pax id.
     */
    private View.OnClickListener createOnChangeClickListener(final int paxId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model update is skipped when the context is not the summary activity, but
                // the cast to Activity below still runs.
                if (getContext() instanceof SeatSelectionSummaryPageActivity) {
                    ((SeatSelectionSummaryPageActivity) getContext()).getSeatSelectionModel().setCompIdx(componentIdx);
                }

                Intent seatIntent = new Intent(getContext(), SeatSelectionForFlightActivity.class);
                seatIntent.putExtra(PAX_ID, paxId);

                ((Activity) getContext()).startActivityForResult(seatIntent, 2);
            }
        };
    }

    /**
     * There are three outcomes: with seating available, the button opens the seat activity with
     * request code 0 and the disabled message is hidden; in the change flow without seating, the
     * button is disabled and the message is shown; otherwise no listener is set and the message
     * keeps its layout visibility.
     */
    private void addOnSelectSeatClickListener() {
        EJButton selectSeatButton = (EJButton) findViewById(R.id.select_seat_button);
        if(seatingAvailable){
            selectSeatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() instanceof SeatSelectionSummaryPageActivity) {
                        ((SeatSelectionSummaryPageActivity) getContext()).getSeatSelectionModel().setCompIdx(componentIdx);
                    }

                    ((Activity) getContext()).
                            startActivityForResult(
                                    new Intent(getContext(), SeatSelectionForFlightActivity.class),
                                    0);
                }
            });
            //hide the disabled message
            findViewById(R.id.disabled_container).setVisibility(GONE);
        } else if(changeFlow){
            //disable seat selection in the change flow
            selectSeatButton.disable();
            // Shows the message that explains why the button is disabled.
            findViewById(R.id.disabled_container).setVisibility(VISIBLE);
        }

    }
}
