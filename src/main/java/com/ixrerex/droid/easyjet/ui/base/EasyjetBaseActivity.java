/*
 * Base activity for the app's screens: it styles the window and status bar, wraps the context so
 * ViewPump's Calligraphy font interceptor applies to inflated views, runs a version check on
 * create, and listens for a session-timeout broadcast while resumed. Screens with a bottom
 * navigation bar call initBottomNavBar. Its listener maps each item to setFragment, which swaps
 * fragments in con_content_frame. It also updates the toolbar, app bar, tabs and background, and
 * logs an analytics event. currentPage records which tab is shown so refreshCurrentFragment can
 * re-show it. The Book tab adds round-trip and one-way tabs that forward the selection to the
 * NewFlightSearchFragment found under the "Book" tag.
 */
package com.ixrerex.droid.easyjet.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.local.manager.ForceUpgradeManager;
import com.ixrerex.droid.easyjet.data.model.cms.BookingRestriction;
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles;
import com.ixrerex.droid.easyjet.data.model.cms.Features;
import com.ixrerex.droid.easyjet.data.model.cms.PopupText;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerSearchFragment;
import com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer.TripsContainerFragment;
import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist.BoardingPassListFragment;

import dagger.android.support.DaggerAppCompatActivity;

import com.ixrerex.droid.easyjet.ui.utils.EJUtils;

import analytics.EjAnalyticsManager;
import ok.StringUtils2;

import analytics.AnalyticsEvent3;
import analytics.ScreenViewEvent;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import javax.inject.Inject;

import com.ixrerex.droid.easyjet.ui.utils.ViewUtils;

import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import locator.ServiceLocator;
import com.markupartist.android.widget.ActionBar;

public abstract class EasyjetBaseActivity extends DaggerAppCompatActivity implements NewFlightSearchFragment.ReturnTripActions {

    public static final String IS_SESSION_EXPIRED_KEY_EXTRA = "is_session_expired";
    /**
     * Page names serve three purposes: fragment tags in setFragment, values of currentPage, and
     * the startingPage strings that renderNavbar matches.
     */
    public static final String HOME_PAGE = "Home";
    public static final String TRIPS_PAGE = "Trips";
    public static final String BOOK_PAGE = "Book";
    public static final String PASSES_PAGE = "Passes";
    public static final String FLIGHT_TRACKER_PAGE = "FlightTracker";
    public static final String JOURNEY_FRAGMENT_TAG = "JOURNEY_FRAGMENT_TAG";
    public static final String EXTRA_PUSH_TITLE = "pushTitle";
    public static final String EXTRA_PUSH_SUBTITLE = "pushSubtitle";
    public static final String EXTRA_PUSH_WEB_LINK = "pushWebLink";
    public static final String EXTRA_PUSH_LOCALE = "pushLocale";
    /**
     * The round-trip tab is added first and the one-way tab second in showTabLayoutBookingSearch,
     * so these indices depend on that order.
     */
    private static final int TAB_ONE_WAY_INDEX = 1;
    private static final int TAB_RETURN_TRIP_INDEX = 0;

    protected Menu menu;

    /**
     * Last fragment passed to setFragment; it is only used for detaching when the fragment manager
     * has no primary navigation fragment.
     */
    Fragment currentFragment;
    FragmentManager fragmentManager;
    /**
     * Read once, in setupForceUpgradeManager during onCreate, so a subclass must change it before
     * super.onCreate runs.
     */
    protected boolean shouldShowVersionDialog = true;
    private ForceUpgradeManager forceUpgradeManager;
    private BottomNavigationView bottomNavigationView;
    /**
     * Created once per activity instance. setFragment adds one of these only when no fragment with
     * its tag exists yet; otherwise it reattaches the fragment it finds under that tag.
     */
    private final HomeScreenFragment homeScreenFragment = HomeScreenFragment.Companion.newInstance();
    private final TripsContainerFragment tripsContainerFragment = new TripsContainerFragment();
    private final BoardingPassListFragment boardingPassListFragment = BoardingPassListFragment.Companion.newInstance();
    private final NewFlightSearchFragment searchFragment = new NewFlightSearchFragment();
    private final FlightTrackerSearchFragment flightTrackerFragment = new FlightTrackerSearchFragment();
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so the timeout
     * dialog is only shown while the activity is resumed.
     */
    private BroadcastReceiver sessionExpireReceiver;
    private InputMethodManager inputMethodManager;

