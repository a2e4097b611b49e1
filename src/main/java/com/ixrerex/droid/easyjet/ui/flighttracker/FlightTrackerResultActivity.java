/*
 * Shows the results of a flight status search whose form arrives as an intent extra. When online,
 * it starts a configuration load and a results load at once, and the configuration callback loads
 * the results again on success or error. A results load runs through the request handler and
 * fetches the flight list and two portal links together. On its first success it swaps in the data
 * layout once and fills the list through a FlightStatusListAdapter, which reports its button taps
 * back here. When offline or after a failed load, that layout shows a message instead of the list,
 * and the refresh button retries, reloading the configuration first if it never arrived.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bt.ReadableClickListener;

import com.dalrevio.sdk.FR24Fragment;
import com.google.inject.Inject;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.AccordionView;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.ui.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.easyjet.data.gateway.flightracker.FlightTrackerConfigurationGateway;
import com.ixrerex.easyjet.data.gateway.flightracker.FlightTrackerConfigurationGatewayCallback;
import com.ixrerex.easyjet.data.gateway.flightracker.FlightTrackerConfigurationRestGateway;
import com.ixrerex.easyjet.domain.interactor.cysatix.CysaTixInteractor;
import com.ixrerex.easyjet.domain.interactor.cysatix.CysaTixInteractorImpl;
import com.ixrerex.easyjet.domain.model.FlightTrackerConfiguration;
import com.ixrerex.easyjet.domain.model.PortalLink;
import com.ixrerex.easyjet.service.CMSFetchService;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;
import com.ixrerex.m2plane.api.TFlightInfoSearchMode;
import com.ixrerex.m2plane.ej.api.TEJFlightTrackerResult;
import com.ixrerex.m2plane.ej.api.TEJFlightTrackerService.Client;

import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

/**
 * Implementing the adapter's OnClick lets each list row route its disruption and free
 * accommodation buttons back to this activity.
 */
@SuppressWarnings("deprecation")
public class FlightTrackerResultActivity extends EasyjetBaseActivity implements FlightStatusListAdapter.OnClick {

    /**
     * Intent key for the search form; the extra is injected as non-optional, so callers must
     * always supply it.
     */
    public static final String FORM_EXTRA = "form_extra";

    @Inject
    Client flightTrackerService;

    /**
     * Drives the background query, the header subtext and the date handed to each adapter.
     */
    @InjectExtra(value = FORM_EXTRA, optional = false)
    TFlightInfoSearchForm searchForm;
    @Inject
    private RequestHandler requestHandler;

    /**
     * Only the show and hide helpers check these views for null; the other views are used
     * unguarded and are touched only after initWidgets has set the data layout.
     */
    @InjectView(R.id.progress)
    @Nullable
    private View loadingIndicator;

    @InjectView(R.id.listview)
    @Nullable
    private ListView listView;

    @InjectView(R.id.header)
    @Nullable
    private EJHeader title;
    @InjectView(R.id.refresh)
    @Nullable
    private View refreshButton;

    @InjectView(R.id.disclaimer_accordion)
    @Nullable
    AccordionView disclaimerAccordion;

    @InjectView(R.id.disclaimer_header)
    @Nullable
    private ViewGroup disclaimerHeader;

    @InjectView(R.id.disclaimer_wrapper)
    @Nullable
    private ViewGroup disclaimerWrapper;

    @InjectView(R.id.noFlights)
    @Nullable
    private TextView noFlights;

    /**
     * Kept as a field so the dismiss listener can hide the same wrapper that showDelayedWrapper
     * looked up.
     */
    ViewGroup popupWrapper;
    /**
     * Stays null until the gateway succeeds; the refresh button treats null as a reason to retry
     * the configuration, and each adapter gets whatever value is present when it is built.
     */
    FlightTrackerConfiguration flightTrackerConfiguration;
    private RestManager restManager;
    /**
     * Once true, later result loads no longer reshow the delayed flights banner while this
     * activity lives.
     */
    boolean dismissed = false;

    @Inject
    private EJUserService userService;

    private FR24Fragment cysaTixFragment;
    private CysaTixInteractor cysaTixInteractor;

    /**
     * Makes initWidgets run its body once; onNotSuccess also reads it to know whether the message
     * and list views exist yet.
     */
    private boolean didInitWidgets = false;

    CMSFetchService cmsFetchService;

    /**
     * Gives the anonymous refresh listener a Context for its Toast.
     */
    final Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are built before the connectivity check because a refresh tap can later start loads
        // that need them, even if the activity opened offline.
        restManager = new RestManager(this);
        cmsFetchService = new CMSFetchService(this);

