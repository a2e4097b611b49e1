/*
 * Shows the booking confirmation screen after a purchase or a flight change. onCreate shows a
 * loading message and sends a background ConfirmationRequest; ConfirmationResponseCallback is
 * given the activity for the response. populateScreen sets the layout and fills it from the
 * BookingModel's reservation details: PNR, email, bookings, pricing table and passengers. It then
 * sends analytics and starts a ConfirmationPresenter, which later calls loadGetYourGuideTours with
 * tours to show in a carousel. The injected views are marked nullable because the confirmation
 * layout is only set in populateScreen.
 */
package com.ixrerex.easyjet.ui.confirmation.activity.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.common.api.TPricingTableRowMeta;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.AppRating;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.PricingTable;
import com.ixrerex.droid.easyjet.ui.booking.StandardPanelItem;
import com.ixrerex.droid.easyjet.ui.booking.options.ExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject;
import com.ixrerex.easyjet.ui.carousel.CarouselConfiguration;
import com.ixrerex.easyjet.ui.confirmation.activity.presenter.ConfirmationPresenter;
import com.ixrerex.easyjet.ui.confirmation.activity.presenter.ConfirmationPresenterImpl;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TAirComponentPricingTable;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TReservation;
import com.ixrerex.m2plane.api.TReservationDetailsPO;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;

public class ConfirmationActivity extends BookingActivity implements ConfirmationView
{

    @Nullable
    @InjectView(R.id.booking_panel)
    private ViewGroup bookingsContainer;
    @Nullable
    @InjectView(R.id.booking_email)
    private TextView emailText;
    @Nullable
    @InjectView(R.id.booking_pnr)
    private TextView pnrText;
    @Nullable
    @InjectView(R.id.passengers_panel)
    private ViewGroup passengersContainer;
    @Nullable
    @InjectView(R.id.booking_options)
    private ViewGroup optionsContainer;
    @Nullable
    @InjectView(R.id.booking_back_to_home)
    private Button homeButton;
    @Nullable
    @InjectFragment(R.id.ancillaries_fragment)
    private ExternalAncillariesFragment ancillariesFragment;
    @Nullable
    @InjectView(R.id.booking_continue_button)
    private EJButton continueButton;
    @Nullable
    @InjectView(R.id.rating_button)
    private Button ratingButton;

    @Nullable
    @InjectView(R.id.seat_selection_container)
    private ViewGroup seatSelectionContainer;

    @Inject
    private BookingModel bookingModel;


