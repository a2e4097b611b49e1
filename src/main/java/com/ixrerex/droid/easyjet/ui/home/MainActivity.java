/*
 * Hosts the home screen: the bottom navigation tabs, a toolbar with settings, look-and-book and
 * message-centre buttons, and handling of push extras and deep links. onCreate binds the views,
 * hands itself to the presenter, selects the start tab from the injected startPage, builds the
 * inbox dialog, and registers the login receiver, push registration, message-centre observer and
 * optional onboarding. Each fragment change hides both toolbar icons and lets the presenter show
 * them again through showLookBookIcon and showMessageBadge. State shared between steps includes
 * the notification flags read in setupToolbarButtons and used on badge clicks, and garnoFenIntent,
 * which handleDeepLink stores and loginReceiver replays. onDestroy undoes the receiver and
 * observer registrations.
 */
package com.ixrerex.droid.easyjet.ui.home;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.ar.core.ArCoreApk;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.remote.profile.CredentialsHolder;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.remote.profile.SignInService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer.TripsContainerFragment;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FlightTrackerDetailsMapper;
import com.ixrerex.droid.easyjet.databinding.CollapsedToolbarBinding;
import com.evrevex.journeytracker.domain.Flight;
import com.evrevex.journeytracker.domain.FlightScenario;
import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment;
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity;
import com.ixrerex.droid.easyjet.ui.preference.fragments.menusettings.MessageCenterActivity;
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView;
import com.ixrerex.droid.easyjet.util.engage.EJPushNotificationService;
import com.ixrerex.droid.easyjet.util.engage.PushNotificationsUtil;

import javax.inject.Inject;

import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher;

import com.ixrerex.droid.easyjet.util.TooltipView;

import com.ixrerex.droid.easyjet.util.PhotoStorageManager;
import com.ixrerex.droid.easyjet.util.Logger;
import android.os.Build;
import androidx.core.app.ActivityCompat;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import analytics.ClickEvent;

import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager;

import com.ixrerex.droid.easyjet.ui.home.presenter.MainActivityPresenter;

import kotlin.Unit;

import com.ixrerex.droid.easyjet.util.extension.ExtUtils;

import onboarding.OnboardingHelper;

import locale.LocaleContextWrapper;

public class MainActivity extends EasyjetBaseActivity {

    private AppCompatImageButton lookAndBookButton;
    private AppCompatImageButton messageCenterBadge;
    /**
     * Set only by handleDeepLink when openGarnoFen is true, and replayed by loginReceiver when an
     * "action_login_car_trawler" broadcast arrives.
     */
    private Intent garnoFenIntent;
    private BroadcastReceiver loginReceiver;
    /**
     * Built once in onCreate. dismissInboxDialog, openCommunicationSettings and the badge click
     * use it without a null check, so it must exist before the badge can be tapped.
     */
    private AlertDialog inboxDisabledDialog;
    /**
     * Boxed flags filled by setupToolbarButtons and unboxed in onMessageBadgeClicked. The listener
     * is set only after both are read, so a click never sees them unset.
     */
    private Boolean notificationsEnabled;
    private Boolean newOffersEnabled;

    @Inject
    SignInService signInService;

    @Inject
    EJUserService userService;

    @Inject
    EngageClientRx engageClientRx;

    @Inject
    TooltipView tooltipView;

    @Inject
    MainActivityPresenter mainActivityPresenter;

    @Inject
    BookingModel bookingModel;
    @Inject
    GarnoFenManager garnoFenManager;

    @Inject
    OnboardingHelper onboardingHelper;

    @Inject
    CredentialsHolder credentialsHolder;

    @Inject
    SharedPreferences preferences;

    @Inject
    BookingCache bookingCache;

    View toolbar;

    BottomNavigationView bottomNavigation;

    /**
     * A null value counts as the home tab in isHomeStart.
     */
    @Inject
    String startPage;

    LinearLayout collapsedToolbar;

    // Set when the journey widget opened the bag allowance screen.
    boolean bagAllowanceClicked;

