/*
 * Shows the user's flights as a sorted, filterable list. onViewCreated builds the flight manager
 * and the guest booking provider. refreshAllBookings then either stores guest bookings first or
 * loads all bookings straight away, and the results arrive through callback objects. showBookings
 * takes the flights, requests cached booking options for each one, sorts them with
 * FlightDateComparator, rebuilds the adapter, reapplies the filter and presents one flight,
 * starting a notification task when a flight is disrupted. These steps share the flights list, the
 * adapter, the task and the toast.
 */
package com.ixrerex.easyjet.ui.myflights;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.EventBus;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.ui.BaseFragment;
import com.ixrerex.droid.common.utils.AppRating;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.providers.GuestBookingProvider;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;
import com.ixrerex.droid.easyjet.ui.password.LoginPromptFragmentDialog;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.easyjet.domain.model.MyFlight;
import com.ixrerex.easyjet.manager.MyFlightManager;
import com.ixrerex.easyjet.ui.PseudoClickListener;
import com.ixrerex.m2plane.ej.api.TEJBookingChangeService;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import roboguice.inject.InjectView;

public class MyFlightsFragment extends BaseFragment {
    @Inject
    EJUserService userService;
    @Inject
    EventBus eventBus;
    @InjectView(R.id.filterEditText)
    private EditText filterEditText;
    @InjectView(R.id.clearFilterButton)
    private ImageButton clearFilterButton;
    @InjectView(R.id.bookingsList)
    private ListView flightList;
    @InjectView(R.id.header)
    private EJHeader header;

    @Inject
    protected RequestHandler requestHandler;
    @Inject
    protected TEJBookingChangeService.Client changeBookingClient;

    /**
     * Rebuilt by every call to showBookings. It is package-private so other classes in this
     * package can reach it.
     */
    MyFlightAdapter adapter;
    private MyFlightManager flightManager;
    /**
     * Starts as an empty immutable list, so size checks made before the first load see zero.
     * showBookings replaces it with a sorted, mutable copy.
     */
    private List<MyFlight> flights = Collections.emptyList();
    /**
     * An AsyncTask runs at most once, so startFlightTask swaps in a new task after the old one has
     * finished.
     */
    private FlightNotifyTask flightTask = new FlightNotifyTask(this);
    GuestBookingProvider guestBookingProvider;
    private Toast toast = null;

    public MyFlightsFragment() {
        super(R.layout.my_flights_content);
    }

    public void setFilterText(String filterText) {
        // The field is null until the view is injected, so calls made before then are dropped.
        if (filterEditText != null) {
            filterEditText.setText(filterText);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getActivity();
        flightManager = new MyFlightManager(context, userService);
        if (context != null) {
            guestBookingProvider = new GuestBookingProvider(context);
        }
        refreshAllBookings();
        filterEditText.addTextChangedListener(new FilterTextWatcher(this));
        flightList.setOnTouchListener(new ListTouchListener(this));
        clearFilterButton.setOnClickListener(new ClearFilterClickListener(this));
    }

    public void refreshAndShowPrompts() {
        refreshAllBookings();
        showLoginOrImportPrompt();
    }

    public void refreshAllBookings() {
        // Loading needs both the injected user service and an attached activity; without either,
        // nothing is loaded.
        if (userService != null && getActivity() != null) {
            flightList.getFirstVisiblePosition();
            List<TReservationWrapper> guestBookings = guestBookingProvider.getAllGuestBookings();
            // When there are guest bookings, they go to the manager first through putMany. Loading
            // starts here directly only when there are none.
            if (guestBookings != null && guestBookings.size() > 0) {
                flightManager.putMany(new GuestBookingsPutCallback(this), guestBookings);
            } else {
                loadAllBookings();
            }
        }
    }

    final void loadAllBookings() {
        flightManager.getAll(new AllBookingsCallback(this));
    }

    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) (getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(filterEditText.getWindowToken(), 0);
    }

    final void showBookings(Collection<MyFlight> dispReservations) {
        // Taking a copy means the sort below never alters the collection passed in.
        flights = new ArrayList<MyFlight>(dispReservations);
        //get the booking options
        for (MyFlight flight : dispReservations) {
            String cachedPnr = flight.getPnr();
            // Options are cached per booking under "options_" plus the PNR. They are fetched as
            // background requests that always read from the cache.
            Request<TEJBookingOptionsPO> changeOptionsRequest = new BookingOptionsRequest(this, CacheKey.userdata("options_" + cachedPnr));
            changeOptionsRequest.setBackgroundRequest(true);
            changeOptionsRequest.setCacheStrategy(new Request.AlwaysFromCacheStrategy<TEJBookingOptionsPO>());
            requestHandler.execute(changeOptionsRequest, null);
        }
        // Sorting happens after the option requests, which walk the unsorted input. Indexes used
        // later refer to this sorted order.
        Collections.sort(flights, new FlightDateComparator(this));
        // The adapter gets its own copy, so filtering it leaves flights whole for
        // findFirstDisrupted and nextFlight.
        adapter = new MyFlightAdapter(getActivity(), new ArrayList<MyFlight>(flights));
        updateFilterState();
        // Saving the list state before swapping adapters, and restoring it afterwards, keeps the
        // scroll position across the rebuild.
        Parcelable state = flightList.onSaveInstanceState();
        flightList.setAdapter(adapter);
        flightList.onRestoreInstanceState(state);
        presentBookingAndTrack();
    }