    /**
     * Assigned only when tours arrive with at least one entry.
     */
    private ViewPager toursPager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The change and disruption flows show a generic please-wait text; a new booking shows the
        // confirming text.
        if (changeOrDisruptedFlow())
        {
            showLoadingScreen(getString(R.string.MUT_PLEASEWAIT_TEXT, "..."));
        }
        else
        {
            showLoadingScreen(R.string.CHECKOUT_CONFIRMING_TEXT);
        }
        //reload data
        Request<TReservationDetailsPO> confirmationRequest = new ConfirmationRequest(this);
        confirmationRequest.setBackgroundRequest(true);
        requestHandler.execute(confirmationRequest, new ConfirmationResponseCallback(this));
    }

    /**
     * setContentView must come first, because every injected view used below comes from the
     * confirmation layout.
     */
    final void populateScreen()
    {
        setContentView(R.layout.confirmation_activity);
        continueButton.setOnClickListener(new ContinueClickListener(this));

        TReservationDetailsPO reservationDetails = getBookingModel().getReservationDetails();
        String pnr = reservationDetails.getReservation().getReservation().getPnr().getLocator();
        String email = reservationDetails.getReservation().getReservation().getContact().getEmail();

        ConfirmationPresenter confirmationPresenter = new ConfirmationPresenterImpl();
        // Starts the tour load at once. The tours arrive later through loadGetYourGuideTours,
        // which this activity implements.
        confirmationPresenter.init(reservationDetails.getReservation(),this);

        pnrText.setText(getString(R.string.CHECKOUT_SUCCESSFUL_PNR, pnr));
        // The newline puts the email address on its own line under the message.
        emailText.setText(getString(R.string.CHECKOUT_SUCCESSFUL_CONFIRMATION_EMAIL, "\n" + email));
        for (TAirComponent cmp : reservationDetails.getReservation().getReservation().getComponents())
        {
            StandardPanelItem bookingItem = new StandardPanelItem(null, this);
            bookingItem.populate(cmp);
            bookingsContainer.addView(bookingItem.getView());
        }
        PricingTable pricingTable = new PricingTable(null, this);

        List<TPricingTableRow> pricingRows = reservationDetails.getReservation().getPricing().getTotal().getRows();
        // The last pricing row is the total. The loop below stops before it, so the total is set
        // once through setTotal rather than also being added as an ordinary row.
        TCurrency total = CollectionUtils.last(pricingRows).getValue();
        int numRows = pricingRows.size();
        int count = 0;
        boolean bookingOptionsFound = false;
        for (TPricingTableRow row : pricingRows)
        {
            // Example: with 4 rows, rows 0 to 2 are added and row 3 is only used as the total.
            if (count == numRows-1) break; 
            // Becomes true once any non-total row is something other than the fare.
            if (TPricingTableRowMeta.FARE != row.getMetaData() && !bookingOptionsFound)
                    bookingOptionsFound = true;
            // Card fee rows are left out in the change flow and kept in every other flow.
            if (row.getMetaData() != TPricingTableRowMeta.CARD_FEE || !changeFlow())
            	pricingTable.addRow(row, -1);
            count++;
        }
        // A total with the placeholder code "---" takes the app's configured currency instead.
        if ("---".equals(total.getCode()))
            total.setCode(Configuration.get().getCurrency());
        pricingTable.setTotal(total);
        // With wrapped fees and only fare rows, the table header is hidden.
        if(getBookingModel().isDisplayWrappedFees() && !bookingOptionsFound)
            pricingTable.setHeaderVisibility(View.GONE);
        bookingsContainer.addView(pricingTable.getView());

        populatePassengers();

        // The booking options and the home button are only active for a new booking, not for a
        // change or disruption.
        if (!changeOrDisruptedFlow())
        {
            optionsContainer.setVisibility(View.VISIBLE);
            homeButton.setOnClickListener(new HomeClickListener(this));
        }

        // The seat selection prompt is hidden once every seat has been chosen.
        if (bookingModel.allSeatsSelected())
        {
            seatSelectionContainer.setVisibility(View.GONE);
        }

        ancillariesFragment.renderPartnersBookings(reservationDetails.getReservation());

        ratingButton.setOnClickListener(new RatingClickListener(this));

        // New bookings report purchase data. Changes are tracked only when the intent flags an
        // earlier-flight change.
        if(!changeFlow())
            trackPurchase();
        else if(getIntent().getBooleanExtra("earlierFlightIdentifier", false))
            trackEarlierFlightChange();
    }

    private void trackEarlierFlightChange() 
	{
		Tracker tracker = ((MainApplication)this.getApplication()).getTracker();
		tracker.send(new HitBuilders.EventBuilder().setCategory("Change Flight").setAction("Earlier Flight").setLabel("Success").build());
	}

	/**
	 * In the change flow the passenger panel is hidden instead of being filled with names.
	 */
	private void populatePassengers()
    {
        if (!changeFlow())
        {
            for (TPassenger passenger : getBookingModel().getPassengerDetails().getForm().getPassengers())
            {
                EJTextView tv = new EJTextView(this);
                tv.setTextColor(UIUtils.colour(R.color.dark_grey));
                tv.setText(passenger.getFirstName() + " " + passenger.getLastName());
                passengersContainer.addView(tv, LP.horizontal());
            }
        }
        else
        {
            findViewById(R.id.passengers_panel).setVisibility(View.GONE);
        }
    }


    final void goToHome()
    {
        Intent homeIntent = EJUtils.getHomeIntent(this);
        startActivity(homeIntent);
        finish();
    }

    final void promptAppRating()
    {
        AppRating.get().prompt(this);
    }

    @Override
    protected boolean isCriticalFlow()
    {
        return false;
    }

    /**
     * ratingButton is null until populateScreen has set the layout, and back presses are ignored
     * until then. Afterwards, a loaded reservation sends the user home instead of back into the
     * booking flow.
     */
    @Override
    public void onBackPressed()
    {
        if (ratingButton != null)
        {
            boolean isConfirmed = getBookingModel().getReservationDetails() != null;
            if (isConfirmed)
            {
                goToHome();
            }
            else
            {
                super.onBackPressed();
            }
        }

    }

    /**
     * Pushes purchase values to the GTM data layer. The last flight is the first flight of the
     * last component, so a one-way booking uses the same flight for both dates. Example: outbound
     * departing on the 1st and a return arriving on the 8th gives Nights from dayDiff of those two
     * dates.
     */
    private void trackPurchase(){
        TReservation res = getBookingModel().getReservationDetails().getReservation().getReservation();
        String originIata = res.getComponents().get(0).getFlights().get(0).getRoute().getOriginAirport().getIata();
        String destinationIata = res.getComponents().get(0).getFlights().get(0).getRoute().getDestinationAirport().getIata();
        TFlight firstFlight = res.getComponents().get(0).getFlights().get(0);
        TFlight lastFlight = firstFlight;
        if (res.getComponentsSize() > 1){
            lastFlight = res.getComponents().get(res.getComponentsSize() - 1).getFlights().get(0);
        }

        postToGtmDatalayer("Departure", originIata);
        postToGtmDatalayer("Destination", destinationIata);
        postToGtmDatalayer("FlightCostBooker", "" + getFlightCost());
        postToGtmDatalayer("Currency", getTotalCurrency().getCode());
        postToGtmDatalayer("NumberSeatsSoldTotalQuantity", "" + getSeatCount());
        postToGtmDatalayer("PassengerQuantity", "" + getPassengerCount());
        postToGtmDatalayer("TransactionAmountBooker", "" + getTotalCurrency().getAmount());
        postToGtmDatalayer("OrderId", "" + res.getPnr().getLocator());
        postToGtmDatalayer("DepartDate", EJUtils.convertTDateFormatToString(firstFlight.getDepartureDate().getDate(), "dd-MM-yyyy"));
        postToGtmDatalayer("ReturnDate", EJUtils.convertTDateFormatToString(lastFlight.getArrivalDate().getDate(), "dd-MM-yyyy"));
        postToGtmDatalayer("Nights", "" + TUtils.dayDiff(firstFlight.getDepartureDate().getDate(), lastFlight.getArrivalDate().getDate()));
        postToGtmDatalayer("Luggage", "" + getBookingModel().getBookingOptions().getForm().getBaggage());
        // Becomes "true" when any passenger has a frequent flyer number, otherwise "false".
        postToGtmDatalayer("easyJetPlusRef", "" + (!getEjPlusNumber().equals("")));
        postToGtmDatalayer("easyJetPlusOrder", getEjPlusNumber());

    }

    /**
     * Joins each non-null frequent flyer number with "|" and then removes the trailing separator,
     * so "A1|B2|" becomes "A1|B2". Returns an empty string when there are none.
     */
    private String getEjPlusNumber(){
        String ejPlusNumber = "";

        for(TPassenger pax : getBookingModel().getPassengerDetails().getForm().getPassengers()){
            if(pax.getFreqFlyerNumber() != null){
                ejPlusNumber += pax.getFreqFlyerNumber() + "|";
            }
        }
        if(!ejPlusNumber.equals("") && ejPlusNumber.length() >= 2){
            ejPlusNumber = ejPlusNumber.substring(0, ejPlusNumber.length() - 1);
        }
        return ejPlusNumber;
    }

    /**
     * Walks every component's rows and keeps the amount of the last TOTAL row it meets, so the
     * last component with a total wins; the totals are not summed. Returns 0.0 when no TOTAL row
     * exists.
     */
    private double getFlightCost(){
        double totalPrice = 0.0;
        List<TAirComponentPricingTable> pricingRows = getBookingModel().getBookingOptions().getPricing().getComponents();

        for(TAirComponentPricingTable component : pricingRows){
            for(TPricingTableRow row : component.getTable().getRows()){
                if(row.getMetaData() == TPricingTableRowMeta.TOTAL){
                    totalPrice = row.getValue().getAmount();
                }
            }
        }
        return totalPrice;
    }

    /**
     * Removes the {0} placeholder from the seat label template and looks for rows whose label
     * contains the remaining text. What is left after removing that text is parsed as the count,
     * so a label equal to the template with 3 in place of {0} gives 3. The last matching row wins,
     * and a non-numeric leftover throws NumberFormatException.
     */
    private int getSeatCount(){
        int seatCount = 0;
        List<TPricingTableRow> pricingRows = getBookingModel().getPaymentDetails().getPricing().getTotal().getRows();

        for(TPricingTableRow row : pricingRows){
            String seatLocLabel = getString(R.string.feed_seat_label).replace("{0}", "");

            if(row.getLabel().contains(seatLocLabel)){
                seatCount = Integer.parseInt(row.getLabel().replace(seatLocLabel, ""));
            }
        }
        return seatCount;
    }

    /**
     * Counts the passenger list by iterating over it, giving the same result as its size.
     */
    private int getPassengerCount(){
        int paxCount = 0;
        for(TPassenger passenger : getBookingModel().getPassengerDetails().getForm().getPassengers()){
                paxCount++;
        }
        return paxCount;
    }

    /**
     * Same last-row rule as populateScreen: the final total row carries the total amount and
     * currency.
     */
    private TCurrency getTotalCurrency(){
        List<TPricingTableRow> pricingRows = getBookingModel().getReservationDetails().getReservation().getPricing().getTotal().getRows();
        return CollectionUtils.last(pricingRows).getValue();
    }

    /**
     * An empty result leaves the tours layout with whatever visibility the layout file gives it.
     * Otherwise the layout is shown and the carousel is built on its pager.
     */
    @Override
    public void loadGetYourGuideTours(GetYourGuideRestObject getYourGuideRestObject) {
        if(!getYourGuideRestObject.getValues().isEmpty()){
            View gygLayout = findViewById(R.id.tours_layout);
            toursPager = (ViewPager) findViewById(R.id.tours_pager);
            gygLayout.setVisibility(View.VISIBLE);
            CarouselConfiguration carouselConfiguration = new CarouselConfiguration(toursPager,this);
            carouselConfiguration.createCarousel(getYourGuideRestObject);
        }
    }
}
