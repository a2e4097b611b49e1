/*
 * Shows the seat map of one flight component as compartment views, with one tab per passenger, and
 * uses the tabs to pick whose seat is highlighted and scrolled into view. onCreate takes the seat
 * map at the component index held by the injected SeatSelectionModel, reloads the model's pending
 * seats from the booking form, then builds the compartments and tabs. The submit button copies the
 * pending seats back into the form's passenger entries and finishes with RESULT_OK. Tab changes
 * and regained focus both re-center the tab strip and refresh seat restrictions through the
 * injected PassengerSeatAssignment.
 */
package com.ixrerex.droid.easyjet.ui.seats;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.seats.view.SeatCompartmentView;
import com.ixrerex.droid.easyjet.ui.seats.view.SeatView;
import com.ixrerex.m2plane.api.TAirComponentSeatAssignment;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerSeatAssignment;
import com.ixrerex.m2plane.api.TSeat;
import com.ixrerex.m2plane.api.TSeatGrid;
import com.ixrerex.m2plane.ej.api.TEJAirComponentSeatMap;

import java.util.List;

import roboguice.inject.InjectView;

public class SeatSelectionForFlightActivity extends BookingActivity {
	public static final int RESTRICTON_INFO_REQ = 1;
	public static final int SEAT_CHANGE_REQ = 2;

	@InjectView(R.id.seatsGroup)
	private ViewGroup seatsGroup;

	@InjectView(android.R.id.tabhost)
	TabHost mTabHost;

	private TEJAirComponentSeatMap airCompSeatMap;
	private boolean paxIdApplied;

	@Inject
	PassengerSeatAssignment paxSeatAssignment;

	@InjectView(R.id.seatScrollView)
	private ScrollView seatScrollView;

	@InjectView(R.id.titleScrollView)
	private HorizontalScrollView horizontalScrollView;

	@InjectView(R.id.submitButton)
	private Button submitButton;

	@Inject
	SeatSelectionModel seatSelectionModel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// compIdx must already be set on the model; the same index picks the form component in
		// findSeatForTab and in the model's getPassengers, so the seat map and passenger list stay
		// paired.
		int compIdx = seatSelectionModel.getCompIdx();
		airCompSeatMap = (TEJAirComponentSeatMap) getBookingModel().getSeatMapDetails().getSeatMaps().get(compIdx);

