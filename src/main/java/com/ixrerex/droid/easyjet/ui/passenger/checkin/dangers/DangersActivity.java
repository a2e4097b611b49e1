/*
 * Dangerous goods confirmation screen in the check-in flow. onCreate copies the flight, passenger,
 * pnr and mode flags from the launching Intent, builds a DangersPresenter and, in download mode,
 * starts a boarding pass download at once. Otherwise the submit button triggers a check-in, a
 * check-in-all or a download through the presenter. The presenter calls back through the
 * DangersView methods to toggle the loading overlays, show the link text, alerts and errors, and
 * to navigate on or close. checkInRepository, userService, flags, bookingSession and the analytics
 * fields are never assigned in this class, so they must be set before onCreate and submit use
 * them.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers;

import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.CheckInAllBundle;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersPresenter;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.Notifications;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.local.cache.BoardingPassCache;
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.mapper.FlightMapper;
import com.ixrerex.droid.easyjet.data.mapper.PassengerMapper;
import com.ixrerex.droid.easyjet.data.model.Flight;
import com.ixrerex.droid.easyjet.data.model.Passenger;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.base.BaseActivity;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteActivity;
import com.ixrerex.droid.easyjet.util.extension.SpannableUtil;

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.ui.widget.UkGovCov19AlertDialog;

import com.ixrerex.droid.common.utils.AppRating;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import analytics.LocalAnalyticSession;

import java.util.ArrayList;
import java.util.List;

import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;

import com.ixrerex.droid.easyjet.util.extension.OnLinkClickListener;
import ok.SpannableClickListener;
import org.apache.commons.lang3.StringUtils;

import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import links.Link;

public class DangersActivity extends BaseActivity implements DangersView {
    protected LocalAnalyticSession localAnalyticSession;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    /**
     * Created in onCreate and passed to the presenter. onDestroy removes its state change listener
     * and sets this field to null.
     */
    EJAccessibilityUtils compositeDisposable;
    private CoordinatorLayout boardingPassLoadingLayout;
    private CoordinatorLayout checkInLoadingLayout;
    protected BookingModel bookingSession;
    private Flight flight;
    private Flight returnFlight;
    private Passenger passenger;
    private Passenger infant;
    private String pnr;
    /**
     * Mode flags copied from Intent extras in onCreate, each false when absent.
     * downloadBoardingPass chooses downloading over check-in, and the two downloadAllPasses flags
     * pick which presenter download call runs.
     */
    private boolean downloadBoardingPass;
    private boolean guestBooking;
    private boolean downloadAllPassesAllUsers;
    private boolean downloadAllPassesAllFlights;
    private Button submitButton;
    private DangersPresenter presenter;
    /**
     * Non-null only when the Intent carried EXTRA_CHECK_IN_ALL_BUNDLE. In that case submit always
     * calls checkInAll, whatever the other flags say.
     */
    private CheckInAllBundle checkInAllBundle;
    /**
     * Loaded from ContactDetailsCache only when a passenger was passed in; otherwise it stays null
     * and is forwarded as null to every presenter call.
     */
    private CapturedContactDetails capturedContactDetails;
    private boolean allFlights;
    private boolean checkInAllPassesPerPassenger;
    private View moreInfoContainer;
    private TextView moreInfoText;
    private View moreInfoContainerAccessibility;
    private TextView moreInfoTextAccessibility1;
    private TextView moreInfoTextAccessibility2;
    protected EJUserService userService;
    CheckInRepository checkInRepository;
    FeatureManager flags;


    @Override
    public void showErrorMessage(int resourceId) {
        Toast.makeText(this, getString(resourceId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Picks one of four presenter calls from the two flags. For example, all users but not all
     * flights passes flight.getNumber() to limit the download to one flight, while all users and
     * all flights passes null instead. passenger.getLastName() is dereferenced in both all-users
     * branches, and flight only in the all-users, single-flight branch.
     */
    private void downloadAllPasses() {

        if (downloadAllPassesAllUsers) {
            if (downloadAllPassesAllFlights) {
                presenter.downloadAllUsersBoardingPasses(userService.getUsername(), pnr, null, passenger.getLastName(), capturedContactDetails);
            } else {
                presenter.downloadAllUsersBoardingPasses(userService.getUsername(), pnr, flight.getNumber(), passenger.getLastName(), capturedContactDetails);
            }
        } else {
            if (downloadAllPassesAllFlights) {
                presenter.downloadBoardingPassesAllFlights(userService.getUsername(), pnr, passenger, flight, returnFlight, guestBooking, capturedContactDetails);
            } else {
                presenter.downloadBoardingPass(userService.getUsername(), pnr, passenger, flight, guestBooking, capturedContactDetails);
            }
        }
    }

    private void setupSubmitButton() {
        if (submitButton != null) {
            submitButton.setOnClickListener((view) ->
                    onSubmitClick(view)
            );
        }
    }

    /**
     * With alertHasOk the OK button only closes the dialog. Without it, OK finishes the whole
     * activity.
     */
    private void onAlertDialogButtonClick(boolean alertHasOk, DialogInterface dialog, int valueComingFromDialog) {
        if (alertHasOk) {
            dialog.dismiss();
        } else {
            finish();
        }

    }

    /**
     * The boarding pass overlay appears only when downloading and the feature flag is on;
     * otherwise the check-in overlay is shown, even for a download. Dispatch then follows a fixed
     * priority: a check-in-all bundle first, then the download flag, then a per-passenger
     * check-in.
     */
    private void onSubmitClick(View view) {

        if (downloadBoardingPass && flags.isBoardingPassLoadingEnabled()) {
            showBoardingPassLoading();
        } else {
            showCheckInLoading();
        }

        if (checkInAllBundle != null) {
            checkInAll();
        } else {
            if (downloadBoardingPass) {
                downloadAllPasses();
            } else {
                checkIn();
            }
        }
    }

    private void onNavigationBackClick(View view) {
        finish();
    }

    /**
     * Both static helpers let a tap anywhere on an accessibility text view fire the same action as
     * that view's link span.
     */
    private static void onMoreInfoLinkClick(SpannableClickListener spannableClickListener, View view) {
        spannableClickListener.onSpanClicked();
    }

    private static void onMoreInfoAccessibilityLinkClick(SpannableClickListener spannableClickListener, View view) {
        spannableClickListener.onSpanClicked();
    }

    private void showWebContent(String contentUrl) {
        GenericWebviewActivity.Companion.loadContent(getApplicationContext(), "", contentUrl);
    }

    private void openCaaWebsite() {
        GenericWebviewActivity.Companion.loadContent(getApplicationContext(), "", "https://www.caa.co.uk/home/");
    }

    /**
     * Inserts MainApplication's getLowerPackageName value as a path segment. showMoreInfoContainer
     * builds the same URL for its first link.
     */
    private void openDangerousGoodsWebsite() {
        GenericWebviewActivity.Companion.loadContent(getApplicationContext(), "", String.format("https://www.airline.example/%s/terms-and-conditions/dangerous-goods", MainApplication.getInstance().getLowerPackageName()));
    }


    private void setupToolbar() {

        toolbarTitle.setText(getString(R.string.checkin_details_checkin));
        toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow);
        // Back navigation finishes the activity without setting a result.
        toolbar.setNavigationOnClickListener((v) -> onNavigationBackClick(v)
        );
        toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_button_web_view));
    }

    private void checkIn() {
        // The per-passenger mode uses the presenter call that also takes allFlights and
        // returnFlight. Otherwise only this passenger is checked in on this one flight.
        if (checkInAllPassesPerPassenger) {
            presenter.checkInAllFlights(userService.getUsername(), pnr, passenger, flight, guestBooking, capturedContactDetails, bookingSession, allFlights, returnFlight);
        } else {
            presenter.checkIn(userService.getUsername(), pnr, passenger, flight, guestBooking, capturedContactDetails, bookingSession);
        }
    }

    private void checkInAll() {

        // Every argument except the username comes from the bundle. This is reached only when
        // checkInAllBundle is non-null.
        presenter.checkInAll(checkInAllBundle.getPnr(), checkInAllBundle.getFlightNumber(), checkInAllBundle.getLastName(), userService.getUsername());
    }

    /**
     * text and title are string resource ids.
     */
    private void showAlertDialog(int text, int title, boolean cancelable, boolean alertHasOk, String accessibilityText) {

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setMessage(text)
                .setTitle(title)
                .setPositiveButton(R.string.dialogue_ok, (dialog, valueComingFromDialog) ->
                        onAlertDialogButtonClick(alertHasOk, dialog, valueComingFromDialog)
                )
                .setCancelable(cancelable)
                .create();

        alertDialog.show();
        // The content description is set after show(), because AlertDialog creates its buttons
        // only when the dialog is shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setContentDescription(accessibilityText);
    }

    @Override
    public void proceedToNextStep(BoardingPass boardingPass, int currentFlow) {
        // For Navigation Handling
        int index = getIntent().getExtras().getInt("component_index");
        boardingPass.setComponentIndex(index);
        boardingPass.setGuestBooking(guestBooking);

        // The passenger and flight are converted by the mappers into the boarding pass's own
        // models before the pass is used further.
        boardingPass.setPassenger(PassengerMapper.toPassenger(passenger));
        boardingPass.setFlight(FlightMapper.convertFlight(flight));
        // Carries the pass key, the booking identifiers, and the check-in flight, passenger and
        // flow to the next step chosen by ControlFlow.
        Intent intent = new Intent();
        intent.putExtra("single_pass", true);
        intent.putExtra("bp_key", boardingPass.getKey());
        intent.putExtra("pnr", boardingPass.getPnr());
        intent.putExtra("flightNumber", boardingPass.getFlightNumber());
        intent.putExtra("checkin_flight", flight);
        intent.putExtra("checkin_passenger", passenger);
        intent.putExtra("checkin_flow", currentFlow);
        intent.putExtra("pnr", boardingPass.getPnr());
        intent.putExtra("flightNumber", boardingPass.getFlightNumber());
        intent.putExtra("checkin_passenger", passenger);

        // checkin_infant is added only when an infant was passed in, so the next step finds the
        // extra absent rather than null.
        if (infant != null) {
            intent.putExtra("checkin_infant", infant);
        }

        // The next step is started before finish(), so this screen leaves the back stack once it
        // has been replaced.
        ControlFlow.from(this).toNextStep(this, intent);
        finish();
    }

    @Override
    public void showMoreInfoContainer() {
        // Shows the single-view variant and hides the accessibility one.
        moreInfoContainerAccessibility.setVisibility(View.GONE);
        moreInfoContainer.setVisibility(View.VISIBLE);
        // The view's own click listener is cleared and LinkMovementMethod is set, so taps reach
        // the individual spans instead of the whole view.
        moreInfoText.setOnClickListener(null);
        moreInfoText.setMovementMethod(LinkMovementMethod.getInstance());

        String tap = getString(R.string.checkin_dangerous_linkbox_tap) + " ";
        String link1 = getString(R.string.checkin_dangerous_linkbox_link1);
        String text = tap + link1;
        // The final text is tap + link1 + space + link2 + space + caa. link2 is lower-cased so it
        // reads as part of the same sentence.
        String link2 = (getString(R.string.checkin_dangerous_linkbox_link2) + " ").toLowerCase();
        String link3 = getString(R.string.checkin_dangerous_linkbox_caa);
        String text2 = link2 + link3;
        String finalText = text + " " + text2;

        List<Link> linkList = new ArrayList<>();
        // Each Link pairs the visible text with the URL it opens. These URLs match
        // openDangerousGoodsWebsite and openCaaWebsite.
        linkList.add(new Link(link1, String.format("https://www.airline.example/%s/terms-and-conditions/dangerous-goods", MainApplication.getInstance().getLowerPackageName())));
        linkList.add(new Link(link3, "https://www.caa.co.uk/home/"));

        // Whichever span is tapped, its URL opens in the in-app web view through showWebContent.
        OnLinkClickListener linksListener = (String url) -> showWebContent(url);

        SpannableString spannableString = SpannableUtil.applyUrlLinks(finalText, ContextCompat.getColor(this, R.color.primary_text), true, linkList, linksListener);
        moreInfoText.setText(spannableString);
    }

    @Override
    public void navigateToCheckInComplete(boolean isSagAllowed) {
        Intent intent = new Intent(this, CheckInAllCompleteActivity.class);
        // This is !(!a && !b), which equals a || b: it is true when either download-all flag is
        // set. For example, allUsers=false and allFlights=true give true.
        intent.putExtra("is_download_all_complete", !(!downloadAllPassesAllFlights && !downloadAllPassesAllUsers));
        intent.putExtra("SAG", isSagAllowed);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_base);
        finish();
    }

    @Override
    public void showCheckInLoading() {
        // Each loading method toggles an overlay together with the toolbar, and each hide method
        // restores the toolbar.
        toolbar.setVisibility(View.GONE);
        checkInLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBoardingPassLoading() {
        toolbar.setVisibility(View.GONE);
        boardingPassLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSagInfoAlert() {
        // alertHasOk is false, so pressing OK finishes the activity. Because the dialog is
        // cancelable, back dismisses it without running that handler.
        showAlertDialog(
                R.string.sag_info_body_line1,
                R.string.sag_boardingpass_alert_title,
                true,
                false,
                getString(R.string.common_ok));
    }

    @Override
    public void hideCheckInLoading() {
        toolbar.setVisibility(View.VISIBLE);
        checkInLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void logOut() {
        // The rating prompt's logged-out state; init keeps an existing instance.
        AppRating.init(this);
        AppRating.get().onLogout();
    }


    @Override
    public void navigateToMyFlights() {
        // Handles an expired session: it shows an error notification, opens MainActivity on the
        // trips view and closes this screen.
        Notifications.show(getString(R.string.error_sessionexpired), Notifications.Style.ERROR, true);
        MainActivity.startWithTrips(this, 1);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the requestCode, is passed up with seatselection=true and this
        // screen closes. Other result codes leave the screen open.
        if (resultCode == Activity.RESULT_OK) {
            Intent i = new Intent();
            i.putExtra("seatselection", true);
            setResult(Activity.RESULT_OK, i);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_danger_goods);

        // Any of these extras may be absent: serializable and string extras then read as null, and
        // booleans read as false.
        flight = (Flight) getIntent().getSerializableExtra("checkin_flight");
        returnFlight = (Flight) getIntent().getSerializableExtra("checkin_flight_return");
        passenger = (Passenger) getIntent().getSerializableExtra("checkin_passenger");
        infant = (Passenger) getIntent().getSerializableExtra("checkin_infant");
        pnr = getIntent().getStringExtra("pnr");
        downloadBoardingPass = getIntent().getBooleanExtra("download_boarding_pass", false);
        guestBooking = getIntent().getBooleanExtra("guest_booking", false);
        checkInAllBundle = (CheckInAllBundle) getIntent().getSerializableExtra("EXTRA_CHECK_IN_ALL_BUNDLE");
        downloadAllPassesAllUsers = getIntent().getBooleanExtra("download_all_passes_all_users", false);
        downloadAllPassesAllFlights = getIntent().getBooleanExtra("download_all_passes_all_flights", false);
        allFlights = getIntent().getBooleanExtra("all_flights", false);
        checkInAllPassesPerPassenger = getIntent().getBooleanExtra("check_in_all_passes_all_flights_per_passenger", false);

        //Find View Elements
        toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbar = findViewById(R.id.toolbar);
        TextView downloadingCheckingInText = findViewById(R.id.checkingInLoadingText);
        TextView downloadingBoardingPassText = findViewById(R.id.downloadBoardingPassLoadingText);
        checkInLoadingLayout = findViewById(R.id.checkinLoading);
        boardingPassLoadingLayout = findViewById(R.id.boardingPassLoading);
        submitButton = findViewById(R.id.submitButton);
        moreInfoContainerAccessibility = findViewById(R.id.moreInfoContainerAccessibility);
        moreInfoContainer = findViewById(R.id.moreInfoContainer);
        moreInfoText = findViewById(R.id.moreInfoText);
        moreInfoTextAccessibility1 = findViewById(R.id.moreInfoTextAccessibility1);
        moreInfoTextAccessibility2 = findViewById(R.id.moreInfoTextAccessibility2);
        TextView view = findViewById(R.id.importantInformationBody2);

        //execute setups
        setupToolbar();
        setupSubmitButton();

        // One animation instance is shared by both loading texts, so they pulse together.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.subtle_pulse);
        downloadingCheckingInText.setAnimation(anim);
        downloadingBoardingPassText.setAnimation(anim);

        ContactDetailsCache contactDetailsCache = new ContactDetailsCache(this);


        // Created before the presenter because the presenter's constructor takes it.
        // checkInRepository, ejAnalyticsManager and localAnalyticSession must already hold their
        // values at this point.
        compositeDisposable = new EJAccessibilityUtils(this);
        this.presenter = new DangersPresenter(checkInRepository, new BoardingPassCacheManager(this), new ErrorHandler(getApplicationContext()),
                new BoardingPassCache(this), compositeDisposable, ejAnalyticsManager,
                localAnalyticSession);
        // The view is attached and the presenter started before any download or setComponents call
        // below.
        this.presenter.attachView(this);
        this.presenter.start();

        if (passenger != null) {
            // The lookup is keyed by pnr and the passenger's original identification.
            capturedContactDetails = contactDetailsCache.getContactDetail(pnr, passenger.getOriginalIdentification());
        }

        // Download mode starts here without waiting for submit. It runs after the contact lookup
        // so the download receives capturedContactDetails.
        if (downloadBoardingPass) {
            showBoardingPassLoading();
            downloadAllPasses();
        }
        // Shows the important-information message with the yes-button label in bold inside it.
        view.setText(SpannableUtil.boldSubstring(getString(R.string.checkin_dangerous_importantinfo_body2_message), getString(R.string.checkin_dangerousgoods_yesButton)));
        // Each level of the reservation chain is null-checked, and components reach the presenter
        // only when every level exists. bookingSession itself is dereferenced without a check.
        if (bookingSession.getReservationDetails() != null) {
            if (bookingSession.getReservationDetails().getReservation() != null) {
                if (bookingSession.getReservationDetails().getReservation().getReservation() != null) {
                    if (bookingSession.getReservationDetails().getReservation().getReservation().getComponents() != null) {
                        presenter.setComponents(bookingSession.getReservationDetails().getReservation().getReservation().getComponents());
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down first, then the accessibility listener is removed and the
        // reference dropped, all before super.onDestroy.
        presenter.onDestroy();
        compositeDisposable.removeStateChangeListener();
        compositeDisposable = null;
        super.onDestroy();
    }

    @Override
    public void showMoreInfoAccessibility() {
        // The accessibility variant splits the text across two views, each holding one clickable
        // segment. The link opens a fixed URL through the open…Website methods instead of
        // showWebContent.
        moreInfoContainerAccessibility.setVisibility(View.VISIBLE);
        moreInfoContainer.setVisibility(View.GONE);

        String tap = getString(R.string.checkin_dangerous_linkbox_tap) + " ";
        String link1 = getString(R.string.checkin_dangerous_linkbox_link1);
        String text = tap + link1;

        // StringUtils.capitalize upper-cases only the first character and returns null for null.
        // Unlike the combined variant, link2 here is not lower-cased.
        text = StringUtils.capitalize(text);

        SpannableClickListener link1Listener = () -> openDangerousGoodsWebsite();

        SpannableString spannableString = SpannableUtil.clickableSegment(text, link1, ContextCompat.getColor(this, R.color.primary_text), true, link1Listener);

        String link2 = getString(R.string.checkin_dangerous_linkbox_link2) + " ";
        String link3 = getString(R.string.checkin_dangerous_linkbox_caa);
        String text2 = link2 + link3;

        text2 = StringUtils.capitalize(text2);

        SpannableClickListener link3Listener = () -> openCaaWebsite();

        SpannableString spannableString2 = SpannableUtil.clickableSegment(text2, link3, ContextCompat.getColor(this, R.color.primary_text), true, link3Listener);

        moreInfoTextAccessibility1.setText(spannableString);
        // The whole-view click listeners repeat the span action, so activating the view itself,
        // for example through an accessibility service, also opens the link.
        moreInfoTextAccessibility1.setOnClickListener((view) -> onMoreInfoLinkClick(link1Listener, view));
        moreInfoTextAccessibility2.setText(spannableString2);
        moreInfoTextAccessibility2.setOnClickListener((view) -> onMoreInfoAccessibilityLinkClick(link3Listener, view));

    }

    @Override
    public void showUpUKGovInfoPopUp() {
        UkGovCov19AlertDialog.INSTANCE.showUKGovAlertDialog(this);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void hideBoardingPassLoading() {
        // Hides the overlay before restoring the toolbar, mirroring showBoardingPassLoading.
        boardingPassLoadingLayout.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
    }
}
