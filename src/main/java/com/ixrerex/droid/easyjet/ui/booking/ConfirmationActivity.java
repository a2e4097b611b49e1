/*
 * Shows the booking confirmation screen once the booking is complete. onCreate shows a loading
 * screen and fetches reservation details in the background, from the change-booking client in a
 * change or disrupted flow and from the regular client otherwise. On success it stores the details
 * in the booking model and then builds the screen and prompts for an app rating.
 * populateConfirmation reads everything from that stored model, so it can only run after a
 * successful fetch. Outside the change flow it also posts route, price, seat, passenger, date and
 * frequent-flyer values to a GTM data layer.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import bc.h_2;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.common.api.TPricingTableRowMeta;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.AppRating;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.options.ExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashFactory;
import com.ixrerex.droid.easyjet.ui.booking.view.ShareActivity;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.widget.EJTextView;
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

public class ConfirmationActivity extends BookingActivity {

	/**
	 * Only the allSeatsSelected check reads this injected field; every other model read in this
	 * class goes through getBookingModel().
	 */
	@Inject private BookingModel bookingModel;

	/**
	 * These views are only dereferenced in populateConfirmation and later, after
	 * setContentView(R.layout.fragment_confirmation) has run; until then submitButton is checked
	 * for null in onBackPressed.
	 */
	@Nullable
	@InjectView(R.id.fragment_confirmation_pnr) private TextView pnrText;

	@Nullable
	@InjectView(R.id.fragment_confirmation_email) private TextView emailText;

	@Nullable
	@InjectView(R.id.fragment_confirmation_items) private ViewGroup container;

	@Nullable
	@InjectFragment(R.id.fragment_confirmation_externalOptions) private ExternalAncillariesFragment externalAncillariesFragment;

	@Nullable
	@InjectView(R.id.fragment_confirmation_passengers) private ViewGroup passengerPanel;

	@Nullable
	@InjectView(R.id.fragment_confirmation_notes_container) private ViewGroup noteContainer;

	@Nullable
	@InjectView(R.id.activity_confirmation_share_layout) private ViewGroup shareArea;

	@Nullable
	@InjectView(R.id.activity_confirmation_sharebutton) private Button shareButton;

	@Nullable
	@InjectView(R.id.activity_confirmation_done) private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Change and disrupted flows get a dedicated loading message with "..." as its argument;
		// the normal booking flow gets the generic wait text.
		if (changeOrDisruptedFlow()) {
			showLoadingScreen(getString(R.string.flow_change_confirmation_loading_message, "..."));
		} else {
			showLoadingScreen(R.string.loader_wait);
		}

		Request<TReservationDetailsPO> confirmationRequest = new Request<TReservationDetailsPO>(this) {

			@Override
			public TReservationDetailsPO execute() throws h_2 {
				// The flow is checked when the request runs, not when it is built, so the client
				// is chosen at execution time.
				return changeOrDisruptedFlow() ? changeBookingClient.getModifyConfirmationDetailsPO() : ejClient.getConfirmationDetailsPO();
			}
		};

		confirmationRequest.setBackgroundRequest(true);
		requestHandler.execute(confirmationRequest, new AsyncCallbackAdapter<TReservationDetailsPO>(this) {

			@Override
			public void onSuccess(TReservationDetailsPO result) {
				// The details must be stored before populateConfirmation, which reads them back
				// from the model rather than taking the result as a parameter.
				getBookingModel().setReservationDetails(result);
				populateConfirmation();
				askUserToRateApp();
			}

			@Override
			public void onError(Throwable t) {
				// A seat clash shows its dialog and leaves this activity open; any other error
				// shows the message, returns RESULT_CANCELED to the caller and closes the screen.
				if (SeatClashFactory.isSeatClashError(t)) {
					SeatClashFactory.showSeatClashDialog(ConfirmationActivity.this);
				} else {
					Notifications.show(t.getMessage(), Notifications.Style.ERROR, true);
					setResult(RESULT_CANCELED);
					finish();
				}
			}
		});
	}

	final void populateConfirmation() {
		// The layout is set here rather than in onCreate, so the loading screen stays up until
		// data has arrived.
		setContentView(R.layout.fragment_confirmation);

		TReservationDetailsPO reservationDetails = getBookingModel().getReservationDetails();
		String pnr = reservationDetails.getReservation().getReservation().getPnr().getLocator();
		String email = reservationDetails.getReservation().getReservation().getContact().getEmail();
		pnrText.setText(getString(R.string.confirmation_yourbookingreferenceis, pnr));
		// The email is prefixed with a newline so it appears on its own line inside the formatted
		// message.
		emailText.setText(getString(R.string.confirmation_youshouldreceiveconfirmation, "\n" + email));

		// One StandardPanelItem per air component, appended in the reservation's order above the
		// pricing table.
		for (TAirComponent cmp : reservationDetails.getReservation().getReservation().getComponents()) {
			StandardPanelItem bookingItem = new StandardPanelItem(null, this);
			bookingItem.populate(cmp);
			container.addView(bookingItem.getView());
		}

		PricingTable pricingTable = new PricingTable(null, this);
		List<TPricingTableRow> pricingRows = reservationDetails.getReservation().getPricing().getTotal().getRows();
		// The last pricing row carries the grand total; it is passed to setTotal instead of being
		// added as a row.
		TCurrency total = (CollectionUtils.last(pricingRows).getValue());
		int numRows = pricingRows.size();
		int count = 0;
		boolean bookingOptionsFound = false;

		// the last row is the total, which is set separately
		for (TPricingTableRow row : pricingRows) {
			// With 4 rows, numRows - 1 is 3, so rows 0 to 2 are added and the loop breaks when
			// count reaches 3.
			if (count == numRows - 1)
				break;

			// Becomes true as soon as any non-total row is not a FARE row, such as an option or
			// fee.
			if (TPricingTableRowMeta.FARE != row.getMetaData() && !bookingOptionsFound) {
				bookingOptionsFound = true;
			}
			// Card fee rows are dropped only in the change flow. The third argument is true when
			// wrapped fees are not displayed or when in the change flow.
			if (row.getMetaData() != TPricingTableRowMeta.CARD_FEE || !changeFlow()) {
				pricingTable.addRow(row, -1, !getBookingModel().isDisplayWrappedFees() || changeFlow());
			}
			count++;
		}
		// A total whose currency code is "---" takes the configured app currency, so the total
		// line still shows a code.
		if ("---".equals(total.getCode())) {
			total.setCode(Configuration.get().getCurrency());
		}
		pricingTable.setTotal(total);

		// When wrapped fees are displayed and every row before the total is a FARE row, the table
		// header is hidden.
		if (getBookingModel().isDisplayWrappedFees() && !bookingOptionsFound) {
			pricingTable.setHeaderVisibility(View.GONE);
		}
		container.addView(pricingTable.getView());

		renderPassengers();

		// The share area is only made visible outside change and disrupted flows; otherwise it
		// keeps the visibility from the layout.
		if (!changeOrDisruptedFlow()) {
			shareArea.setVisibility(View.VISIBLE);
			shareButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent shareIntent = new Intent(ConfirmationActivity.this, ShareActivity.class);
					startActivity(shareIntent);
				}
			});
		}

		// The notes block is hidden once every seat has been selected.
		if (bookingModel.allSeatsSelected()) {
			noteContainer.setVisibility(View.GONE);
		}

		externalAncillariesFragment.renderPartnersBookings(reservationDetails.getReservation());

		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goHome();
			}
		});

        // This checks changeFlow, not changeOrDisruptedFlow, so a disrupted flow still posts
        // analytics.
        if (!changeFlow()) {
            postToGTMDataLayer();
        }
	}

	private void renderPassengers() {
		if (!changeFlow()) {
			// Outside the change flow, each passenger from the passenger-details form adds one
			// grey name label to the panel; in the change flow the panel is hidden instead.
			for (TPassenger passenger : getBookingModel().getPassengerDetails().getForm().getPassengers()) {
				EJTextView tv = new EJTextView(this);
				tv.setTextColor(UIUtils.colour(R.color.ej_light_grey));
				tv.setText(passenger.getFirstName() + " " + passenger.getLastName());
				passengerPanel.addView(tv, LP.horizontal());
			}
		} else {
			findViewById(R.id.fragment_confirmation_passengers).setVisibility(View.GONE);
		}
	}

	final void goHome() {
		Intent homeIntent = EJUtils.getHomeIntent(this);
		startActivity(homeIntent);
		// finish() removes this confirmation from the back stack, so the user cannot return to it
		// from home.
		finish();
	}

	final void askUserToRateApp() {
		AppRating.get().prompt(this);
	}

	@Override
	protected boolean isCriticalFlow() {
		return false;
	}

	@Override
	public void onBackPressed() {
		if (submitButton != null) {
			// Once details are loaded, back behaves like the Done button and goes home instead of
			// returning to earlier booking steps.
			if (getBookingModel().getReservationDetails() != null) {
				goHome();
			} else {
				super.onBackPressed();
			}
		}
	}

    private void postToGTMDataLayer() {
        TReservation res = getBookingModel().getReservationDetails().getReservation().getReservation();

        // Origin and destination both come from the first flight of the first component.
        String originIata = res.getComponents().get(0).getFlights().get(0).getRoute().getOriginAirport().getIata();
        String destinationIata = res.getComponents().get(0).getFlights().get(0).getRoute().getDestinationAirport().getIata();
        TFlight firstFlight = res.getComponents().get(0).getFlights().get(0);
        TFlight lastFlight = firstFlight;
        // With several components, the return date comes from the first flight of the last
        // component. With one component, lastFlight stays firstFlight, so Nights spans that
        // flight's departure to its arrival.
        if (res.getComponentsSize() > 1) {
            lastFlight = res.getComponents().get(res.getComponentsSize() - 1).getFlights().get(0);
        }

        postToGtmDatalayer("Departure",originIata);
        postToGtmDatalayer("Destination",destinationIata);
        postToGtmDatalayer("FlightCostBooker","" + flightCostNoFees());
        postToGtmDatalayer("Currency",getTotalPrice().getCode());
        postToGtmDatalayer("NumberSeatsSoldTotalQuantity","" + numSeatsSold());
        postToGtmDatalayer("PassengerQuantity","" + numPax());
        postToGtmDatalayer("TransactionAmountBooker","" + getTotalPrice().getAmount());
        postToGtmDatalayer("OrderId","" + res.getPnr().getLocator());
        postToGtmDatalayer("DepartDate", EJUtils.convertTDateFormatToString(firstFlight.getDepartureDate().getDate(),"dd-MM-yyyy"));
        postToGtmDatalayer("ReturnDate", EJUtils.convertTDateFormatToString(lastFlight.getArrivalDate().getDate(),"dd-MM-yyyy"));
        postToGtmDatalayer("Nights","" + TUtils.dayDiff(firstFlight.getDepartureDate().getDate(),lastFlight.getArrivalDate().getDate()));
        postToGtmDatalayer("Luggage","" + getBookingModel().getBookingOptions().getForm().getBaggage());
        // Posts "true" when any passenger has a non-empty frequent-flyer number, and "false" when
        // none does.
        postToGtmDatalayer("easyJetPlusRef","" + (!getFirstEjPlusNumer().equals("")));
        postToGtmDatalayer("easyJetPlusOrder",getFirstEjPlusNumer());

    }

    private String getFirstEjPlusNumer() {
        String ejPlusNumber = "";
        for (TPassenger pax : getBookingModel().getPassengerDetails().getForm().getPassengers()) {
            if (pax.getFreqFlyerNumber() != null && !pax.getFreqFlyerNumber().equals("") && ejPlusNumber.equals("")) {
                // Only the first match is kept, so the result comes from the first passenger
                // with a non-empty number, e.g. "AB12" becomes "AB12|" and is trimmed
                // back to "AB12".
                ejPlusNumber = pax.getFreqFlyerNumber() + "|";
            }
        }
        // Removes the trailing "|" added in the loop; an empty result stays empty.
        if (ejPlusNumber != null && !ejPlusNumber.equals("") && ejPlusNumber.length() >= 2) {
            ejPlusNumber = ejPlusNumber.substring(0,ejPlusNumber.length() - 1);
        }

        return ejPlusNumber;
    }

    private double flightCostNoFees() {
        double totalPrice = 0.0;
        // Reads the booking-options pricing, not the reservation pricing used for the displayed
        // total.
        List<TAirComponentPricingTable> pricingRows = getBookingModel().getBookingOptions().getPricing().getComponents();
        for (TAirComponentPricingTable component : pricingRows) {
            for (TPricingTableRow row : component.getTable().getRows()) {
                // The amounts are summed, so the TOTAL rows of all components are included.
                if (row.getMetaData() == TPricingTableRowMeta.TOTAL) {
                    totalPrice += row.getValue().getAmount();
                }
            }
        }
        return totalPrice;
    }

    private int numSeatsSold() {
        int seatCount = 0;
        for (TPricingTableRow row : getBookingModel().getPaymentDetails().getPricing().getTotal().getRows()) {
            // The seat-locator label template has its "{0}" placeholder removed, and the rest of a
            // matching label is parsed as the count. For example, a template of "Seats {0}"
            // becomes "Seats ", and a label of "Seats 2" gives 2. If several rows match, the last
            // one wins.
            String seatLocLabel = getString(R.string.payment_seatlocator_line).replace("{0}", "");
            if (row.getLabel().contains(seatLocLabel)) {
                seatCount = Integer.parseInt(row.getLabel().replace(seatLocLabel,""));
            }
        }

        return seatCount;

    }

    private int numPax() {
        int paxCount = 0;
        // The loop counts each passenger in the details form; none gives 0.
        for (TPassenger passenger : getBookingModel().getPassengerDetails().getForm().getPassengers()) {
            paxCount++;
        }

        return paxCount;
    }

    private TCurrency getTotalPrice() {
        List<TPricingTableRow> pricingRows = getBookingModel().getReservationDetails().getReservation().getPricing().getTotal().getRows();
        // Returns the reservation's last total row, which is the same row populateConfirmation
        // shows as the total.
        TCurrency total = (CollectionUtils.last(pricingRows).getValue());
        return total;
    }
}