		setContentView(R.layout.ej_activity_seat_selection_group);
		// Throws away picks left from an earlier visit that were never submitted, so the screen
		// starts from the seats stored in the form.
		seatSelectionModel.clearAssignedSeatsOnView();
		populateSeatCompartments();
		populateTabs();

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/* reset seat views from current compartment */
				seatSelectionModel.clearSeatViews();
				seatSelectionModel.assignSeatsForPassengers();
				setResult(RESULT_OK);
				finish();
			}
		});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Also runs on return from the restriction screen; paxIdApplied keeps the pax_id extra
		// from resetting the tab after the first time.
		if (hasFocus) {
			handleIntentExtras();
			centerCurrentTab();
			paxSeatAssignment.refreshSeatRestrictions();
		}
	}

	private String constructPassengerName(TPassenger passenger) {
		String name = passenger.getFirstName() + " " + passenger.getLastName();
		return EJStringUtils.capitalizeAllWords(name);
	}

	private void setupTab(final View view, String passengerName, TSeat seat) {
		// The tab tag is the passenger's full name, and findSeatForTab matches on it; passengers
		// with the same name share a tag, and the first one with a seat view wins.
		View tabview = createTabView(mTabHost.getContext(), passengerName, seat);
		TabHost.TabSpec setContent = mTabHost.newTabSpec(passengerName).setIndicator(tabview).setContent(new TabHost.TabContentFactory() {
			@Override
			public View createTabContent(String tag) {
				// Every tab returns the same placeholder view from populateTabs; the seat map
				// lives outside the tab content.
				return view;
			}
		});
		// Each setupTab call replaces the listener, so only the one set for the last passenger
		// stays, with its own lastHighlightedSeat starting at null.
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			private SeatView lastHighlightedSeat;

			@Override
			public void onTabChanged(String tabId) {
				// The model index is updated first because centerCurrentTab re-selects the tab
				// from that index.
				seatSelectionModel.setCurrentPassengerTabIndex(mTabHost.getCurrentTab());
				centerCurrentTab();
				toggleAndScrollToSeat(tabId);
				paxSeatAssignment.refreshSeatRestrictions();
			}

			/**
			 * Highlights and scrolls to the seat of the tab's passenger,
			 * removing the highlight from the previously highlighted seat
			 **/
			private void toggleAndScrollToSeat(String tabId) {
				SeatView seat = findSeatForTab(tabId);
				if (seat != null) {
					seat.highlightSeat();
					scrollToSeat(seat);
					seat.toggleSeatsInHalfRow(true);
				}
				if (lastHighlightedSeat != null) {
					lastHighlightedSeat.removeHighlight();
				}
				// Null is kept when the passenger has no seat view, so the next change removes no
				// highlight.
				lastHighlightedSeat = seat;
			}
		});
		mTabHost.addTab(setContent);
	}

	@Override
	protected void handleActionBar() {
	}

	private View createTabView(final Context context, final String text, TSeat seat) {
		View view = LayoutInflater.from(context).inflate(R.layout.ej_tab_item, null);
		TextView tv = (TextView) view.findViewById(R.id.tabsTextView);
		// The seat number label is filled only for a seat with a non-empty number; otherwise the
		// layout's default text stays.
		if (seat != null && !seat.getNumber().equals("")) {
			TextView seatNumber = (TextView) view.findViewById(R.id.seatNumber);
			seatNumber.setText(seat.getNumber());
		}
		tv.setText(text);
		return view;
	}

	/* this centers the current selected tab */
	final void centerCurrentTab() {
		mTabHost.setCurrentTab(seatSelectionModel.getCurrentPassengerTabIndex());
		TabWidget tabWidget = mTabHost.getTabWidget();
		int idx = seatSelectionModel.getCurrentPassengerTabIndex();
		View currentTab = tabWidget.getChildAt(seatSelectionModel.getCurrentPassengerTabIndex());
		int tabWidth = 0;
		if (currentTab != null) {
			tabWidth = currentTab.getWidth();
		}
		// Assumes tabs of equal width, e.g. index 2 with 120 px tabs scrolls to x 240; before
		// layout the width is 0 and the strip scrolls to 0.
		int newX = tabWidth * idx;
		horizontalScrollView.smoothScrollTo(newX, 0);
	}

	private void populateSeatCompartments() {
		// initialize row counter
		int lastRowNum = 0;
		// iterate through the compartments and add seats
		for (TSeatGrid seatGrid : airCompSeatMap.getAirplane().getCompartments()) {
			SeatCompartmentView compartment = new SeatCompartmentView(this);
			// The returned row number is passed into the next compartment so row numbering runs on
			// across compartments.
			lastRowNum = compartment.setSeatCompartment(seatGrid, lastRowNum);
			seatsGroup.addView(compartment.getView());
		}
	}

	private void populateTabs() {
		mTabHost.setup();
		// One empty TextView is shared as the content of all tabs.
		TextView tv = new TextView(this);
		for (TPassengerSeatAssignment passengerSeatAssignment : paxSeatAssignment.getAssignments()) {
			setupTab(tv, constructPassengerName(passengerSeatAssignment.getPassenger()), passengerSeatAssignment.getSeat());
		}
	}

	final void scrollToSeat(final SeatView seat) {
		seatScrollView.smoothScrollBy(0, calculateY(seat));
	}

	final SeatView findSeatForTab(final String tabId) {
		// Reads passenger entries from the form, then the model's pending seat for the matching
		// one, then that seat's view; returns null when no name matches or the pending seat has no
		// view.
		List<TPassengerSeatAssignment> passengers = ((TAirComponentSeatAssignment) getBookingModel().getSeatMapDetails().getForm().getComponents()
				.get(seatSelectionModel.getCompIdx())).getPassengers();
		for (TPassengerSeatAssignment seatAssignment : passengers) {
			if (constructPassengerName(seatAssignment.getPassenger()).equals(tabId)) {
				SeatView seatView = seatSelectionModel.getSeatView(seatSelectionModel.getSeatAssignedForPassenger(seatAssignment));
				if (seatView != null) {
					return seatView;
				}
			}
		}
		return null;
	}

	/**
	 * Calculates the vertical scroll offset that brings the seat to the middle of the seat scroll view
	 **/
	private int calculateY(SeatView seat) {
		int[] cords = new int[2];
		Rect r = new Rect();
		seatScrollView.getGlobalVisibleRect(r);
		seat.getLocationOnScreen(cords);
		int y = cords[1];
		// Relative offset for smoothScrollBy: a seat at screen y 900 with a 100 px action bar, 200
		// px tab host and 800 px visible scroll view gives 900 - 100 - 200 - 400 = 200 px down.
		return ((y - actionBar.getHeight()) - mTabHost.getHeight()) - (r.height() / 2);
	}

	public SeatSelectionModel getSeatSelectionModel() {
		return seatSelectionModel;
	}

	public PassengerSeatAssignment getPaxSeatAssignment() {
		return paxSeatAssignment;
	}

	private void handleRestrictedSeatIntent(final Intent intentRestriction) {
		if (intentRestriction != null && intentRestriction.hasExtra("selected_seat")) {
			// The restriction screen returns the chosen seat as the selected_seat extra; if no
			// view exists for it, the catch skips select.
			TSeat tSeat = (TSeat) intentRestriction.getExtras().get("selected_seat");
			SeatView seat;
			try {
				seat = seatSelectionModel.getSeatView(tSeat);
				seat.select();
			} catch (Exception e) {
			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only accepted restriction results are handled; other request codes are ignored here.
		if (requestCode == RESTRICTON_INFO_REQ && resultCode == RESULT_OK) {
			handleRestrictedSeatIntent(data);
		}
	}

	private void handleIntentExtras() {
		if (!paxIdApplied && getIntent().hasExtra("pax_id")) {
			paxIdApplied = true;
			int paxId = getIntent().getExtras().getInt("pax_id");
			// pax_id is used directly as the tab index.
			seatSelectionModel.setCurrentPassengerTabIndex(paxId);
			if (paxId == 0) {
				// Tab 0 is already current, so selecting it raises no tab-change event to scroll
				// to the seat; this does it instead.
				scrollToFirstPax();
			}
		}
	}

	private void scrollToFirstPax() {
		final SeatView seat = seatSelectionModel.getCurrentSelectionSeatView();
		if (seat != null) {
			scrollToSeat(seat);
		}
	}

}