    AppBarLayout appBar;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity goes through the locale-wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * Any exception is only logged, so a cache failure cannot stop onCreate from finishing setup.
     */
    private void clearExpiredBookings() {
        try {
            bookingCache.clearExpiredBookings();
        } catch (Exception e) {
            Logger.logError(e);
        }
    }
    /**
     * The done button opens communication settings and the cancel button dismisses the dialog.
     * Because it is cancelable, back or an outside tap also closes it.
     */
    private AlertDialog createInboxDisabledDialog() {
        StyledDialogView contentView =  new StyledDialogView(this);
        contentView.setTitleAndMessage(getString(R.string.message_inbox_disabled_heading), getString(R.string.message_inbox_disabled_body));
        contentView.setDoneButton(getString(R.string.message_inbox_disabled_enable), getString(R.string.message_inbox_disabled_enable), false);
        contentView.setCancelButton(getString(R.string.message_inbox_disabled_cancel), getString(R.string.message_inbox_disabled_cancel), false);
        contentView.setDoneListener(this::openCommunicationSettings);
        contentView.setCancelListener(this::dismissInboxDialog);

        return new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).setCancelable(true).setView(contentView).create();
    }

    /**
     * Returns Unit because the dialog's listeners are Kotlin function types.
     */
    private Unit dismissInboxDialog() {
        inboxDisabledDialog.dismiss();
        return Unit.INSTANCE;
    }

    private SharedPreferences defaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * Each call returns a new editor on the default preferences, not on the injected preferences
     * instance.
     */
    private SharedPreferences.Editor preferencesEditor() {
        return defaultPreferences().edit();
    }

    /**
     * This is reached only from onNewIntent. Precedence is StartPage, then openLookAndBook, then
     * openGarnoFen. showAddBookingFromDeepLink is checked regardless of which branch ran. An
     * unknown StartPage value does nothing.
     */
    private void handleDeepLink(Intent intent) {
        if (intent.hasExtra("StartPage")) {
            final AppBarLayout appBarLayout = findViewById(R.id.appbar);
            String startPageExtra = intent.getStringExtra("StartPage");
            View menuView;
            switch (startPageExtra) {
                case "Passes":
                    appBarLayout.setBackgroundColor(getColor(R.color.header_background));
                    // Child 0 of the bottom bar holds the item views. callOnClick runs the item's
                    // own click listener, so a deep link switches tabs along the same path as a
                    // tap.
                    menuView = bottomNavigation.getChildAt(0);
                    menuView.findViewById(R.id.bottom_nav_passes).callOnClick();
                    break;
                case "Book":
                    // When Book is already the current page, the book screen is refreshed as well
                    // as selected.
                    if (currentPage.equals("Book")) {
                        refreshBookFlight();
                    }
                    appBarLayout.setBackgroundColor(getColor(R.color.header_background));
                    // The flag is set before the click, so it is already true when the Book tab
                    // click is handled.
                    isDeeplinkFromHomeScreen = true;
                    menuView = bottomNavigation.getChildAt(0);
                    menuView.findViewById(R.id.bottom_nav_book).callOnClick();
                    break;
                case "Trips":
                    // Unlike Passes and Book, the Trips branch leaves the app bar colour
                    // unchanged.
                    menuView = bottomNavigation.getChildAt(0);
                    menuView.findViewById(R.id.bottom_nav_trips).callOnClick();
                    break;
                default:
                    break;
            }
        } else if (intent.hasExtra("openLookAndBook")) {
            if (intent.getBooleanExtra("openLookAndBook", false)) {
                PhotoStorageManager.getInstance().openWithPermission(this, ejAnalyticsManager);
            }
        } else {
            if (intent.getBooleanExtra("openGarnoFen", false)) {
                // Kept so loginReceiver can start the same flow again after a login broadcast.
                garnoFenIntent = intent;
                launchGarnoFen(intent);
            }
        }

        if (intent.getBooleanExtra("showAddBookingFromDeepLink", false)) {
            // LocalBroadcastManager delivers this only to receivers registered inside the app
            // process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(TripsContainerFragment.getAddBookingDeeplinkIntent());
        }
    }

    private void openMenu(View v) {
        startActivity(new Intent(getApplicationContext(), CustomPreferencesActivity.class));
        ejAnalyticsManager.track(new ClickEvent("Title bar", "Menu"));
    }

    /**
     * The editor is the one captured in setupToolbarButtons; apply writes the flag without
     * blocking the click.
     */
    private void onLookAndBookClicked(SharedPreferences.Editor editor, View v) {
        PhotoStorageManager.getInstance().openWithPermission(this, ejAnalyticsManager);
        editor.putBoolean("isLookAndBookButtonPressed", true);
        editor.apply();
    }

    private void onMessageBadgeClicked(View view) {
        // The dialog appears only when both flags are false; with notifications on and offers off,
        // the message centre opens directly.
        if (!newOffersEnabled && !notificationsEnabled) {
            inboxDisabledDialog.show();
        }
        else {
            openMessageCenter();
        }
    }

    private void openWebLink(String link) {
        ExternalLinkLauncher.openUrl(this,link);
    }

    /**
     * No-op success and error callbacks that return Unit so they fit the Kotlin function types of
     * the registration calls.
     */
    private static Unit onRegisterSuccess() {
        return Unit.INSTANCE;
    }

    private static Unit onRegisterError(Throwable throwable) {
        return Unit.INSTANCE;
    }

    /**
     * The flag saved here is what fragmentReplaced passes to the presenter, which decides whether
     * the look-and-book tooltip is still pending.
     */
    private void onTooltipDismissed() {
        preferences.edit().putBoolean("isLookBookTooltipShow",true).apply();
        tooltipView.dismissPopup();
    }

    private void launchGarnoFen(Intent intent) {
        // A missing fromCarousel extra counts as false.
        boolean isFromCarousel = intent.getBooleanExtra("fromCarousel", false);
        garnoFenManager.startFromHomepage(isFromCarousel,MainApplication.getInstance().getLowerPackageName());
    }

    /**
     * Closes the dialog first, then opens the preferences screen on its communication settings
     * page through the "open_menu_screen" extra.
     */
    private Unit openCommunicationSettings() {
        inboxDisabledDialog.dismiss();
        startActivity(new Intent(getApplicationContext(), CustomPreferencesActivity.class)
                .putExtra("open_menu_screen", "communicationSettings"));
        return Unit.INSTANCE;
    }

    private  void openMessageCenter() {
        startActivity(new Intent(this, MessageCenterActivity.class));
    }

    private void registerMessageCenter() {
        // Registration needs both the feature flag and a logged-in user, but the badge observer
        // below is attached in every case and is bound to this activity's lifecycle.
        if (featureManager.isMessageCenterEnabled() && userService.isLoggedIn()) {
            signInService.registerMessageCenter(
                    MainActivity::onRegisterSuccess,
                    MainActivity::onRegisterError);
        }
        EJPushNotificationService.isNewMessageReceived.observe(this, this::updateMessageBadge);
    }

    private void requestNotificationPermission() {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1298);
        }
    }

    private void selectStartTab(String startPage, BottomNavigationView bottomNavigation) {
        // Example: startPage "Home" with myFlightsNumber 1 fails isHomeStart, is neither Passes
        // nor Book, and lands on Trips. A missing extra counts as 0.
        int myFlightsNumber = getIntent().getIntExtra("myFlightsNumber", 0);
        final View menuView = bottomNavigation.getChildAt(0);
        // A null startPage returns true here, so the equals calls below never receive null.
        if (isHomeStart(startPage, myFlightsNumber)) {
            menuView.findViewById(R.id.bottom_nav_home).setSelected(true);
            toolbar.setVisibility(View.VISIBLE);
        } else if (startPage.equals("Passes")) {
            menuView.findViewById(R.id.bottom_nav_passes).setSelected(true);
            toolbar.setVisibility(View.VISIBLE);
        } else if (startPage.equals("Book")) {
            menuView.findViewById(R.id.bottom_nav_book).setSelected(true);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            // default trips
            menuView.findViewById(R.id.bottom_nav_trips).setSelected(true);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    private void setMessageInboxDescription(){
            // The same string resource is passed for both hint arguments.
            ExtUtils.setAccessibilityCustomHints(messageCenterBadge,
                    R.string.accessibilitty_message_inbox_notificationsinbox_open,
                    R.string.accessibilitty_message_inbox_notificationsinbox_open);
    }

    private boolean isHomeStart(String startPage, int myFlightsNumber) {
        // The null test comes first, so equals is only called on a non-null page name.
        return null == startPage || (startPage.equals("Home") && myFlightsNumber != 1);
    }

    public static void startWithTrips(Context context, int myFlightsNumber) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("myFlightsNumber", myFlightsNumber);
        intent.putExtra("StartPage", "Trips");
        context.startActivity(intent);
    }

    /**
     * Opens the home screen on its flight search ("Book") tab.
     */
    public static void showFlightSearch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("StartPage", "Book");
        context.startActivity(intent);
    }

    public static void startForSessionExpired(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens on the Book tab and also carries the session-expired marker for whoever reads the
        // intent.
        intent.putExtra("is_session_expired", true);
        intent.putExtra("StartPage", "Book");
        context.startActivity(intent);
    }

    private void updateMessageBadge(Boolean isNewMessageReceived) {
        // true selects the alert badge drawable and false selects the plain one.
        if (isNewMessageReceived) {
            messageCenterBadge.setImageResource(R.drawable.mc_badge_alert);
        } else {
            messageCenterBadge.setImageResource(R.drawable.mc_badge);
        }
    }

    private void trackPushNotification(){
        // All three extras must be present. They are removed after tracking, so a later call on
        // the same intent object does not send the event twice.
        if(getIntent().hasExtra("pushTitle") && getIntent().hasExtra("pushSubtitle") && getIntent().hasExtra("pushLocale")){
            ejAnalyticsManager.track(PushNotificationsUtil.buildPushNotificationAnalyticsEvent(getIntent().getStringExtra("pushTitle"),getIntent().getStringExtra("pushSubtitle"),getIntent().getStringExtra("pushLocale")));
            getIntent().removeExtra("pushTitle");
            getIntent().removeExtra("pushSubtitle");
            getIntent().removeExtra("pushLocale");
        }
    }
    /**
     * Runs from both onCreate and onResume, so the two notification flags are re-read from
     * preferences on every resume and pick up changes made in settings.
     */
    public void setupToolbarButtons() {
        setAppBarVisibility(findViewById(R.id.appbar), View.VISIBLE);
        ((ImageButton) findViewById(R.id.settingsBtn)).setOnClickListener(this::openMenu);
        // One editor is created here and captured by the look-and-book click listener for every
        // later tap.
        final SharedPreferences.Editor editor = preferencesEditor();
        lookAndBookButton.setOnClickListener(view -> onLookAndBookClicked(editor, view));
        notificationsEnabled = defaultPreferences().getBoolean("flight.notifications", false);
        newOffersEnabled = defaultPreferences().getBoolean("new.offers", false);
        messageCenterBadge.setOnClickListener(this::onMessageBadgeClicked);
     }

    public void showLookBookIcon() {
        lookAndBookButton.setVisibility(View.VISIBLE);
    }

    public void showLookBookToolTip() {
        // The tooltip is anchored to the look-and-book button within the toolbar, and dismissing
        // it records the shown flag.
        tooltipView.showTooltip(lookAndBookButton,toolbar,
                getString(R.string.lookandbook_tooltip_title),
                getString(R.string.lookandbook_tooltip_subtitle),
                this::onTooltipDismissed);
    }

    public void showMessageBadge(){
        messageCenterBadge.setVisibility(View.VISIBLE);
    }

    @Override
    protected void fragmentReplaced(String tag) {
        super.fragmentReplaced(tag);
        // Both icons are hidden on every fragment change, and the presenter calls below decide
        // whether each one becomes visible again.
        findViewById(R.id.lookAndBookButton).setVisibility(View.GONE);
        findViewById(R.id.messageCenterBadge).setVisibility(View.GONE);
        if (mainActivityPresenter != null) {
            boolean showTooltip = preferences.getBoolean("isLookBookTooltipShow", false);
            mainActivityPresenter.updateLookBookIconVisibilityState(showTooltip, tag);
            // The message-centre state is passed to the presenter only for logged-in users while
            // the feature is enabled.
            if (featureManager.isMessageCenterEnabled() && userService.isLoggedIn()) {
                mainActivityPresenter.onLoggedInFragmentChanged(tag);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded, and PhotoStorageManager uses the request code to
        // pick out its own uploads.
        PhotoStorageManager.getInstance().handleImageUpload(requestCode, resultCode, data, this);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.con_content_frame);
        // On the home screen, back closes this task's activities of the same affinity; on any
        // other fragment it returns to home.
        if(fragment instanceof HomeScreenFragment)
            finishAffinity();
        else
            backToHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);
        toolbar = findViewById(R.id.toolbar);

        lookAndBookButton = findViewById(R.id.lookAndBookButton);
        messageCenterBadge = findViewById(R.id.messageCenterBadge);
        bottomNavigation = findViewById(R.id.bottom_navigation_bar_home);
        // Stops the bar from restoring its own saved state, so the selected tab always comes from
        // selectStartTab.
        bottomNavigation.setSaveEnabled(false);
        collapsedToolbar = findViewById(R.id.collapsed_toolbar);
        appBar = findViewById(R.id.appbar);

        // The presenter gets this view before the bottom bar is set up, because fragment changes
        // report to it through fragmentReplaced.
        mainActivityPresenter.takeView(this);
        initBottomNavBar(bottomNavigation, startPage);
        selectStartTab(startPage, bottomNavigation);
        clearExpiredBookings();
        setupToolbarButtons();
        // Built during onCreate, so it already exists when the badge listener set in
        // setupToolbarButtons first fires.
        inboxDisabledDialog = createInboxDisabledDialog();

        if(getIntent().hasExtra("pushWebLink")){
            final String pushLink = getIntent().getStringExtra("pushWebLink");
            // The link opens 500 ms later on the UI thread, posted through the app bar's message
            // queue.
            appBar.postDelayed(() -> openWebLink(pushLink), 500);
        }

        loginReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Nothing happens unless an openGarnoFen intent arrived earlier through
                // onNewIntent.
                if (garnoFenIntent != null) {
                    launchGarnoFen(garnoFenIntent);
                }
            }
        };
        trackPushNotification();
        // This registration is paired with the unregisterReceiver call in onDestroy.
        registerReceiver(loginReceiver, new IntentFilter("action_login_car_trawler"));
        PushNotificationsUtil.registerForPushNotifications(engageClientRx, MainActivity::onRegisterSuccess);
        ArCoreApk.getInstance().checkAvailability(this);

        requestNotificationPermission();
        registerMessageCenter();
        setMessageInboxDescription();

        // Onboarding starts last, after the tabs, toolbar and registrations are set up.
        if (featureManager.isOnboardingEnabled()) {
           onboardingHelper.start(this);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(loginReceiver);
        mainActivityPresenter.onDestroy();
        super.onDestroy();
        // Removes every observer this activity added to the shared new-message LiveData.
        EJPushNotificationService.isNewMessageReceived.removeObservers(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true consumes the hardware menu key, so it has no effect here.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent rather than the one that
        // first started the activity.
        setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All permission results go to PhotoStorageManager, including the notification request made
        // in requestNotificationPermission.
        PhotoStorageManager.getInstance().handlePermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbarButtons();
        bookingModel.track();
        refreshCurrentFragment();
        // The badge is refreshed from the stored "isNewMessage" flag, which defaults to false.
        updateMessageBadge(defaultPreferences().getBoolean("isNewMessage", false));
    }

    /**
     * The journey widget is the home screen's hero widget; it shows while the home screen does.
     */
    public void setWidgetFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.con_content_frame);
        if (fragment instanceof HomeScreenFragment) {
            ((HomeScreenFragment) fragment).setHeroWidgetFragment();
        }
    }

    public void removeJourneyWidget() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.con_content_frame);
        if (fragment instanceof HomeScreenFragment) {
            Fragment widget = fragment.getChildFragmentManager().findFragmentByTag(JOURNEY_FRAGMENT_TAG);
            if (widget != null) {
                // commitAllowingStateLoss lets the removal go through even after the activity's
                // state has been saved, instead of throwing.
                fragment.getChildFragmentManager().beginTransaction().remove(widget).commitAllowingStateLoss();
            }
        }
    }

    /**
     * The collapsed toolbar shows the journey's flight: its date and number and the route's airports.
     */
    public void setCollapsedToolbarContent(FlightScenario flightScenario) {
        CollapsedToolbarBinding content = CollapsedToolbarBinding.bind(collapsedToolbar);
        Flight flight = flightScenario.getFlight();
        // The text is the formatted departure date, a space, then the flight number.
        content.dateAndFlightNumber.setText(FlightTrackerDetailsMapper.dateFormat.format(flight.getDepartureTime().toDate())
                + " " + flight.getFlightNumber());
        content.toolbarDepartureIata.setText(flight.getDepartureIataCode());
        content.toolbarArrivalIata.setText(flight.getArrivalIataCode());
    }

    public void bagAllowanceClicked(boolean clicked) {
        // Stores the value passed by the caller in the field above.
        bagAllowanceClicked = clicked;
    }

    /**
     * The screen just started slides up over this one.
     */
    public void setScreenAnimation() {
        overridePendingTransition(R.anim.slide_up, R.anim.slide_base);
    }
}
