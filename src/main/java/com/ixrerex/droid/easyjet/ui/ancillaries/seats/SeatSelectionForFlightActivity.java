/*
 * Shows the seat map for one flight component with a tab per passenger, and lets the user pick a
 * seat for each passenger. The component index, the current tab and the seat views live in the
 * shared SeatSelectionModel, which PassengerSeatAssignment also uses to enable or disable seats.
 * Switching tabs records the tab in the model, centres it, highlights and scrolls to that
 * passenger's seat, and refreshes restrictions; the same refresh runs on each focus gain. A seat
 * confirmed on the restriction screen comes back through onActivityResult and is selected, and
 * submitting stores the seats for all passengers and returns RESULT_OK.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment;
import com.ixrerex.droid.easyjet.data.model.EJAirComponentSeatMap;
import com.ixrerex.droid.easyjet.data.model.Passenger;
import com.ixrerex.droid.easyjet.data.model.Seat;
import com.ixrerex.droid.easyjet.data.model.SeatGrid;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.view.SeatCompartmentView;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.view.SeatView;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import java.util.List;

import roboguice.inject.InjectView;

public class SeatSelectionForFlightActivity extends BookingActivity {

    /**
     * Request code under which onActivityResult expects the confirmed restricted seat.
     */
    public static final int RESTRICTON_INFO_REQ = 1;
    public static final int SEAT_CHANGE_REQ = 2;

    private EJAccessibilityUtils accessibility;
    private BookingModel bookingModel;
    private EJAirComponentSeatMap airCompSeatMap;
    private boolean paxIdApplied;

    @InjectView(android.R.id.tabhost)
    private TabHost mTabHost;

    @InjectView(R.id.seatsGroup)
    private ViewGroup seatsGroup;

    @InjectView(R.id.seatScrollView)
    private ScrollView seatScrollView;

    @InjectView(R.id.seatSubmitButton)
    private Button submitButton;

    @InjectView(R.id.horizontalsv_tab)
    private HorizontalScrollView horizontalScrollView;

    @Inject
    private PassengerSeatAssignment paxSeatAssignment;

    @Inject
    private SeatSelectionModel seatSelectionModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingModel = getBookingModel();
        accessibility = new EJAccessibilityUtils(this);

        // Without booking or seat map data, the screen goes home with the session-expired message
        // and none of the views below are built.
        if (bookingModel == null || bookingModel.getSeatMapDetails() == null) {
            goHomeWithErrorMessage(getString(R.string.error_sessionexpired));
        } else {
            final int compIdx = seatSelectionModel.getCompIdx();
            airCompSeatMap = (EJAirComponentSeatMap) bookingModel.getSeatMapDetails().getSeatMaps().get(compIdx);
            setContentView(R.layout.seat_selection_for_flight);
            seatSelectionModel.clearAssignedSeatsOnView();
            populateSeatCompartments();
            populateTabs();
            submitButton.setOnClickListener(v -> {
                seatSelectionModel.clearSeatViews();
                seatSelectionModel.assignSeatsForPassengers();
                setResult(BookingActivity.RESULT_OK);
                finish();
            });
        }
    }

    /**
     * Runs every time the window regains focus, including on return from the restriction screen.
     * The paxId extra is applied only on the first focus gain, so a later tab choice is kept.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Extras are applied before centring, so a tab index from paxId is the one centred, and
        // restrictions are refreshed last for that passenger.
        if (hasFocus) {
            handleIntentExtras();
            centerCurrentTab();
            paxSeatAssignment.refreshSeatRestrictions();
        }
    }

    private String constructPassengerName(Passenger passenger) {
        return (StringUtil.capitalizeAllWords(passenger.getFirstName() + " " + passenger.getLastName()));
    }

    /**
     * All tabs get the same content view and differ only in the indicator; the tag is the
     * passenger's capitalised full name, which findSeatForTab matches on.
     */
    private void setupTab(final View view, final String tag, final Seat seat) {
        View tabview = createTabView(mTabHost.getContext(), tag, seat);

        TabHost.TabSpec setContent = mTabHost.newTabSpec(tag).setIndicator(tabview)
                               .setContent(new TabHost.TabContentFactory() {
                                   @Override
                                   public View createTabContent(String tag) {
                                       return view;
                                   }
                               });

        // setOnTabChangedListener replaces any earlier listener, so the one created for the last
        // tab handles every change, and lastHighlightedSeat lives in that listener across changes.
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            private SeatView lastHighlightedSeat;

            @Override
            public void onTabChanged(String tag) {
                seatSelectionModel.setCurrentPassengerTabIndex(mTabHost.getCurrentTab());
                centerCurrentTab();
                toggleAndScrollToSeat(tag);
                paxSeatAssignment.refreshSeatRestrictions();
            }

            // Highlights the new passenger's seat and scrolls to it, then removes the highlight
            // set on the previous change; a passenger with no seat view leaves null here, so
            // nothing is unhighlighted next time.
            private void toggleAndScrollToSeat(String tag) {
                SeatView seatView = findSeatForTab(tag);
                if (seatView != null) {
                    seatView.highlightSeat();
                    scrollToSeat(seatView);
                    seatView.toggleSeatsInHalfRow(true);
                }
                if(lastHighlightedSeat != null) {
                    lastHighlightedSeat.removeHighlight();
                }
                lastHighlightedSeat = seatView;
            }

        });

        mTabHost.addTab(setContent);
    }

    private View createTabView(final Context context, final String name, final Seat seat) {
        View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
        TextView tabName = (TextView) view.findViewById(R.id.tab_passengername);
        // The seat number line is only filled for a non-null seat with a non-empty number;
        // otherwise the layout's own text stays.
        if(seat != null && !seat.getNumber().equals("")) {
            TextView tabSeat = (TextView) view.findViewById(R.id.tab_passengerseat);
            tabSeat.setText(seat.getNumber());
        }
        tabName.setText(name);
        return view;
    }

    /**
     * The scroll offset is the current tab's width times its index, so every earlier tab counts as
     * that wide. Example: tab 3 at 200 px scrolls to x = 600, and before layout the width is 0, so
     * the scroll goes to 0.
     */
    private void centerCurrentTab() {
        mTabHost.setCurrentTab(seatSelectionModel.getCurrentPassengerTabIndex());
        TabWidget tabWidget = mTabHost.getTabWidget();
        int currentTab = seatSelectionModel.getCurrentPassengerTabIndex();
        int width = 0;
        View tabView = tabWidget.getChildAt(seatSelectionModel.getCurrentPassengerTabIndex());
        if (tabView != null) {
            width = tabView.getWidth();
        }
        horizontalScrollView.smoothScrollTo(width * currentTab, 0);
    }

    private void populateSeatCompartments() {
        int letterIdx = 0;

        for (SeatGrid seatGrid : airCompSeatMap.getAirplane().getCompartments()) {
            final SeatCompartmentView seatCompartmentView = new SeatCompartmentView(this);
            // setSeatCompartment returns a letter index that is passed to the next compartment, so
            // each compartment starts where the previous one stopped.
            letterIdx = seatCompartmentView.setSeatCompartment(seatGrid, letterIdx);

            seatsGroup.addView(seatCompartmentView.getView());
        }
    }

    private void populateTabs() {
        mTabHost.setup();
        TextView view = new TextView(SeatSelectionForFlightActivity.this);

        for (com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment assignment : paxSeatAssignment.getAssignments()) {
            setupTab(view, constructPassengerName(assignment.getPassenger()), assignment.getSeat());
        }
        setTabAsNoImportantForAccessibility();
    }

    private void setTabAsNoImportantForAccessibility() {
		if(mTabHost!= null && mTabHost.getTabWidget()!= null) {
			mTabHost.getTabWidget().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
	}

	private void scrollToSeat(SeatView seatView) {
        seatScrollView.smoothScrollBy(0, calculateY(seatView));
    }

    /**
     * Matches tabs to passengers by their constructed name; the first matching passenger whose
     * seat has a view on this map wins, otherwise null.
     */
    private SeatView findSeatForTab(final String tag) {
        final List<com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment> passengers
            = ((AirComponentSeatAssignment) (bookingModel.getSeatMapDetails().getForm().getComponents()
            .get(seatSelectionModel.getCompIdx()))).getPassengers();

        for (com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment assignment : passengers) {
            if(constructPassengerName(assignment.getPassenger()).equals(tag)) {
                Seat seat = seatSelectionModel.getSeatAssignedForPassenger(assignment);
                SeatView seatView = seatSelectionModel.getSeatView(seat);
                if(seatView != null) {
                    return seatView;
                }
            }
        }

        return null;
    }

    /**
     * Relative offset for smoothScrollBy: the seat's screen y minus the action bar and tab host
     * heights and half the visible scroll height. Example: y 1200, bar 100, tabs 150, visible 800
     * give 1200 - 100 - 150 - 400 = 550.
     */
    private int calculateY(SeatView seatView) {
        int[] loc = new int[2];
        Rect scrollBounds = new Rect();
        seatScrollView.getGlobalVisibleRect(scrollBounds);
        seatView.getLocationOnScreen(loc);
        return loc[1] - actionBar.getHeight() - mTabHost.getHeight() - scrollBounds.height() / 2;
    }

    public SeatSelectionModel getSeatSelectionModel() {
        return seatSelectionModel;
    }

    public PassengerSeatAssignment getPaxSeatAssignment() {
        return paxSeatAssignment;
    }

    @Override
    protected void handleActionBar() {

    }
    
    /**
     * Any exception from looking up or selecting the returned seat is caught and ignored, and no
     * error is shown.
     */
    private void handleRestrictedSeatIntent(Intent intent) {
    	if(intent != null && intent.hasExtra("selected_seat")) {
    		Seat seat = (Seat)intent.getExtras().get("selected_seat");
    		try {
    			SeatView seatView = seatSelectionModel.getSeatView(seat);
    			seatView.select();
    		} catch(Exception e) {}
    	}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a confirmed result for the restriction request is handled; a cancelled result or
		// any other request code does nothing here.
		if(requestCode == SeatSelectionForFlightActivity.RESTRICTON_INFO_REQ && resultCode == RESULT_OK) {
			handleRestrictedSeatIntent(data);
            setEmptyTitleForAccessibility();
			setAccessibilityMessageForUserSelected();
		}
	}

    private void setAccessibilityMessageForUserSelected() {
        // Announces the text from the messagePaxSelect extra of this screen's own launch intent,
        // and only when accessibility is enabled.
        if(accessibility.isEnabled() && getIntent().hasExtra("messagePaxSelect")) {
            AccessibilityEvent e = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            e.getText().add(getIntent().getStringExtra("messagePaxSelect"));
            e.setClassName(getClass().getName());
            e.setPackageName(getPackageName());
            accessibility.getAccessibilityManager().sendAccessibilityEvent(e);
        }
    }

    private void setEmptyTitleForAccessibility() {
        setTitle("");
    }

    private void handleIntentExtras() {
        if (!paxIdApplied && getIntent().hasExtra("paxId")) {
            paxIdApplied = true;
            // paxId is used directly as the tab index; for 0 the view also scrolls to the current
            // passenger's seat, if that passenger has one.
            final int personId =	getIntent().getExtras().getInt("paxId");
            seatSelectionModel.setCurrentPassengerTabIndex(personId);
            if(personId == 0) {
            	scrollToFirstPax();
            }
        }
    }

	private void scrollToFirstPax() {
		SeatView selectedSeatView = seatSelectionModel.getCurrentSelectionSeatView();
		if (selectedSeatView != null) {
			scrollToSeat(selectedSeatView);
		}
	}
}
