/*
 * Shows the user's bookings in a filterable list, reloads them every time the fragment resumes,
 * and starts check-in when a booking is tapped. onViewCreated wires up the views, the adapter and
 * MyFlightManager. onResume then runs refreshAllBookings, which may show a login or import prompt,
 * loads bookings through MyFlightManager, clones and sorts them, stores the sorted list in the
 * reservations field and hands it to the adapter. That stored list drives the header text, whether
 * the filter is enabled, the disruption warning and which booking is passed to a
 * PseudoClickListener host. Tapping a booking downloads it again through BookingManager and routes
 * to passenger details, ancillary upsell or check-in selection.
 */
package com.ixrerex.droid.easyjet.ui.flight;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cf.l_2;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.utils.AppRating;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.ConfigurationService;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache;
import com.ixrerex.droid.easyjet.data.local.manager.BookingManager;
import com.ixrerex.droid.easyjet.data.local.manager.BookingPaymentManager;
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.model.AppInfo;
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm;
import com.ixrerex.droid.easyjet.data.model.ancillaries.AncillaryExtraIntentState;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil;
import com.ixrerex.droid.easyjet.domain.model.checkin.PassengerHelper;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper;
import com.ixrerex.droid.easyjet.ui.home.PseudoClickListener;
import com.ixrerex.droid.easyjet.ui.home.controlflow.CheckInFlow;
import com.ixrerex.droid.easyjet.ui.home.controlflow.UpSellFlow;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionActivity;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity;
import com.ixrerex.droid.easyjet.ui.user.password.LoginPromptFragmentDialog;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.RxUtil;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController;
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import fv.p_2;
import fv.r_2;