        if (NetworkUtils.isOnline()) {
            // This loading layout stays until the first successful result replaces it through
            // initWidgets.
            setContentView(R.layout.activity_flight_search_results);
            // Results load right away without waiting for the configuration, then load again from
            // its callback, so the list is rebuilt once the configuration arrives or fails.
            initFlightTrackerConfiguration();
            loadResults();
        } else {
            offlineHandler();
        }

    }

    @Override
    protected void handleActionBar() {

    }

    /**
     * Either callback ends in loadResults, so a refresh that retries the configuration also
     * refreshes the list; on error the field stays null and the next refresh tries again.
     */
    final void initFlightTrackerConfiguration() {
        FlightTrackerConfigurationGateway flightTrackerConfigurationGateway = new FlightTrackerConfigurationRestGateway(restManager);
        flightTrackerConfigurationGateway.loadFlightTrackerConfiguration(new FlightTrackerConfigurationGatewayCallback() {
            @Override
            public void onSuccess(FlightTrackerConfiguration flightTrackerConfiguration) {
                FlightTrackerResultActivity.this.flightTrackerConfiguration = flightTrackerConfiguration;
                loadResults();
            }

            @Override
            public void onError() {
                loadResults();
            }
        });
    }

    // -------------------------------
    // Data population

    final void loadResults() {
        // Swaps the refresh button for the spinner; this can finish the activity if the connection
        // dropped and the indicator view exists.
        showLoadingState();

        final Request<FlightTrackerResultPack> statusRequest = new Request<FlightTrackerResultPack>() {
            @Override
            public FlightTrackerResultPack execute() throws ReadableClickListener {
                // The three fetches run one after another and are bundled so the callback receives
                // the list and both portal links together.
                final List<TEJFlightTrackerResult> tejFlightTrackerResults = flightTrackerService.getFlightTrackerResultList(searchForm);
                final PortalLink disruptionManagerPortalLink
                    = cmsFetchService.getDisruptionPortalLink();
                final PortalLink freeAccommodationPortalLink
                    = cmsFetchService.getFreeAccommodationPortalLink();

                return new FlightTrackerResultPack(
                    tejFlightTrackerResults,
                    disruptionManagerPortalLink,
                    freeAccommodationPortalLink);
            }
        };

        statusRequest.setBackgroundRequest(true);
        requestHandler.execute(statusRequest, new AsyncCallbackAdapter<FlightTrackerResultPack>() {
            @Override
            public void onSuccess(FlightTrackerResultPack result) {
                // initWidgets must come first, because presentResults uses views that exist only
                // in the data layout.
                initWidgets();
                presentResults(result);
                hideLoadingState();
            }

            @Override
            public void onNotSuccess() {
                // Before the first success the data layout is not set, so a failure only stops the
                // spinner and leaves the loading layout in place.
                if (didInitWidgets) {
                    presentResults(null);
                }
                hideLoadingState();
            }
        });
    }

    final void refreshResults() {
        loadResults();
    }

    // -------------------------------
    // Loading

    private void showLoadingIndicator() {
        // When offline and the indicator is present, the activity finishes instead of showing the
        // spinner; with no indicator view nothing happens at all.
        if (loadingIndicator != null) {
            if (NetworkUtils.isOnline()) {
                loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        }

    }

    private void hideLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private void showRefreshButton() {
        if (refreshButton != null) {
            refreshButton.setVisibility(View.VISIBLE);
        }
    }

    private void hideRefreshButton() {
        if (refreshButton != null) {
            refreshButton.setVisibility(View.INVISIBLE);
        }
    }

    private void showLoadingState() {
        hideRefreshButton();
        showLoadingIndicator();
    }

    final void hideLoadingState() {
        hideLoadingIndicator();
        showRefreshButton();
    }

    private void showDelayedWrapper() {
        // Looked up on each call because setContentView may have replaced the view tree since the
        // last lookup.
        popupWrapper = (ViewGroup) findViewById(R.id.popup_wrapper);
        if (!dismissed) {
            popupWrapper.setVisibility(View.VISIBLE);
            ViewGroup popupAnimationWrapper = (ViewGroup) findViewById(R.id.popup_animation_wrapper);
            TextView popupText = (TextView) findViewById(R.id.popup_text);
            TextView dismiss = (TextView) findViewById(R.id.popup_dismiss);
            popupText.setText(R.string.delayed_flights_banner_title);
            dismiss.setText(R.string.generic_button_dismiss);

            popupAnimationWrapper.setVisibility(View.VISIBLE);
            popupText.setVisibility(View.VISIBLE);

            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the whole wrapper, and the flag keeps later loads from showing it
                    // again.
                    popupWrapper.setVisibility(View.GONE);
                    dismissed = true;
                }
            });
        }

    }

    final void initWidgets() {
        if (!didInitWidgets) {
            setContentView(R.layout.activity_flight_search_results_data);
            setTitle();
            // The wrapper is made visible here, and tapping its header opens or closes the
            // disclaimer accordion.
            disclaimerWrapper.setVisibility(View.VISIBLE);
            disclaimerHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    disclaimerAccordion.toggle();
                }
            });
            refreshButtonHandler();
            // The presenter needs the flight radar fragment from this layout, so it has to follow
            // setContentView.
            initPresenter();
            didInitWidgets = true;
        }
    }

    private void initPresenter() {
        // The fragment is looked up only the first time and then cached, while the interactor is
        // rebuilt on every call.
        if (cysaTixFragment == null)
            cysaTixFragment = (FR24Fragment) this.getFragmentManager().findFragmentById(R.id.flight_radar_fragment);
        cysaTixInteractor = new CysaTixInteractorImpl(cysaTixFragment);
    }

    private void checkForDelayedFlight(List<TEJFlightTrackerResult> resultList) {
        // A single result with non-null status info is enough to show the banner, so the loop
        // stops at the first match.
        for (TEJFlightTrackerResult result : resultList) {
            if (result.getFlightTrackerResultStatus().getInfo() != null) {
                showDelayedWrapper();
                break;
            }
        }
    }

    final void presentResults(FlightTrackerResultPack flightTrackerResultPack) {
        // A null pack, a null list or an empty list all fall through to the error text. In that
        // case the list is hidden and its adapter stays as it was.
        if (flightTrackerResultPack != null
                && flightTrackerResultPack.getTejFlightTrackerResults() != null
                && flightTrackerResultPack.getTejFlightTrackerResults().size() > 0) {
            noFlights.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            checkForDelayedFlight(flightTrackerResultPack.getTejFlightTrackerResults());
            // The configuration may still be null here if the results beat the configuration
            // callback or the configuration failed.
            final FlightStatusListAdapter flightStatusListAdapter = new FlightStatusListAdapter(
                    FlightTrackerResultActivity.this,
                    searchForm.getDate(),
                    flightTrackerResultPack.getTejFlightTrackerResults(),
                    cysaTixInteractor,
                    flightTrackerConfiguration,
                    flightTrackerResultPack.getDisruptionManagerPortalLink(),
                    flightTrackerResultPack.getFreeAccommodationPortalLink(),
                    this);
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Anything other than idle, such as touch scrolling or a fling, marks the
                    // adapter as scrolling.
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        flightStatusListAdapter.setIsListScrolling(false);
                    } else {
                        flightStatusListAdapter.setIsListScrolling(true);
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
            listView.setAdapter(flightStatusListAdapter);
            // Each reload puts the list back at its first row.
            listView.setSelection(0);
        } else {
            noFlights.setText(R.string.flight_status_search_error);
            noFlights.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }

    }

    private void setTitle() {
        // A route search picks its text by which airports are set; with origin only it uses the
        // from-only string, and with neither the subtext is left unchanged.
        if (searchForm.getMode() == TFlightInfoSearchMode.BY_ROUTE) {
            TAirport origin = searchForm.getRoute().getOriginAirport();
            TAirport destination = searchForm.getRoute().getDestinationAirport();
            if (origin != null && destination != null) {
                title.setSubText(getString(R.string.flight_status_from_to, origin.getName(), destination.getName()));
            } else if (origin != null) {
                title.setSubText(getString(R.string.flight_status_from_to_from, origin.getName()));
            } else if (destination != null) {
                title.setSubText(getString(R.string.flight_status_from_to_to, destination.getName()));
            }
        } else {
            // Any mode other than BY_ROUTE is shown as a flight number search.
            title.setSubText(getString(R.string.flight_status_flight_no, searchForm.getFlightNumber()));
        }
    }

    private void refreshButtonHandler() {
        // Setting the listener replaces any earlier one, so the repeated calls from offlineHandler
        // leave a single handler.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isOnline()) {
                    // If the configuration is missing it is loaded first, and its callbacks reload
                    // the results either way, so one tap refreshes both.
                    if (flightTrackerConfiguration == null) {
                        initFlightTrackerConfiguration();
                    } else {
                        refreshResults();
                    }
                } else {
                    offlineHandler();
                    Toast.makeText(ctx, ctx.getString(R.string.network_connection_failed_retry), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    final void offlineHandler() {
        // Needed when the activity opens offline, because onCreate then never set a layout and the
        // message and list views would not exist.
        if (!didInitWidgets) {
            initWidgets();
        }
        noFlights.setText(R.string.connection_lost);
        noFlights.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        // Leaves the refresh button visible in place of the spinner so the user can retry.
        hideLoadingState();
        refreshButtonHandler();
    }

    @Override
    public void onClickManageDisruptionButton(String url) {
        // When offline, the disruption page is not opened; the rows are redrawn instead through
        // refreshList.
        if (NetworkUtils.isOnline()) {
            goToDisruptionManager(url);
        } else {
            Toast.makeText(this, getString(R.string.disruption_manager_no_wifi), Toast.LENGTH_SHORT).show();
            refreshList();
        }
    }

    @Override
    public void onClickFreeAccommodationButton(String url) {
        // Unlike the disruption button, this opens the web page without checking connectivity.
        GenericWebviewActivity.loadContent(this, getString(R.string.disruption_free_accommodation_header), url);
    }

    private void goToDisruptionManager(String url) {
        GenericWebviewActivity.goToDisruptionManager(this, userService, url);
    }

    private void refreshList() {
        // Acts only once a FlightStatusListAdapter is attached; before any result has been shown
        // the tap just shows the Toast.
        if (listView.getAdapter() != null
                && listView.getAdapter() instanceof FlightStatusListAdapter) {
            FlightStatusListAdapter adapter
                    = (FlightStatusListAdapter) listView.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }
}