    private void updateFilterState() {
        if (flights.size() == 0) {
            header.setSubText(getString(R.string.my_flights_subtitle_no_bookings));
            filterEditText.setEnabled(false);
        } else {
            header.setSubText(getString(R.string.my_flights_subtitle));
            filterEditText.setEnabled(true);
        }
        String filterText = filterEditText.getText().toString();
        // A new adapter shows every flight, so any text still in the filter box has to be applied
        // again.
        if (EJStringUtils.hasText(filterText)) {
            adapter.filterItems(filterText);
        }
    }

    private void presentBookingAndTrack() {
        int disruptedIndex;
        // A disrupted flight that has not yet flown takes precedence: the first one in sorted
        // order is presented and the notification task starts. Otherwise the flight returned by
        // the manager's nextFlight is presented, if there is one.
        if (flights.size() > 0) {
            disruptedIndex = findFirstDisrupted();
            if (-1 != disruptedIndex) {
                startFlightTask();
                if (getActivity() instanceof PseudoClickListener) {
                    ((PseudoClickListener) getActivity()).bookingPresent(flights.get(disruptedIndex));
                }
            } else {
                if (getActivity() instanceof PseudoClickListener) {
                    MyFlight flightToPresent = flightManager.nextFlight(flights);
                    if (flightToPresent != null) {
                        ((PseudoClickListener) getActivity()).bookingPresent(flightToPresent);
                    }
                }
            }
            promptRating();
        }
        eventBus.fire(new EJUserService.UserBookingsFetchedEvent(flights.size()));
    }

    private void promptRating() {
        AppRating.get().promptOnLogin(getActivity());
    }

    /**
     * Returns the index of the first flight that is disrupted and not flown, or -1 when there is
     * none. For [disrupted but flown, on time, disrupted] it returns 2.
     */
    private int findFirstDisrupted() {
        int idx = 0;
        for (MyFlight res : flights) {
            boolean foundDisrupted = res.isDisrupted() && !res.isFlown();
            if (foundDisrupted) {
                return idx;
            }
            idx++;
        }
        return -1;
    }

    private void startFlightTask() {

        // A finished task cannot be executed again, so a fresh one replaces it. A pending task is
        // kept and run.
        if (AsyncTask.Status.FINISHED == flightTask.getStatus()) {
            flightTask = new FlightNotifyTask(this);
        }

        // While a task is running, no second warning is shown and nothing new is started.
        if (AsyncTask.Status.RUNNING != flightTask.getStatus()) {

            Notifications.show(getString(R.string.disrupted_flight_notification), Notifications.Style.WARNING, false,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            flightTask.execute();
        }
    }

    public void updateStrings() {
        // getString needs an attached fragment. The subtitle is reset to the normal one even when
        // there are no bookings.
        if (isAdded()) {
            if (header != null) {
                header.setTitle(getString(R.string.navigation_my_flights));
                header.setSubText(getString(R.string.my_flights_subtitle));
            }
            if (filterEditText != null) {
                filterEditText.setHint(R.string.flight_list_search_filter_hint);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (filterEditText != null) {
            // Clearing the filter on stop means it is empty when the screen is shown again.
            filterEditText.setText("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the import prompt if it is still on screen.
        if (toast != null) {
            toast.cancel();
        }
    }

    private void showLoginOrImportPrompt() {
        // The login dialog appears only when the user is not logged in (or the service is
        // missing), the flight list is empty and the don't-ask-again preference is unset. In every
        // other case the import toast is shown.
        if ((userService != null && userService.isLoggedIn()) || flights == null || flights.size() != 0 ||
                Configuration.get().getPreferences().getBoolean("login_prompt_don't_ask_again", false)) {
            showImportPrompt();
        } else {
            LoginPromptFragmentDialog loginPrompt = new LoginPromptFragmentDialog();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(loginPrompt, "loginpromptfragmentdialog");
            // commitAllowingStateLoss avoids an IllegalStateException when the activity state is
            // already saved, though the dialog may then not be restored.
            transaction.commitAllowingStateLoss();
        }
    }

    public void showImportPrompt() {
        // The cast requires an EasyjetBaseActivity host. With a non-null root, inflate attaches
        // the layout to that root and returns the root, and the text view is then found inside it.
        View promptView = ((EasyjetBaseActivity) getActivity()).getInflater().inflate(
                R.layout.my_flight_import_prompt,
                (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
        TextView importText = (TextView) promptView.findViewById(R.id.text);
        importText.setText(R.string.import_booking_prompt);
        toast = new Toast(getActivity());
        toast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, UIUtils.dipToPixels(150f));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(promptView);
        toast.show();
    }
}