import fz.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyFlightsFragment extends BaseFragment {

    /**
     * Sentinel that checkForDisrupted returns when no unflown disrupted booking exists;
     * handlePostRefresh compares against it.
     */
    private static final int NOT_FOUND = -1;

    private EJHeader ejHeader;
    private EditText etFilter;
    private ImageButton importBtn;
    private RecyclerView list;

    private MyFlightAdapter adapter;
    @Inject EJUserService userService;
    @Inject BookingModel bookingModel;
    @Inject BookingRepository bookingRepository;
    @Inject ChangeBookingRepository changeBookingRepository;
    @Inject CacheStorage cacheStorage;

    Rx2Schedulers schedulers = new DefaultRx2Schedulers();
    /**
     * displayAllBookings passes each load's subscription to it, and onDestroy calls dispose on it.
     */
    a_2 compositeDisposable = new a_2();

    private MyFlightManager myFlightManager;
    /**
     * Last sorted result of displayAllBookings, replaced as a whole on each load; it stays empty
     * until the first load completes, so showLoginPrompt on the first resume sees zero bookings.
     */
    private List<Booking> reservations = new ArrayList<>();
    /**
     * Used only as a 7.5 second cooldown by showWarning; an AsyncTask can run once only, so a
     * finished one is replaced before reuse.
     */
    private DelayToastTask delaytask = new DelayToastTask();
    /**
     * Kept so onPause can cancel the hint created by showImportPrompt.
     */
    private Toast importHintToast = null;
    private ProgressDialog loadingDialog = null;
    /**
     * Set in loadBooking for each upsell check and released in onDestroy; it stays null until a
     * booking with complete passenger details has been loaded.
     */
    private AncillaryUpSellRouter router;

    /**
     * Shows and hides a loading indicator.
     * @param show - flag indicate whenever to show or hide loading indicator
     */
    private void showLoading(boolean show) {
        // The dialog is created lazily on the first call and reused after that;
        // ProgressDialog.show displays it at once, so a first call with show false creates it and
        // then cancels it.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(getContext(), "", getString(R.string.common_loading));
        }
        if (show) {
            loadingDialog.show();
        } else {
            loadingDialog.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        list = (RecyclerView) view.findViewById(R.id.bookings_list);
        ejHeader = (EJHeader) view.findViewById(R.id.ej_header);
        etFilter = (EditText) view.findViewById(R.id.et_filter);
        importBtn = (ImageButton) view.findViewById(R.id.ej_import_booking_btn);
        // Created here so it is already set by the time onResume triggers displayAllBookings.
        myFlightManager = new MyFlightManager(activity, userService, bookingRepository, changeBookingRepository);

        // setup listeners
        etFilter.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is assigned only after this watcher is registered, hence the null
                // check.
                if (null != adapter) {
                    adapter.filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping a booking shows the loading dialog and downloads that booking again before any
        // check-in screen opens (see navigateCheckInFlow).
        adapter = new MyFlightAdapter(new BookingCacheHelper(activity), booking -> {
            navigateCheckInFlow((Booking) booking);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // disable user scroll and allow root scroll view parent to scroll
        list.setLayoutManager(layoutManager);
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);

        // Hide the keyboard when the list is touched
        list.setOnTouchListener((v, event) -> {
            hideKeyboard();
            // Returning false leaves the event unconsumed, so the list still receives scrolls and
            // clicks.
            return false;
        });

        // No result is read back from the import screen; onResume reloads the list when this
        // fragment comes back.
        importBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ImportBookingActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Re-downloads all bookings.
     * Call this whenever the fragment becomes visible
     */
    private void refreshAllBookings() {
        // Guards against running before injection or after detach, because displayAllBookings
        // dereferences getActivity without its own check.
        if ((userService != null) && (getActivity() != null)) {
            // Display all bookings
            displayAllBookings();
        }
    }

    /**
     * Display all bookings
     */
    private void displayAllBookings() {

        // The tag matches the one used in showLoginPrompt, so a login dialog that is already added
        // is not added again on a later resume.
        final Fragment dialog = this.getActivity().getSupportFragmentManager().findFragmentByTag("loginpromptfragmentdialog");
        if (dialog == null) {
            showLoginPrompt();
        }
        // Both the success and the failure callback below hide this dialog again.
        showLoading(true);

        // Load all bookings
        myFlightManager.getAll(new CacheCallback<Booking>() {

            @Override
            public void success(Collection<Booking> collection) {
                // Clone and collect results;
                List<Booking> reservations = cloneReservations(collection);
                showLoading(false);
                // The callback can arrive after the fragment was removed; without this check
                // displayReservations would call getString on a detached fragment.
                if (MyFlightsFragment.this.isAdded()) {
                    p_2<Collection<Booking>> bookingStream = sortReservations(reservations);
                    compositeDisposable.a(
                            new RxUtil(schedulers).observe(bookingStream)
                                    .subscribe(bookings -> {
                                        // The field must be set before displayReservations,
                                        // because updateFilter and handlePostRefresh read
                                        // this.reservations rather than the parameter.
                                        MyFlightsFragment.this.reservations = new ArrayList<>(bookings);
                                        // display reservations once done
                                        MyFlightsFragment.this.displayReservations(bookings);
                                    }, t -> {
                                        // errors are ignored
                                    }));

                }
            }

            @Override
            public void failure(Object error) {
                // hide loading irrespective of if anything was returned from the callback
                showLoading(false);
            }
        });
    }

    /**
     * Copies each booking with the Booking copy constructor into a new list; an empty collection
     * gives an empty list.
     */
    private List<Booking> cloneReservations(Collection<Booking> collection) {
        List<Booking> results = new ArrayList<>();

        for (Booking booking : collection) {
            // Clone the reservation
            results.add(new Booking(booking));
        }
        return results;
    }

    /**
     * Sort reservations
     * @param reservations - list of bookings
     * @return Stream list representing sorted booking
     */
    private p_2<Collection<Booking>> sortReservations(List<Booking> reservations) {
        return p_2.create((r_2<Collection<Booking>> emiter) -> {
                // Sort.  Show disrupted first, then using departure date, then use
                // the PNR, to ensure the order never changes
                Collections.sort(reservations, (ejReservation1, ejReservation2) -> {

                    // Example: disrupted A against on-time B gives -1, so A sorts first whatever
                    // the dates; when both or neither are disrupted, the comparison falls through
                    // to departure date and then PNR.
                    if (ejReservation1.isDisrupted() && !ejReservation2.isDisrupted()) {
                        return -1;
                    }

                    if (!ejReservation1.isDisrupted() && ejReservation2.isDisrupted()) {
                        return 1;
                    }

                    return l_2.a()
                            .a(ejReservation1.getDepartureDate(), ejReservation2.getDepartureDate())
                            .a(ejReservation1.getPnr(), ejReservation2.getPnr())
                            .b();
                });
                emiter.a(reservations);
                emiter.a();
        });
    }

    /**
     * Display all bookings and filter list (if necessary)
     * @param reservations - list of bookings
     */
    private void displayReservations(Collection<Booking> reservations) {

        // The adapter gets its own copy, so the adapter and this.reservations hold separate lists.
        this.adapter.setFlights(new ArrayList<>(reservations));

        // Update the filter
        updateFilter();
        // display disruption warning (if any)
        handlePostRefresh();
    }

    /**
     * Filter out the list based on the search text
     */
    private void updateFilter() {

        // The header text and filter state follow this.reservations, which displayAllBookings set
        // to these same bookings just before this call.
        if (0 == this.reservations.size()) {
            // No bookings?
            this.ejHeader.setSubText(this.getString(R.string.mybookings_nobookings));
            this.etFilter.setEnabled(false);
        } else {
            // Several bookings
            this.ejHeader.setSubText(this.getString(R.string.mybookings_subtitle));
            this.etFilter.setEnabled(true);
        }

        final String filter = this.etFilter.getText().toString();

        // Only a non-empty search text is re-applied to the newly set flights; for example, text
        // left in the box narrows the refreshed list again.
        if (StringUtil.hasText(filter)) {
            this.adapter.filter(filter);
        }
    }

    /**
     * After each load, either warns about the first unflown disrupted booking and reports it to a
     * PseudoClickListener host, or reports MyFlightManager.nextFlight instead; with no bookings
     * nothing happens, not even the rating prompt.
     */
    private void handlePostRefresh() {

        if (this.reservations.size() > 0) {
            final int disruptedIndex = this.checkForDisrupted();

            if (NOT_FOUND != disruptedIndex) {
                this.showWarning();

                // The host is told only when it implements PseudoClickListener; other hosts still
                // get the warning.
                if (this.getActivity() instanceof PseudoClickListener) {
                    ((PseudoClickListener)this.getActivity()).bookingPresent(this.reservations.get(disruptedIndex));
                }
            } else {
                // Otherwise show the next booking
                if (this.getActivity() instanceof PseudoClickListener) {
                    final Booking booking = this.myFlightManager.nextFlight(this.reservations);

                    // When nextFlight returns null, nothing is reported to the host.
                    if (null != booking) {
                        ((PseudoClickListener)this.getActivity()).bookingPresent(booking);
                    }
                }
            }

            // Find out how good this app is
            this.askUserToRateApp();
        }
    }

    /**
     * Reached only when at least one booking was loaded.
     */
    private void askUserToRateApp() {
        AppRating.get().promptOnLogin(getActivity());
    }

    /**
     * Finds the first disrupted booking that has not been flown
     * @return index on non-flown booking that is disrupted
     */
    private int checkForDisrupted() {
        // Example: for [disrupted and flown, disrupted and unflown, on time], index 0 is skipped
        // and 1 is returned.
        int index = 0;

        for (Booking eachReservation : this.reservations) {

            boolean isDisrupted = eachReservation.isDisrupted() && !eachReservation.isFlown();

            if (isDisrupted) { return index; }

            index = index + 1;
        }
        return NOT_FOUND;
    }

    /**
     * Show a warning to say that one or more bookings are disrupted.
     */
    private void showWarning() {

        // An AsyncTask can be executed only once, so a finished task is swapped for a fresh one
        // before the status test below.
        if (AsyncTask.Status.FINISHED == this.delaytask.getStatus()) {
            this.delaytask = new DelayToastTask();
        }

        // While the 7.5 second task is running the warning is suppressed; for example, a reload 3
        // s after the last warning shows nothing, while one after 8 s shows it again.
        if (AsyncTask.Status.RUNNING != this.delaytask.getStatus()) {

            Notifications.show(this.getString(R.string.viewmybooking_disruption_alert),
                    Notifications.Style.WARNING, false, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            this.delaytask.execute();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the import hint so it does not linger after the fragment leaves the foreground.
        if (importHintToast != null) {
            importHintToast.cancel();
        }
    }

    /**
     * Shows the login dialog only to a logged-out user with no stored bookings who has not asked
     * not to be prompted again; every other case shows the import hint instead. On the first
     * resume this.reservations still holds the previous load, not the one about to start.
     */
    public void showLoginPrompt() {

        if (null == getActivity()) {
            return;
        }

        // && binds tighter than ||, so the first clause means "service present and logged in"; any
        // one true clause selects the import hint, and a null userService on its own does not.
        if (null != userService && userService.isLoggedIn() || null == this.reservations
                || 0 != this.reservations.size()
                || Configuration.get().getPreferences().getBoolean("login_prompt_don't_ask_again", false)) {

            showImportPrompt();
            return;
        }

        LoginPromptFragmentDialog loginPromptFragmentDialog = new LoginPromptFragmentDialog();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        ft.add(loginPromptFragmentDialog, "loginpromptfragmentdialog");
        // commitAllowingStateLoss does not throw when the activity state has already been saved,
        // at the cost of the dialog possibly being lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads, so coming back from import, check-in or login shows fresh data.
        refreshAllBookings();
    }

    @Override
    public void onStart() {
        super.onStart();
        EJAnalyticsTracker.trackScreenView(this.getActivity(), "MyTripsScreen");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clear the filter so it doesn't persist when we return
        if (etFilter != null) {
            // Setting empty text also fires onTextChanged, which clears the adapter filter.
            etFilter.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides a loading dialog still showing from a load that had not yet called back.
        showLoading(false);
        if (router!=null) {
            // Releases the upsell router created by the most recent loadBooking.
            router.onDestroy();
        }
        compositeDisposable.dispose();
    }

    public void showImportPrompt() {

        if (null == getActivity()) {
            return;
        }

        Toast toast;
        // Inflated with no parent; only the toast_layout_root child becomes the toast's view.
        View rootView = LayoutInflater.from(getActivity())
                .inflate(R.layout.dropdown_arrow_toast, null);

        View layout = rootView.findViewById(R.id.toast_layout_root);
        TextView text = (TextView) layout.findViewById(R.id.dropdownToastText);
        text.setText(R.string.mybookings_import_prompt);

        toast = new Toast(this.getContext());
        //Setting the layout margins below the import button
        toast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, UIUtils.dipToPixels(110));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        // Each call replaces this reference, so onPause cancels only the latest hint.
        importHintToast = toast;
        toast.show();
    }

    /**
     * Loads booking using API
     * @param pnr - pnr number
     * @param lastName - lastname
     * @param isImported - True if booking has been imported
     */
    private void loadBooking(final String pnr, final String lastName,
                             final boolean isImported) {
        // The form carries the PNR, last name, IDs token and imported flag to BookingManager.
        EJBookingDetailsForm form = BookingModelHelper.createBookingDetailsForm(
                pnr, lastName, EJMediatorController.getIdsToken(getContext()), isImported);
        AppInfo appInfo = ConfigurationService.getAppInfo(userService);

        final BookingManager bookingManager = new BookingManager(bookingRepository,
                changeBookingRepository, form, bookingModel, new BookingCache(getContext()),
                myFlightManager, new DefaultExceptionHandler(getContext()));
        // Both success and failure hide the dialog shown by navigateCheckInFlow.
        final CacheCallback<Booking> bookingCallback = new CacheCallback<Booking>() {

            @Override
            public void success(Collection<Booking> bookings) {
                showLoading(false);
                // Only the first booking of the result is used; an empty collection would throw
                // NoSuchElementException here, after the dialog has already been hidden.
                final Booking completedReservation = bookings.iterator().next();
                // Runs before the isAdded check, so it happens even when the fragment has gone.
                BookingPaymentManager.requestCreditMarket(bookingModel);
                // Returning here avoids startActivity and getContext calls on a detached fragment.
                if (!MyFlightsFragment.this.isAdded()) {
                    return;
                }

                // Standby bookings are not taken further
                if (!completedReservation.isStandby()) {
                    // Check if we don't have complete apis info or contact details
                    if (CheckInUtil.showApisPassengerList(bookingModel,
                            completedReservation)
                            || !CheckInUtil.allPassengersCompleteContactDetails(bookingModel,
                            pnr, PassengerHelper.getPassengerContactDetails(pnr, bookingModel,
                                    new ContactDetailsCache(getContext())))) {
                        // Missing APIS data, or any passenger without complete contact details,
                        // sends the user to the passenger list first with to_checkin set.
                        Intent intent = new Intent(getContext(), PassengersActivity.class);
                        intent.putExtra("to_checkin", true);
                        intent.putExtra("pnr", pnr);
                        intent.putExtra("lastname", completedReservation.getLastName());
                        intent.putExtra("imported_flag", isImported);
                        startActivity(intent);
                        return;
                    } else{
                        /** *****  Ancillaries upsell router***** **/
                        router = new AncillaryUpSellRouter(changeBookingRepository, bookingModel);
                        // The router is kept in a field so onDestroy can release it; the upsell
                        // path starts UpSellFlow, the skip path starts CheckInFlow, and both pass
                        // the same pnr, lastname and imported_flag extras.
                        router.checkRoute(new AncillaryUpSellRouter.AncillaryUpSellRoute() {
                            @Override
                            public void navigateToAncillaryUpSell() {
                                Intent intentUpSell = new Intent(getContext(), AncillariesActivity.class);
                                intentUpSell.putExtra("to_checkin", true);
                                intentUpSell.putExtra("extraAncillarySkipEnable",true);
                                intentUpSell.putExtra("AncillariesExtraIntentState",
                                        AncillaryExtraIntentState.MY_ITINERARY.name());
                                intentUpSell.putExtra("pnr", pnr);
                                intentUpSell.putExtra("lastname", completedReservation.getLastName());
                                intentUpSell.putExtra("imported_flag", isImported);
                                ControlFlow.start(getActivity(), UpSellFlow.class, intentUpSell);
                            }

                            @Override
                            public void skipAncillaryUpSell() {
                                Intent checkin = new Intent(getContext(), CheckInSelectionActivity.class);
                                checkin.putExtra("to_checkin", true);
                                checkin.putExtra("pnr", pnr);
                                checkin.putExtra("lastname", completedReservation.getLastName());
                                checkin.putExtra("imported_flag", isImported);
                                // Starting CheckinIntent
                                ControlFlow.start(getActivity(), CheckInFlow.class, checkin);
                            }
                        });
                    }
                }
            }

            @Override
            public void failure(Object error) {
                showLoading(false);
            }
        };

        // NetworkUtils.isOnline is read at call time and passed along with the app info; the
        // result arrives in bookingCallback.
        bookingManager.request(bookingCallback, pnr,
                NetworkUtils.isOnline(), appInfo);
    }

    /**
     * Navigates to the checkin flow
     * @param booking - the booking
     */
    private void navigateCheckInFlow(final Booking booking) {
        // Show loading while we download everything
        showLoading(true);
        // Download booking and continue to check-in
        loadBooking(booking.getPnr(), booking.getLastName(), booking.isImported());
    }

    /**
     * Only sleeps for DELAY milliseconds on a background thread; showWarning reads its status to
     * rate-limit the disruption warning.
     */
    private class DelayToastTask extends AsyncTask<Void, Void, Void> {
        private static final int DELAY = 7500;

        @Override
        protected Void doInBackground(Void... params) {

            try {
                Thread.sleep(DELAY);
            } catch (InterruptedException e) {
                Logger.logException("Failed to sleep on splash activity", e);
                // Restores the interrupt flag that was cleared when the exception was thrown, so
                // the interruption stays visible on the worker thread.
                Thread.currentThread().interrupt();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // do nothing here
        }
    }

    @Override
    public int layoutId() {
        // Layout holding the bookings_list, ej_header, et_filter and ej_import_booking_btn views
        // looked up in onViewCreated.
        return R.layout.mybookings_fragment;
    }
}