    /**
     * Starts at HOME_PAGE and is changed by fragmentReplaced; refreshCurrentFragment switches on
     * it.
     */
    protected String currentPage = HOME_PAGE;
    /**
     * Stays false until the first Home selection, so that first selection (the one made while
     * setting up the bar) is not sent to analytics.
     */
    boolean isHomeScreenInitialized = false;
    /**
     * Set by a subclass to skip the analytics event for one Book selection; the listener clears it
     * again after that selection.
     */
    protected boolean isDeeplinkFromHomeScreen = false;

    @Inject
    protected EJUserService userService;

    @Inject
    public EjAnalyticsManager ejAnalyticsManager;

    @Inject
    public FeatureManager featureManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any view is inflated, lets the ViewPump interceptors configured in
        // onCreate apply to this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The receiver ignores the intent's contents: any matching broadcast shows a warning dialog,
     * and its OK button opens the home screen.
     */
    private BroadcastReceiver initReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(
                        EasyjetBaseActivity.this, R.style.AppCompatAlertDialogStyle);
                myAlertDialog.setTitle(getString(R.string.dialogue_warning_title));
                myAlertDialog.setMessage(getString(R.string.error_sessionexpired));
                // Not cancelable, so the dialog can only be left through the OK button.
                myAlertDialog.setCancelable(false);
                myAlertDialog.setPositiveButton(R.string.dialogue_ok,
                        (dialog, which) -> {
                            Intent intent1 = EJUtils.getHomeIntent(EasyjetBaseActivity.this);
                            startActivity(intent1);
                        });
                AlertDialog dialog = myAlertDialog.create();
                dialog.show();
            }
        };
    }

    /**
     * Selecting the home item goes through the navigation listener; showHomeScreen is then also
     * called directly.
     */
    protected void backToHome() {
        showNavbar(bottomNavigationView, R.id.bottom_nav_home);
        showHomeScreen();
    }

    protected void fragmentReplaced(String fragmentName) {
        currentPage = fragmentName;
    }

    public LayoutInflater getInflater() {
        return (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Uses the runtime subclass's simple name, with null turned into an empty string; onResume
     * skips tracking when the result is empty.
     */
    public String getScreenName() {
        return StringUtils2.nullToEmpty(getSimpleScreenClassName());
    }

    /**
     * Clicks the trips item view inside the bar's first child, so the same listener path runs as
     * for a user tap. Does nothing before initBottomNavBar has set the bar, or when the bar has no
     * children.
     */
    public void goToTripsPage() {
        if (bottomNavigationView != null && bottomNavigationView.getChildCount() > 0) {
            View menuView = bottomNavigationView.getChildAt(0);
            View viewToClick = menuView.findViewById(R.id.bottom_nav_trips);
            viewToClick.callOnClick();
        }
    }

    /**
     * The listener must be installed before renderNavbar, because selecting the starting item
     * triggers it. Returning true marks the tapped item as selected; the disabled-booking branch
     * returns false, which leaves the previous item selected.
     */
    public void initBottomNavBar(BottomNavigationView navigationView, String startingPage) {
        this.bottomNavigationView = navigationView;
        navigationView.setItemIconTintList(getResources().getColorStateList(R.color.bottom_nav_colors));
        navigationView.setItemTextColor(getResources().getColorStateList(R.color.bottom_nav_colors));
        navigationView.setOnNavigationItemSelectedListener(item -> {

            AppBarLayout appBarLayout = findViewById(R.id.appbar);
            // The app bar is made visible first on every selection; the trips branch then hides it
            // again.
            setAppBarVisibility(appBarLayout, View.VISIBLE);

            switch (item.getItemId()) {
                case R.id.bottom_nav_home:
                    setAppBarVisibility(appBarLayout, View.VISIBLE);
                    hideTabLayoutBookingSearch(appBarLayout);
                    showHomeScreen();
                    // Example: when startingPage is null or "Home", the first call into this
                    // branch only sets the flag; later Home taps log "Home".
                    if (isHomeScreenInitialized) {
                        navigationBarAnalyticsEvent(HOME_PAGE);
                    }
                    isHomeScreenInitialized = true;
                    return true;

                case R.id.bottom_nav_book:
                    // When booking is disabled, no fragment is swapped and currentPage is
                    // unchanged; only the restriction dialog appears.
                    if (bookingFlowEnabled()) {
                        fragmentReplaced(BOOK_PAGE);
                        showTabLayoutBookingSearch(appBarLayout);
                        showNewSearchFlightFragment();
                        if (!isDeeplinkFromHomeScreen) {
                            navigationBarAnalyticsEvent(BOOK_PAGE);
                        }
                        isDeeplinkFromHomeScreen = false;
                        return true;
                    } else {
                        showDisabledBookingDialog();
                        return false;
                    }

                case R.id.bottom_nav_trips:
                    fragmentReplaced(TRIPS_PAGE);
                    setAppBarVisibility(appBarLayout, View.GONE);
                    showTripsScreen();
                    // The analytics labels for trips and tracker differ from their page constants.
                    navigationBarAnalyticsEvent("My Trips");
                    return true;

                case R.id.bottom_nav_track:
                    fragmentReplaced(FLIGHT_TRACKER_PAGE);
                    hideTabLayoutBookingSearch(appBarLayout);
                    showTrackScreen();
                    navigationBarAnalyticsEvent("Tracker");
                    return true;

                case R.id.bottom_nav_passes:
                    fragmentReplaced(PASSES_PAGE);
                    hideTabLayoutBookingSearch(appBarLayout);
                    showBoardingPassScreen();
                    navigationBarAnalyticsEvent(PASSES_PAGE);
                    return true;
            }
            // Item ids not listed above are still accepted as selected.
            return true;
        });
        renderNavbar(navigationView, startingPage);
    }

    private boolean bookingFlowEnabled() {
        // The toggle is looked up by name from the FeatureToggles held by the service locator.
        Features.Feature bookingFlowFeature = ServiceLocator.getInstance().get(FeatureToggles.class).getFeature("bookingFlowEnabled");
        // A missing toggle counts as enabled; booking is blocked only when the feature exists and
        // reports disabled.
        return bookingFlowFeature == null || bookingFlowFeature.isEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, which is why the window setup
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.RGBA_8888);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_color));

        // The receiver and keyboard service are created here so that onResume and onPause can use
        // them.
        sessionExpireReceiver = initReceiver();
        inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

        super.onCreate(savedInstanceState);

        // The fragment manager and the upgrade check come after super.onCreate, which is where the
        // Dagger base class injects the fields.
        fragmentManager = getSupportFragmentManager();
        setupForceUpgradeManager();

        CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.tvptFontPath)
                .build();

        // Installs a global ViewPump configuration whose Calligraphy interceptor reads the font
        // path from the tvptFontPath attribute. Each onCreate builds and installs it again.
        ViewPump.init(
                ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(calligraphyConfig))
                        .build()
        );

    }

    @Override
    protected void onDestroy() {
        // Dismissing the upgrade dialog before the activity is destroyed keeps it from outliving
        // its window.
        forceUpgradeManager.dismissDialog();
        super.onDestroy();

    }

    @Override
    protected void onPause() {

        //Close keyboard every times when we exit from current Activity
        View view = findViewById(android.R.id.content);
        if (view != null) {
            // The content view's window token is used so the keyboard closes whatever view has
            // focus; when there is no content view this step is skipped.
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }

        super.onPause();

        // Pairs with the registration in onResume; a broadcast that arrives while paused is not
        // received here.
        unregisterReceiver(sessionExpireReceiver);

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the status bar setup from onCreate on every resume.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_color));

        // MainActivity is not tracked here. Other screens send a screen-view event with their
        // class name when the screen name is non-empty.
        if (!getSimpleScreenClassName().equals("MainActivity")) {
            String screenName = getScreenName();
            if (!screenName.isEmpty()) {
                ejAnalyticsManager.trackEvent(new ScreenViewEvent(screenName, getSimpleScreenClassName()));
            }
        }

        // Locks every screen to portrait on each resume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        registerReceiver(sessionExpireReceiver, new IntentFilter("actionSessionTimeOut"));
    }

    protected void refreshBookFlight() {
        // Finds the booking fragment by its "Book" tag; nothing happens if it has not been added
        // yet.
        NewFlightSearchFragment bookingSearchFragment = (NewFlightSearchFragment)fragmentManager.findFragmentByTag(BOOK_PAGE);
        if (bookingSearchFragment != null) {
            bookingSearchFragment.refreshSearchFlightData();
        }
    }

    protected void refreshCurrentFragment() {

        // Only Home, Trips and Passes are shown again. Book and FlightTracker keep their current
        // fragment, and any other value is ignored.
        switch (currentPage) {
            case BOOK_PAGE:
                break;
            case HOME_PAGE:
                showHomeScreen();
                break;
            case FLIGHT_TRACKER_PAGE:
                break;
            case TRIPS_PAGE:
                showTripsScreen();
                break;
            case PASSES_PAGE:
                showBoardingPassScreen();
                break;
        }

    }

    /**
     * Expects nestedScrollView to exist inside a CoordinatorLayout. With GONE the scrolling
     * behavior is removed, so the content is not laid out relative to a hidden app bar; any other
     * visibility restores ScrollingViewBehavior.
     */
    public void setAppBarVisibility(AppBarLayout appBarLayout, int visibility) {
        // Drop the scrolling behavior of the content while the app bar is gone
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)nestedScrollView.getLayoutParams();
        layoutParams.setBehavior(visibility == View.GONE ? null : new AppBarLayout.ScrollingViewBehavior());
        nestedScrollView.setLayoutParams(layoutParams);

        if (appBarLayout != null) {
            appBarLayout.setVisibility(visibility);
            View toolbar = appBarLayout.findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setVisibility(visibility);
            }
        }
    }

    /**
     * The action bar of a layout that holds one (R.id.actionbar), null otherwise. setContentView
     * fills it, adds the home action and lets the screen add its own in handleActionBar.
     */
    public ActionBar actionBar;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        actionBar = findViewById(R.id.actionbar);
        if (actionBar != null) {
            // The home action is added before handleActionBar runs, so actions added by a screen
            // come after it.
            actionBar.addAction(EJUtils.getHomeIntentAction(this, isCriticalFlow()));
            handleActionBar();
        }
    }

    /**
     * Hook for subclasses to add their own actions; it is only called when the layout contains an
     * action bar.
     */
    protected void handleActionBar() {
    }

    /**
     * A screen in the middle of a booking flow warns before its home action leaves it.
     */
    protected boolean isCriticalFlow() {
        return false;
    }

    /**
     * Shows the loading layout until the screen sets its own content view.
     */
    public void showLoadingScreen() {
        setContentView(R.layout.loading_screen);
    }

    /**
     * The toast is skipped when the activity is already finishing, but home is still started and
     * this activity finished in both cases.
     */
    public void goHomeWithErrorMessage(String errorMessage) {
        if (!isFinishing()) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
        startActivity(EJUtils.getHomeIntent(this));
        finish();
    }

    /**
     * On the home screen only the scroll view itself is hidden from accessibility and its children
     * stay reachable; elsewhere the whole subtree is hidden.
     */
    public void setHomeScreenTalkBack(boolean isHomeScreen) {
        if (findViewById(R.id.nestedScrollView) != null) {
            if (isHomeScreen) {
                findViewById(R.id.nestedScrollView).setImportantForAccessibility((View.IMPORTANT_FOR_ACCESSIBILITY_NO));
            } else {
                findViewById(R.id.nestedScrollView).setImportantForAccessibility((View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS));
            }

        }
    }

    /**
     * Selecting tab 1 fires the tab listener, which tells the booking fragment that the trip is
     * not a return trip. If the tabs have not been built yet, getTabAt returns null and nothing
     * happens.
     */
    @Override
    public void setOneWayTrip() {
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        TabLayout tabLayout = appBarLayout.findViewById(R.id.tabLayout);
        TabLayout.Tab oneWayTab = tabLayout.getTabAt(TAB_ONE_WAY_INDEX);
        if (oneWayTab != null) {
            oneWayTab.select();
        }
    }

    /**
     * Selecting tab 0 makes the tab listener pass true to onReturnTripTabChanged.
     */
    @Override
    public void setReturnTrip() {
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        TabLayout tabLayout = appBarLayout.findViewById(R.id.tabLayout);
        TabLayout.Tab tab = tabLayout.getTabAt(TAB_RETURN_TRIP_INDEX);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Expects the app bar to contain tabLayout; the tabs stay built and are only hidden.
     */
    private void hideTabLayoutBookingSearch(AppBarLayout appBarLayout) {
        if (appBarLayout != null) {
            TabLayout tabLayout = appBarLayout.findViewById(R.id.tabLayout);
            tabLayout.setVisibility(View.GONE);
        }
    }

    private void navigationBarAnalyticsEvent(String label) {
        // Every bottom-bar event uses the category "Navigation bar" with the page label as its
        // action.
        ejAnalyticsManager.trackEvent(new AnalyticsEvent3("Navigation bar", label));
    }

    private String getSimpleScreenClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Focus is reset to Home first. An unknown non-null value selects no item, so no fragment is
     * shown. Example: "Trips" selects bottom_nav_trips, and the listener shows the trips screen.
     */
    private void renderNavbar(BottomNavigationView navigationView, String homePage) {
        setFocusToHome(navigationView);
        if (homePage == null || HOME_PAGE.equals(homePage)) showNavbar(navigationView, R.id.bottom_nav_home);
        else if (TRIPS_PAGE.equals(homePage)) showNavbar(navigationView, R.id.bottom_nav_trips);
        else if (BOOK_PAGE.equals(homePage)) showNavbar(navigationView, R.id.bottom_nav_book);
        else if (FLIGHT_TRACKER_PAGE.equals(homePage)) showNavbar(navigationView, R.id.bottom_nav_track);
        else if (PASSES_PAGE.equals(homePage)) showNavbar(navigationView, R.id.bottom_nav_passes);
    }

    private void setFocusToHome(BottomNavigationView navigationView) {
        // Reset the navbar focus to home and clear previous focus
        View focus = getCurrentFocus();
        if (focus != null) focus.clearFocus();
        // The bar must be focusable in touch mode before requestFocus can move focus to the home
        // item.
        navigationView.setFocusableInTouchMode(true);
        navigationView.setFocusable(true);
        navigationView.findViewById(R.id.bottom_nav_home).requestFocus();
    }

    /**
     * Example: the first move from Home to Trips detaches the home fragment (the primary) and adds
     * tripsContainerFragment under "Trips". Going back to Home detaches it and reattaches the
     * fragment found under "Home". commitNowAllowingStateLoss runs the transaction at once, so
     * later tag lookups see it, and it does not throw once state has been saved.
     */
    private void setFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        Fragment primaryNavigationFragment = fragmentManager.getPrimaryNavigationFragment();
        ImageView imageView = findViewById(R.id.home_image);
        // Home uses the splash background for the header image and app bar; every other page uses
        // the status bar color.
        if (tag.equals(HOME_PAGE)) {
            imageView.setBackgroundColor(getColor(R.color.splash_background));
            appBarLayout.setBackgroundColor(getColor(R.color.splash_background));
        } else {
            imageView.setBackgroundColor(getColor(R.color.status_color));
            appBarLayout.setBackgroundColor(getColor(R.color.status_color));
        }
        /*
         * Remove previous fragment
         * */
        if (primaryNavigationFragment != null) {
            transaction.detach(primaryNavigationFragment);
        } else if (currentFragment != null && !currentFragment.isDetached()) {
            transaction.detach(currentFragment);
        }

        /*
         * Check if fragment is added yet
         * */
        Fragment newFragment = fragmentManager.findFragmentByTag(tag);
        if (newFragment == null) {
            newFragment = fragment;
            transaction.add(R.id.con_content_frame, fragment, tag);
        } else {
            transaction.attach(newFragment);
        }

        // Marking the new fragment as primary is what lets the next call find and detach it.
        transaction.setPrimaryNavigationFragment(newFragment);
        transaction.setReorderingAllowed(true);
        transaction.commitNowAllowingStateLoss();

        // This holds the parameter even when an existing fragment with the same tag was attached
        // instead.
        currentFragment = fragment;
    }

    private void setupForceUpgradeManager() {
        forceUpgradeManager = new ForceUpgradeManager(this);
        // The listener tells the manager whether the activity is still usable, which here means
        // not finishing.
        forceUpgradeManager.setupListeners(() -> !isFinishing());

        if (shouldShowVersionDialog)
            forceUpgradeManager.checkAppVersion();
    }

    private void showBoardingPassScreen() {
        setFragment(boardingPassListFragment, PASSES_PAGE);
        findViewById(R.id.nestedScrollView).setBackground(null);
        updateToolbar(false, getString(R.string.home_boardingpass));
    }

    private void showDisabledBookingDialog() {
        BookingRestriction bookingRestrictionFeature = ServiceLocator.getInstance().get(BookingRestriction.class);
        // The popup text is chosen with the application's lower package name as the locale key.
        PopupText popupText = bookingRestrictionFeature.getBookingRestriction().getLinkByLocale(MainApplication.getInstance().getLowerPackageName());
        String title = popupText.getAlertTitle();
        String description = popupText.getAlertBody();
        String cta = popupText.getAlertAction();

        // The dialog can only be closed with its single button, which just dismisses it.
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(cta, (dialog, which) -> dialog.dismiss())
                .setCancelable(false).show();
    }

    private void showHomeScreen() {
        fragmentReplaced(HOME_PAGE);
        setFragment(homeScreenFragment, HOME_PAGE);
        updateToolbar(true, "");
        setHomeScreenTalkBack(true);
        findViewById(R.id.nestedScrollView).setBackground(null);
    }

    private void showNavbar(BottomNavigationView navigationView, int id) {
        navigationView.setSelectedItemId(id);
    }

    private void showNewSearchFlightFragment() {
        setFragment(searchFragment, BOOK_PAGE);
        updateToolbar(false, getString(R.string.flightsearch_title));
        findViewById(R.id.nestedScrollView).setBackground(null);
    }

    /**
     * The tracker is the only page that sets a drawable background on the scroll view; the other
     * pages clear it.
     */
    protected void showTrackScreen() {
        setFragment(flightTrackerFragment, FLIGHT_TRACKER_PAGE);
        updateToolbar(false, getString(R.string.flightstatus_title));
        findViewById(R.id.nestedScrollView).setBackground(getResources().getDrawable(R.drawable.five_hundred_background));
    }

    /**
     * The toolbar is not updated here because the trips branch of the listener hides the app bar.
     */
    void showTripsScreen() {
        setFragment(tripsContainerFragment, TRIPS_PAGE);
        findViewById(R.id.nestedScrollView).setBackground(null);
    }

    private void showTabLayoutBookingSearch(AppBarLayout appBarLayout) {
        if (appBarLayout != null) {
            TabLayout tabLayout = appBarLayout.findViewById(R.id.tabLayout);
            tabLayout.setVisibility(View.VISIBLE);
            // The tabs and their listener are built only the first time (when there are no tabs);
            // after that only visibility changes, so the listener is not added twice.
            if (tabLayout.getTabCount() == 0) {

                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.flightsearch_roundtrip).toUpperCase()));

                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.flightsearch_oneway).toUpperCase()));
                ViewUtils.applyFont(tabLayout, getString(R.string.font_book));

                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The fragment is looked up by tag when a tab is selected, so the listener
                        // reaches whichever booking fragment is currently registered under "Book".
                        NewFlightSearchFragment bookingSearchFragment = (NewFlightSearchFragment) fragmentManager.findFragmentByTag(BOOK_PAGE);
                        if (bookingSearchFragment != null) {
                            // Position 0 (round trip) passes true; position 1 (one way) passes
                            // false.
                            bookingSearchFragment.onReturnTripTabChanged(tab.getPosition() == TAB_RETURN_TRIP_INDEX);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

            }
        }

    }

    private void updateToolbar(boolean isHomeScreen, String heading) {
        ImageView logo = findViewById(R.id.homeToolbarLogo);
        TextView title = findViewById(R.id.homeToolbarTitle);
        // Does nothing on layouts that lack either view. Home shows the logo; other pages show the
        // title with the given heading.
        if (logo != null && title != null) {
            if (isHomeScreen) {
                logo.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
            } else {
                logo.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                title.setText(heading);
            }
        }
    }

}
