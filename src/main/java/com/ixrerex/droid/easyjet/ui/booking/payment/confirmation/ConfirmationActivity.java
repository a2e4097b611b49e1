/*
 * Runs the booking confirmation screen. In onCreate it registers a login broadcast receiver, shows
 * a pulsing loading layout, builds the presenter from an interactor and the market's regulation
 * links, and asks it to commit the booking. The presenter then calls back through the
 * ConfirmationView methods. It may start a 3DS one challenge activity, whose outcome returns
 * through onActivityResult under request code 20190, or an in-layout 3DS two view; it may report a
 * failure, which finishes with RESULT_CANCELED; or it may call showConfirmation, which swaps in
 * the confirmation layout and binds flights, extras, passengers, ancillaries and regulation texts.
 * Change and disruption flow are read from intent extras on each check, and view fields stay null
 * until showConfirmation runs.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.confirmation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.ViewPager;

import com.ixrerex.cmsandroid.CmsManager;
import com.ixrerex.droid.common.ui.LayoutParamsHelper;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.mapper.BookingMapper;
import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable;
import com.ixrerex.droid.easyjet.data.model.CompletedReservation;
import com.ixrerex.droid.easyjet.data.model.Contact;
import com.ixrerex.droid.easyjet.data.model.Currency;
import com.ixrerex.droid.easyjet.data.model.Passenger;
import com.ixrerex.droid.easyjet.data.model.PricingTableRow;
import com.ixrerex.droid.easyjet.data.model.PricingTableRowMeta;
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.ancillaries.AncillaryExtraIntentState;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject;
import com.ixrerex.droid.easyjet.data.model.cms.regulation.MarketRegulationLinks;
import com.ixrerex.droid.easyjet.data.model.cms.regulation.RegulationLinks;
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails;
import com.ixrerex.droid.easyjet.data.model.payment.Challenge;
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData;
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest;
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest;
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel;
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult;
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.model.Language;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesModel;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol.AtolDialog;
import com.ixrerex.droid.easyjet.ui.base.BaseActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingHelper;
import com.ixrerex.droid.easyjet.ui.booking.BookingSession;
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails;
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession;
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary;
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CarHireView;
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CarHireUpsellSource;
import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.FlightInfoView;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.FlightExtrasView;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView;
import com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.utils.AccessibilityTitleDelegate;
import com.ixrerex.droid.easyjet.ui.utils.Accessibility;
import com.ixrerex.droid.easyjet.ui.utils.Navigation;
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher;
import com.ixrerex.droid.easyjet.ui.widget.CabinBagPolicyView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.UpsellDialogs;
import com.ixrerex.droid.easyjet.util.extension.ContentDescriptions;
import com.ixrerex.droid.easyjet.util.extension.SpannableUtil;
import com.ixrerex.droid.easyjet.util.extension.TextResolver;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.Unit;

import analytics.AnalyticsHelper;
import analytics.AnalyticsTracker;

import dialogs.SessionDialogs;

import features.FeatureFlags;

import gyg.GygBinder;

import helpers.Colors;
import helpers.RatingPrompt;
import helpers.Totals;

import messages.Snackbars;

import params.BookingParams;

import schedulers.SchedulerProvider;

import tracking.PaymentTracker;
import tracking.TrackingEvent;

/**
 * Booking confirmation screen.
 */
public class ConfirmationActivity extends BaseActivity implements ConfirmationView {

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private LinearLayout passengerDetailsPanel;
    private View passengerDetailsCard;
    private TextView emailText;
    private TextView paymentInformationText;
    private TextView paymentCancelText;
    private TextView pnrText;
    private CarHireView carHireView;
    private AtolDialog atolDialog;
    private Accessibility regulationHelper;
    private TextView atolText;
    private TextView atolProtectedText;
    private CabinBagPolicyView cabinBagPolicyView;
    /**
     * Product flags handed in by showConfirmation; they are reused when building the ancillaries
     * model and for the "CARS" check in showCarHireUpsell.
     */
    private Map<String, Boolean> passengerFlags;
    private ConfirmationPresenter presenter;
    private TextView carRentalText;
    private TextView changeFlightAncillariesText;
    /**
     * Copied from the booking session in onCreate and read only by getScreenName.
     */
    private boolean multisectorFlow = false;
    /**
     * Read from the "componentIndex" intent extra, which defaults to -1 when absent; getScreenName
     * treats only 1 as inbound.
     */
    private int componentIndex = 0;
    /**
     * Remembers the last value given to showAtolProtected, so showFareTotal can redraw the
     * ATOL-protected text after it rebuilds the fare and cancel texts.
     */
    private boolean atolProtectedFlight = false;

    @Inject AnalyticsTracker analyticsTracker;
    @Inject BookingSession bookingSession;
    @Inject EJUserService userService;
    @Inject GetYourGuideRepository getYourGuideRepository;
    @Inject BookingRepository bookingRepository;
    @Inject FeatureFlags featureFlags;
    @Inject PaymentTracker paymentTracker;
    /**
     * Stays null until showGygExperiences binds a non-empty result; onResume checks it before
     * refreshing.
     */
    private ViewPager gygViewPager;
    private BroadcastReceiver carHireLoginReceiver;
    private TextView loadingText;
    private Animation pulseAnimation;

    /**
     * Passes the title resource and the accessibility-focus action to AccessibilityTitleDelegate,
     * installed on the container that showConfirmation finds.
     */
    private void setAccessibilityTitle(int resId, View container) {
        ViewCompat.setAccessibilityDelegate(
                container,
                new AccessibilityTitleDelegate(resId, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS)
        );
    }

    /**
     * With accessibility on, a tap anywhere on the text opens the regulation link. Otherwise only
     * the clickable span set by the caller responds, because the callers clear the view's click
     * listener first.
     */
    private void bindRegulationClick(RegulationLinks regulationLinks, TextView paymentCancelText) {
        if (regulationHelper.isAccessibilityEnabled()) {
            paymentCancelText.setOnClickListener(v -> openRegulationLink(regulationLinks, v));
        }
    }

    /**
     * Routes cabin bag policy events from the view to the presenter through onCabinBagEvent. It
     * runs last in showConfirmation, after cabinBagPolicyView has been found and filled.
     */
    private void setupCabinBagAnalytics() {
        cabinBagPolicyView.setUpCabinBagPolicyAnalyticsEvent(
                this::onCabinBagEvent
        );
    }

    /**
     * Creates the dialog on the first call and reuses it afterwards. A click event is tracked on
     * every show, including repeat shows.
     */
    private void showAtolDialog() {
        if (atolDialog == null) {
            atolDialog = new AtolDialog(this, false);
        }
        atolDialog.show();

        // Tracking
        Map<String, String> atolEvent = AnalyticsHelper.buildEvent("ATOL Protected Prompt", "Click");
        analyticsTracker.track(new TrackingEvent(atolEvent));
    }

    /**
     * The message must be non-null, and an empty one is replaced by the generic payment SDK error
     * text. The activity then finishes with RESULT_CANCELED.
     */
    private void showPaymentError(String message) {
        Snackbars.show(
                (message.isEmpty() ?
                        getString(R.string.payment_sdk_error_popup_message) :
                        message),
                Snackbars.Style.ERROR,
                true
        );

        finishWithFailure();
    }

    /**
     * The dialog exists only after its first show, so a null here means it was never shown.
     * onDestroy calls this before unregistering the receiver.
     */
    private void dismissAtolDialog() {
        if (atolDialog != null) {
            atolDialog.dismiss();
        }
    }

    private void openUrl(String url) {
        ExternalLinkLauncher.open(this, url);
    }

    /**
     * Returns null when there is no car hire session or the screen is in change flow. The commit
     * request, the 3DS one result and the 3DS two paths all go through this method, so change flow
     * never sends car hire details.
     */
    private @Nullable CarHireBookingDetails getCarHireDetails() {
        CarHireSession carHireSession = bookingSession.getCarHireSession();
        return (carHireSession == null || changeFlow()) ? // Never a Change Flow
                null :
                carHireSession.getBookingDetails();
    }

    /**
     * Mutates the given challenge in place and returns the same object, so the presenter sees the
     * car hire details on it.
     */
    private ChallengeData attachCarHireDetails(ChallengeData challenge) {
        challenge.setCarHireBookingDetails(getCarHireDetails());
        return challenge;
    }

    /**
     * Falls back to the shared EMPTY request whenever getCarHireDetails yields null, for example
     * in change flow or without a car hire session.
     */
    private CommitBookingSimpleRequest buildCommitRequest() {
        CarHireBookingDetails carHireDetails = getCarHireDetails();
        return carHireDetails == null ?
                CommitBookingSimpleRequest.EMPTY :
                new CommitBookingSimpleRequest(carHireDetails);
    }

    /**
     * The full constructor is used only when the reservation converts to a non-null Booking and
     * has a reservation with a contact. Otherwise the two-argument constructor gets the booking,
     * which may be null.
     */
    @NonNull
    private AncillariesModel createAncillariesModel(CompletedReservation completedReservation) {
        Booking booking = BookingMapper.convertReservation(completedReservation);
        AncillariesModel ancillariesModel;

        if (booking != null
                && completedReservation.getReservation() != null
                && completedReservation.getReservation().getContact() != null) {
            Contact contact = completedReservation.getReservation().getContact();
            ancillariesModel = new AncillariesModel(
                    this,
                    booking,
                    contact,
                    BookingHelper.buildSession(bookingSession),
                    passengerFlags
            );
        } else {
            ancillariesModel = new AncillariesModel(this, booking);
        }
        return ancillariesModel;
    }

    /**
     * Starts the app's entry intent and finishes, so the back stack does not lead back into this
     * confirmation.
     */
    private void exitToApp() {
        startActivity(Navigation.createIntent(this));
        finish();
    }

    /**
     * Writes the fare total, then adds the cancellation text only for a new booking, since
     * post-booking shows no cancel information. Last, it reapplies the ATOL-protected state stored
     * by showAtolProtected.
     */
    private void showFareTotal(
            String fareTotal,
            String currency,
            RegulationLinks regulationLinks,
            boolean isPostBooking,
            boolean a11yEnabled
    ) {
        setFareTotal(fareTotal, currency, regulationLinks);
        if (!isPostBooking) {
            setCancelInformation(regulationLinks);
        }
        setAtolProtectedVisible(atolProtectedFlight);
    }

    /**
     * Stores the flag before drawing it, so a later showFareTotal redraws the same state.
     */
    private void showAtolProtected(boolean visible, boolean a11yEnabled) {
        atolProtectedFlight = visible;
        setAtolProtectedVisible(visible);
    }

    private void onAtolClick(View v) {
        showAtolDialog();
    }

    /**
     * Opens the app's entry screen with the "Trips" start page; this activity is not finished.
     */
    private void openTrips(View v) {
        Intent intent = Navigation.createIntent(this);
        intent.putExtra("StartPage", "Trips");
        startActivity(intent);
    }

    /**
     * Only the presence of the extra counts, not its value. The intent is read on every call.
     */
    private boolean changeFlow() {
        return getIntent().hasExtra("changeflow");
    }

    private boolean changeOrDisruptedFlow() {
        return changeFlow() || disruptedFlow();
    }

    private void openShare(View v) {
        startActivity(new Intent(this, ShareActivity.class));
    }

    /**
     * Like changeFlow, this checks only whether the "disruption" extra is present.
     */
    private boolean disruptedFlow() {
        return getIntent().hasExtra("disruption");
    }

    private void onAtolLinkClick(View v) {
        showAtolDialog();
    }

    /**
     * A null links object makes the tap do nothing.
     */
    private void openRegulationLink(RegulationLinks regulationLinks, View v) {
        if (regulationLinks != null) {
            openUrl(regulationLinks.getUrl());
        }
    }

    /**
     * The tracking event is sent only when a link was actually opened.
     */
    private void onCancelLinkClick(RegulationLinks regulationLinks) {
        if (regulationLinks != null) {
            openUrl(regulationLinks.getUrl());

            // Tracking
            Map<String, String> trackingEvent = AnalyticsHelper.buildEvent(
                    "Cancel Booking Prompt", "Click");
            analyticsTracker.track(new TrackingEvent(trackingEvent));
        }
    }

    private void onFareLinkClick(RegulationLinks regulationLinks) {
        if (regulationLinks != null) {
            openUrl(regulationLinks.getUrl());
        }
    }

    /**
     * RESULT_CANCELED is the result code shared by every failure path in this activity.
     */
    private void finishWithFailure() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Returns Unit.INSTANCE so the method can serve as the Kotlin function callback of the cabin
     * bag view.
     */
    private Unit onCabinBagEvent(String location) {
        presenter.trackCabinBagPolicyEvent(location);
        return Unit.INSTANCE;
    }

    private void openHome(View v) {
        Intent intent = Navigation.createIntent(this);
        intent.putExtra("StartPage", "Home");
        startActivity(intent);
    }

    /**
     * These three forwarders adapt presenter and activity calls to the Kotlin function types that
     * ThreeDSTwoView.Callbacks expects.
     */
    private Unit forwardConfirmation(BookingConfirmationDetails details) {
        presenter.onBookingConfirmed(details);
        return null;
    }

    /**
     * Car hire details are attached before the challenge reaches the presenter.
     */
    private Unit forwardChallenge(ChallengeData challenge) {
        presenter.handleChallenge(attachCarHireDetails(challenge));
        return null;
    }

    private Unit forwardError(String message) {
        showPaymentError(message);
        return null;
    }

    /**
     * Runs only from showConfirmation, because toolbar and toolbarTitle are found in the
     * confirmation layout. The close icon opens Home without finishing this activity.
     */
    protected void setupToolbar() {
        toolbar.setNavigationContentDescription(getString(R.string.common_close));
        toolbar.setNavigationIcon(R.drawable.toolbar_ic_close);
        toolbar.setNavigationOnClickListener(this::openHome);
        toolbarTitle.setText(R.string.confirmation_header);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The receiver refreshes car hire only once showConfirmation has found carHireView. A
        // login broadcast that arrives while the loading screen is up is ignored.
        carHireLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (carHireView != null) {
                    carHireView.refreshAfterLogin();
                }
            }
        };
        registerReceiver(carHireLoginReceiver, new IntentFilter("action_login_car_trawler"));
        // regulationHelper and pulseAnimation must exist before showLoadingScreen, which starts
        // the pulse animation and is followed by code that queries regulationHelper.
        regulationHelper = new Accessibility(this);
        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.subtle_pulse);
        if (changeOrDisruptedFlow()) {
            // Change and disrupted flows show the generic processing text with "..." as its
            // argument instead of the booking message.
            showLoadingScreen(getString(R.string.common_processing, "..."));
        } else {
            showLoadingScreen(getString(R.string.confirmation_booking));
        }
        ConfirmationInteractor interactor = new ConfirmationInteractor(changeOrDisruptedFlow(), bookingRepository);
        // Regulation links come from CMS content for the locale found by mapping the app's
        // language code through Language.map.
        RegulationLinks regulationLinks = CmsManager.getInstance().getContent(MarketRegulationLinks.class)
                .getByLocale(Language.map(MainApplication.get().getLanguageCode()));
        presenter = new ConfirmationPresenterImpl(this, interactor, bookingSession, getYourGuideRepository,
                changeFlow(), regulationLinks, new SchedulerProvider(), analyticsTracker, paymentTracker);
        // The commit starts at once, with an empty 3DS request and the simple request that carries
        // any car hire details. Its result arrives later through the ConfirmationView callbacks.
        presenter.commitBooking(new CommitBookingThreeDsRequest(), buildCommitRequest());
        // These two fields are set after the commit starts and are read only by getScreenName.
        multisectorFlow = bookingSession.isMultisector();
        componentIndex = getIntent().getIntExtra("componentIndex", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks are needed, because the pager and its adapter exist only after
        // showGygExperiences has bound experiences.
        ViewPager pager = gygViewPager;
        if (pager != null && pager.getAdapter() != null) {
            gygViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any open ATOL dialog, unregisters the receiver from onCreate and releases the
        // accessibility helper before the base class tears down.
        dismissAtolDialog();
        unregisterReceiver(carHireLoginReceiver);
        regulationHelper.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 20190 is the request code passed in launch3DSOne. Results with other request codes are
        // ignored here.
        if (requestCode == 20190) {
            // The booking is committed only for RESULT_OK with a non-null ThreeDsChallengeResult
            // extra. A cancelled challenge or missing data finishes with RESULT_CANCELED.
            if (resultCode == Activity.RESULT_OK && data != null
                    && data.getParcelableExtra("ThreeDsChallengeResult") != null) {
                ThreeDsChallengeAuthResult authResult = data.getParcelableExtra("ThreeDsChallengeResult");
                // The 3DS commit carries the challenge outcome plus car hire details, which are
                // null in change flow.
                presenter.commitThreeDsBooking(new CommitBookingThreeDsRequest(authResult, getCarHireDetails()));
            } else {
                finishWithFailure();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Once the session holds reservation details, back goes to the app's entry screen and
        // finishes. Before that, the default back behaviour applies.
        if (bookingSession.getReservationDetails() != null) {
            exitToApp();
        } else {
            super.onBackPressed();
        }
    }

    protected void showLoadingScreen(String text) {
        // Replaces the whole content view, so any confirmation views found earlier no longer
        // belong to the window.
        setContentView(R.layout.loading_screen_three_ds_confirmation);
        loadingText = findViewById(R.id.loadingScreenText);
        loadingText.setText(text);
        loadingText.startAnimation(pulseAnimation);
    }

    @Override
    public void onSessionExpired() {
        Snackbars.show(getString(R.string.error_sessionexpired), Snackbars.Style.ERROR, true);
        // Sends the user to Home and closes this screen through BaseActivity's finishScreen.
        MainActivity.startHome(this);
        finishScreen();
    }

    @Override
    public void navigateToMyFlights() {
        Snackbars.show(getString(R.string.error_sessionexpired), Snackbars.Style.ERROR, true);
        // Shows the same session-expired message but opens MainActivity on tab index 1 instead of
        // Home.
        MainActivity.startOnTab(this, 1);
        finishScreen();
    }

    @Override
    public void onPaymentSdkError() {
        Snackbars.show(getString(R.string.payment_sdk_error_popup_message), Snackbars.Style.ERROR, true);
        finishWithFailure();
    }

    @Override
    public void showUpsellDialog() {
        UpsellDialogs.Helper.show(this);
    }

    @Override
    public void onBookingError(String errorMessage) {
        // The session dialog is chosen from the session state and whether this is a change or
        // disrupted flow. The error snackbar and a cancelled result follow.
        SessionDialogs.show(
                getSupportFragmentManager(),
                bookingSession.getSessionState(),
                changeOrDisruptedFlow()
        );
        Snackbars.show(errorMessage, Snackbars.Style.ERROR, true);
        finishWithFailure();
    }

    @Override
    public void closeWithResult() {
        // Finishes with result code 479820, unlike the RESULT_CANCELED that the failure paths set.
        setResult(479820);
        finish();
    }

    @Override
    public void showCarHireFailedDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.confirmation_atol_carhire_failed_title)
                .setMessage(R.string.confirmation_atol_carhire_failed)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void launch3DSOne(ThreeDSOneModel threeDSModel) {
        // The intent is told whether this is a change or disrupted flow. Its result returns to
        // onActivityResult under the same request code 20190.
        startActivityForResult(
                ThreeDSOneActivity.createIntent(
                        this,
                        threeDSModel,
                        changeOrDisruptedFlow()
                ),
                20190
        );
    }

    @Override
    public void setAtolVisible(boolean visible) {
        // Resets the plain ATOL text before toggling visibility, which replaces any span set by
        // showAtolCarHireFailed.
        atolText.setText(R.string.confirmation_atol);
        TextResolver.setVisible(atolText, visible);
    }

    @Override
    public void handleAtolLoaded(boolean isAtolProtectedFlight) {
        // The accessibility state arrives through the callback, and showAtolProtected both stores
        // and draws the flag.
        regulationHelper.checkAccessibilityEnabled((isAccessibilityEnabled) -> showAtolProtected(isAtolProtectedFlight, isAccessibilityEnabled));
    }

    @Override
    public void onPaymentFailed(String message) {
        // Broadcasts a "PaymentError" action before showing the error. An empty message falls back
        // to the generic SDK text, and the activity finishes cancelled.
        sendBroadcast(new Intent("PaymentError"));
        Snackbars.show(
                message.isEmpty() ?
                        getString(R.string.payment_sdk_error_popup_message) :
                        message,
                Snackbars.Style.ERROR,
                true
        );
        finishWithFailure();
    }

    @Override
    public void setPaymentCancelVisible(boolean visible) {
        TextResolver.setVisible(paymentCancelText, visible);
    }

    @Override
    public void setChangeFlightAncillariesVisible(boolean isVisible) {
        TextResolver.setVisible(changeFlightAncillariesText, isVisible);
    }

    @Override
    public void showPaymentInformation() {
        paymentInformationText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFareTotal(
            String fareTotal,
            String currency,
            RegulationLinks regulationLinks
    ) {
        // Returns quietly if called before showConfirmation has found the view.
        if (paymentInformationText == null) return;

        // The highlighted substring is located inside the formatted message with indexOf, and that
        // range becomes the orange clickable span. The fare total is also passed to the span
        // helper.
        String link = getString(R.string.payment_complete_confirmation_faretotal_highlighted);
        String msg = getString(R.string.payment_complete_confirmation_faretotal, fareTotal, currency);

        // The old click listener is cleared and link movement is enabled so the span takes taps.
        // bindRegulationClick then sets a whole-view listener only when accessibility is on.
        paymentInformationText.setOnClickListener(null);
        paymentInformationText.setMovementMethod(LinkMovementMethod.getInstance());
        paymentInformationText.setText(SpannableUtil.clickableSpanWithBold(msg,
                ContextCompat.getColor(this, R.color.easyjet_text_orange),
                msg.indexOf(link), msg.indexOf(link) + link.length(),
                false, () -> onFareLinkClick(regulationLinks), fareTotal));

        bindRegulationClick(regulationLinks, paymentInformationText);
    }

    @Override
    public void setConfirmationSubheader(String headerText) {
        pnrText.setText(headerText);
        // The visible text is the raw header, while screen readers get it formatted through
        // ContentDescriptions.describeSubheader inside the confirmation_subheader string.
        pnrText.setContentDescription(getString(R.string.confirmation_subheader,
                ContentDescriptions.describeSubheader(headerText, true)));
    }

    @Override
    public void showAtolCarHireFailed() {
        String atolProtectedInfoValue = getString(R.string.confirmation_atol_carhire_failed);
        String orangeTextAtol = getString(R.string.confirmation_atol_protected_highlighted);

        // With accessibility on, the highlight is only coloured and the whole text opens the ATOL
        // dialog on tap. Otherwise the highlighted substring is a clickable span with link
        // movement, and the view listener is cleared.
        if (regulationHelper.isAccessibilityEnabled()) {
            atolText.setOnClickListener(v -> onAtolLinkClick(v));
            atolText.setText(
                    SpannableUtil.colorSpan(
                            atolProtectedInfoValue,
                            ContextCompat.getColor(this, R.color.easyjet_text_orange),
                            atolProtectedInfoValue.indexOf(orangeTextAtol),
                            atolProtectedInfoValue.indexOf(orangeTextAtol) +
                                    orangeTextAtol.length(),
                            false
                    ));
        } else {
            atolText.setOnClickListener(null);
            atolText.setMovementMethod(LinkMovementMethod.getInstance());
            atolText.setText(
                    SpannableUtil.clickableSpan(
                            atolProtectedInfoValue,
                            ContextCompat.getColor(this, R.color.easyjet_text_orange),
                            atolProtectedInfoValue.indexOf(orangeTextAtol),
                            atolProtectedInfoValue.indexOf(orangeTextAtol) +
                                    orangeTextAtol.length(),
                            false,
                            this::showAtolDialog
                    )
            );
        }
        // The text is made visible in both branches.
        TextResolver.setVisible(atolText, true);
    }

    @Override
    public void show3DSTwo(Challenge challenge) {
        // The view is looked up in the current layout, so it is null if the layout in place has no
        // threeDSTwoView.
        final ThreeDSTwoView threeDSTwoView =
                (ThreeDSTwoView) findViewById(R.id.threeDSTwoView);

        if (threeDSTwoView != null) {
            // The callbacks forward confirmation, challenge and error in that order, and the third
            // slot is a no-op returning null.
            ThreeDSTwoView.Callbacks callbacks = new ThreeDSTwoView.Callbacks(
                    details -> forwardConfirmation(details),
                    challengeData -> forwardChallenge(challengeData),
                    () -> null,
                    message -> forwardError(message)
            );

            // The current locale string and the booking repository are passed along with car hire
            // details, the challenge and the flow flag.
            threeDSTwoView.startChallenge(
                    getCarHireDetails(),
                    challenge,
                    changeOrDisruptedFlow(),
                    MainApplication.get().getCurrentLocale().toString(),
                    bookingRepository,
                    callbacks
            );
        } else {
            // Without the view, the activity reports the generic payment error and finishes
            // cancelled.
            showPaymentError(getString(R.string.payment_sdk_error_popup_message));
        }
    }

    @Override
    public void setFareTotalPostBooking(String fareTotal) {
        // Unlike setFareTotal, this method has no null guard, so it needs showConfirmation's
        // layout to be in place.
        String fullString = getString(R.string.payment_complete_confirmation_faretotal_postbooking, fareTotal);
        paymentInformationText.setText(SpannableUtil.boldSpan(fullString, fareTotal));
    }

    @Override
    public void showCancellationInfo(
            String fareTotal,
            String currency,
            RegulationLinks regulationLinks,
            boolean isPostBooking
    ) {
        // Waits for the accessibility state, then rebuilds the fare, cancel and ATOL-protected
        // texts through showFareTotal.
        regulationHelper.checkAccessibilityEnabled(
                (isAccessibilityEnabled
                        -> showFareTotal(fareTotal, currency, regulationLinks, isPostBooking, isAccessibilityEnabled))
        );
    }

    @Override
    public void showGygExperiences(GetYourGuideRestObject restObject) {
        // With no experiences, nothing is shown and gygViewPager keeps its previous value, which
        // stays null on a first call.
        if (restObject.getValues().isEmpty()) {
            return;
        }
        View gygRootView = findViewById(R.id.gygRootView);
        gygViewPager = (ViewPager) findViewById(R.id.gygViewpager);
        if (gygRootView != null) {
            gygRootView.setVisibility(View.VISIBLE);
        }

        GygBinder binder = new GygBinder(gygViewPager, this);
        binder.bind(restObject);

        // In accessibility mode the pager's focus is cleared and requested again after every
        // scroll state change, so focus stays on the pager while paging.
        if (regulationHelper.isAccessibilityEnabled()) {
            gygViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(
                        int i,
                        float v,
                        int i1
                ) {
                }

                @Override
                public void onPageSelected(int i) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    gygViewPager.clearFocus();
                    gygViewPager.setFocusableInTouchMode(true);
                    gygViewPager.isFocusableInTouchMode();
                    gygViewPager.isFocused();
                    gygViewPager.requestFocus();
                }
            });
        }
    }

    @Override
    public void askUserToRateApp() {
        RatingPrompt.getInstance().show(this);
    }

    @Override
    public void showConfirmation(
            Map<String, Boolean> productFlags,
            boolean isSameCachedPnr
    ) {
        // Swaps the loading layout for the confirmation layout. Every view field below must be
        // found before setupToolbar and the binders use it.
        setContentView(R.layout.booking_confirmation);
        ViewGroup container = findViewById(R.id.confirmation_container);
        emailText = findViewById(R.id.confirmation_email);
        pnrText = findViewById(R.id.confirmation_pnr);
        paymentInformationText = findViewById(R.id.payment_information);
        paymentCancelText = findViewById(R.id.payment_cancel_information);
        View sharePanel = findViewById(R.id.sharePanel);
        Button shareButton = findViewById(R.id.shareButton);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        passengerDetailsPanel = findViewById(R.id.passengerDetailsPanel);
        passengerDetailsCard = findViewById(R.id.passenger_details_card);
        carHireView = findViewById(R.id.carHireView);
        Button checkinButton = findViewById(R.id.checkinButton);
        loadingText = findViewById(R.id.loadingScreenText);
        atolText = findViewById(R.id.confirmation_atol);
        cabinBagPolicyView = findViewById(R.id.cabin_bag_policy_confirmation_screen);
        carRentalText = findViewById(R.id.confirmation_ancillaries_car);
        atolProtectedText = findViewById(R.id.confirmation_atol_protected);
        changeFlightAncillariesText = findViewById(R.id.changeflight_confirmation_ancillaries);

        setupToolbar();
        // Stored before the presenter and createAncillariesModel read it.
        passengerFlags = productFlags;

        if (regulationHelper.isAccessibilityEnabled())
            setAccessibilityTitle(R.string.accessibility_bookingconfirmed_screen_title, container);

        checkinButton.setOnClickListener(this::openTrips);

        // Assumes the session already holds reservation details; a null value here throws.
        CompletedReservation reservation = bookingSession.getReservationDetails().getReservation();
        String appName = MainApplication.get().getLanguageCode();
        presenter.bindReservation(
                passengerFlags,
                reservation,
                appName
        );

        List<AirComponentPricingTable> components = bookingSession.getPricingDetails().getPricing().getComponents();

        // Adds one FlightInfoView per pricing component. The first uses the inapp_list_margin top
        // margin and the rest use the elevationless margin.
        for (int i = 0; i < components.size(); i++) {
            FlightInfoView flightInfoView = new FlightInfoView(this);
            TextResolver.applyTopMargin(flightInfoView,
                    true,
                    i == 0 ?
                            getResources().getDimensionPixelSize(R.dimen.inapp_list_margin) :
                            getResources().getDimensionPixelSize(R.dimen.inapp_list_margin_elevationless));

            flightInfoView.bind(
                    components.get(i),
                    bookingSession,
                    i,
                    regulationHelper.isAccessibilityEnabled(),
                    changeFlow()
            );
            container.addView(flightInfoView);
        }

        // Show fare and payment
        List<PricingTableRow> pricingTable = reservation.getPricing().getTotal().getRows();

        // Outside change flow, FARE rows are removed in place through the iterator, which avoids
        // ConcurrentModificationException. The extras view and the total below then work on the
        // list without them.
        if (!changeFlow()) {
            Iterator<PricingTableRow> rowIterator = pricingTable.iterator();
            while (rowIterator.hasNext()) {
                if (rowIterator.next().getMetaData() == PricingTableRowMeta.FARE) {
                    rowIterator.remove();
                }
            }
        }

        // The feature flag only selects between the standalone and the regular strings for
        // subtitle, body and link; the other arguments are the same.
        if (featureFlags.isCabinBagStandalone()) {
            cabinBagPolicyView.setContent(
                    this,
                    getResources().getString(R.string.payment_complete_confirmation_cabinbags_subtitle_standalone),
                    getResources().getString(R.string.payment_complete_confirmation_cabinbags_body_standalone),
                    null,
                    getResources().getString(R.string.payment_complete_confirmation_cabinbags_body_link_standalone),
                    "Booking Confirmation");
        } else {
            cabinBagPolicyView.setContent(
                    this,
                    getResources().getString(R.string.payment_complete_confirmation_cabinbags_subtitle),
                    getResources().getString(R.string.payment_complete_confirmation_cabinbags_body),
                    null,
                    getResources().getString(R.string.payment_complete_confirmation_cabinbags_body_link),
                    "Booking Confirmation");
        }

        FlightExtrasView flightExtrasView = new FlightExtrasView(this);
        // When isSameCachedPnr is true, the extras view gets no car hire session. The
        // changeFlightSearch extra defaults to false.
        flightExtrasView.bind(
                pricingTable,
                changeFlow(),
                isSameCachedPnr ?
                        null :
                        bookingSession.getCarHireSession(),
                featureFlags.isCabinBagStandalone(),
                false,
                (getIntent().getBooleanExtra("changeFlightSearch", false)),
                analyticsTracker
        );
        TextResolver.applyTopMargin(flightExtrasView,
                true,
                getResources().getDimensionPixelSize(R.dimen.inapp_list_margin_elevationless));
        container.addView(flightExtrasView);

        // The total row is taken from the pricing list after any FARE rows were removed.
        Currency fareTotal = Totals.getTotalRow(pricingTable).getValue();

        populatePassengers();

        // Show share button (if not in change or disrupted flow)
        if (!changeOrDisruptedFlow()) {
            sharePanel.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(this::openShare);
        }

        AncillariesModel ancillariesModel = createAncillariesModel(reservation);

        // The fragment must exist in the layout. Its intent state is ANCILLARY_CHANGE_FLOW's name
        // in change flow and BOOKING_FLOW's name otherwise.
        ExternalAncillariesFragment ancillariesFragment = (ExternalAncillariesFragment) getSupportFragmentManager()
                .findFragmentById(R.id.externalAncillariesFragment);
        String flowState = AncillaryExtraIntentState.BOOKING_FLOW.name();
        String intentState = changeFlow() ? AncillaryExtraIntentState.ANCILLARY_CHANGE_FLOW.name()
                : flowState;
        ancillariesFragment.setUp(ancillariesModel, intentState);
        ancillariesFragment.setChangeFlow(changeFlow());

        presenter.onConfirmationShown(reservation, fareTotal, isSameCachedPnr, MainApplication.get().getLanguageCode());

        // Each level of the reservation chain is checked for null before the components go to the
        // presenter.
        if (bookingSession.getReservationDetails() != null && bookingSession.getReservationDetails().getReservation() != null) {
            if (bookingSession.getReservationDetails().getReservation().getReservation() != null &&
                    bookingSession.getReservationDetails().getReservation().getReservation().getComponents() != null) {
                presenter.processComponents(bookingSession.getReservationDetails().getReservation().getReservation().getComponents());
            }
        }

        setupCabinBagAnalytics();
    }

    @Override
    public void setEmailText(String email) {
        // The email is placed on its own line and the same email string is coloured orange within
        // the formatted text.
        String emailValue = getString(R.string.confirmation_email, "\n" + email);
        int colorId = ContextCompat.getColor(this, R.color.easyjet_text_orange);
        emailText.setText(SpannableUtil.colorHighlight(emailValue, email, colorId, false));
    }

    @Override
    public void setCarRentalInfo(
            boolean isVisible,
            String link
    ) {
        // Visibility is set first, and the text is filled in even when the view is hidden.
        TextResolver.setVisible(carRentalText, isVisible);
        String carRentalInfoValue = getString(R.string.payment_complete_confirmation_carrental, link);
        carRentalText.setText(SpannableUtil.boldSpan(carRentalInfoValue, link));
    }

    private void populatePassengers() {
        // Outside change flow, one light-font text view per passenger is added, with larger top
        // padding on the first. In change flow both the card and the panel are hidden.
        if (!changeFlow()) {
            List<Passenger> passengers = bookingSession.getPassengerDetails().getForm().getPassengers();
            for (int i = 0; i < passengers.size(); i++) {
                final Passenger passenger = passengers.get(i);
                final CustomTextView passengerTextView = new CustomTextView(this);
                passengerTextView.setTextColor(Colors.get(R.color.secondaryText));
                passengerTextView.setFont(getString(R.string.ejLight));
                passengerTextView.setPadding(
                        0,
                        i == 0 ?
                                getResources().getDimensionPixelSize(R.dimen.spacing_large) :
                                getResources().getDimensionPixelSize(R.dimen.spacing_default),
                        0,
                        0
                );

                String name = passenger.getFirstName() + " " + passenger.getLastName();
                // The text is the first and last name joined by a space and passed through
                // ContentDescriptions.describe.
                passengerTextView.setText(ContentDescriptions.describe(name));
                passengerDetailsPanel.addView(passengerTextView, LayoutParamsHelper.defaultParams());
            }
        } else {
            passengerDetailsCard.setVisibility(View.GONE);
            passengerDetailsPanel.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public String getScreenName() {
        // For example, change flow with multisectorFlow false and componentIndex 1 yields
        // "Post-Booking: Change Flight: Inbound: Booking Confirmation". An index of 0 or the
        // default -1 yields the Outbound form.
        if (changeFlow()) {
            return multisectorFlow ?
                    "Post-Booking: Change Flight: Multisector: " + "Booking Confirmation" :
                    "Post-Booking: Change Flight: " + (componentIndex == 1 ? "Inbound: " : "Outbound: ") + "Booking Confirmation";
        } else {
            return "Booking Confirmation";
        }
    }

    @Override
    public void showCarHireUpsell(
            boolean carHirePresent,
            CarHireSummary carHireSummary
    ) {
        ReservationDetailsPO reservationDetailsPO = bookingSession.getReservationDetails();
        // The upsell is set up only when the session has a reservation and the confirmation layout
        // provides carHireView.
        if (reservationDetailsPO != null
                && reservationDetailsPO.getReservation() != null
                && carHireView != null
        ) {
            // The upsell is shown only if the product flags include "CARS". Booking params come
            // from converting the session reservation.
            boolean showCarHire = BookingHelper.hasProduct(passengerFlags, "CARS");
            BookingParams bookingParams =
                    BookingParams.from(BookingMapper.convertReservation(reservationDetailsPO.getReservation()));
            carHireView.setUp(
                    this,
                    showCarHire,
                    false,
                    bookingParams,
                    CarHireUpsellSource.CONFIRMATION,
                    userService,
                    carHireSummary,
                    carHirePresent,
                    true,
                    analyticsTracker
            );
        }
    }

    @Override
    public void setCancelInformation(RegulationLinks regulationLinks) {
        // Like setFareTotal, this returns quietly before showConfirmation has found the view.
        if (paymentCancelText == null) return;

        String orangeTextPay = getString(R.string.payment_complete_confirmation_cancel_highlighted);
        String paymentCancelInfoValue = getString(R.string.payment_complete_confirmation_cancel);
        int colorId = ContextCompat.getColor(this, R.color.easyjet_text_orange);

        paymentCancelText.setOnClickListener(null);
        paymentCancelText.setMovementMethod(LinkMovementMethod.getInstance());
        // The highlighted substring becomes an orange clickable span that opens the cancel link
        // and tracks the prompt. A whole-view click is added only with accessibility on.
        paymentCancelText.setText(SpannableUtil.clickableHighlight(paymentCancelInfoValue, orangeTextPay, colorId,
                false, () -> onCancelLinkClick(regulationLinks)));

        bindRegulationClick(regulationLinks, paymentCancelText);
    }

    @Override
    public void setAtolProtectedVisible(boolean isAtolProtectedFlight) {
        if (isAtolProtectedFlight) {
            TextResolver.show(atolProtectedText);
            String orangeTextAtolProtected = getString(R.string.confirmation_atol_protected_highlighted);
            String atolProtectedInfoValue = getString(R.string.confirmation_atol_protected);
            int colorId = ContextCompat.getColor(this,
                    R.color.easyjet_text_orange);

            // With accessibility on, movement is removed and the highlight is only coloured, so a
            // tap anywhere on the view opens the dialog. Otherwise the highlight is a clickable
            // span, and the view listener is cleared so only the span responds.
            if (regulationHelper.isAccessibilityEnabled()) {
                SpannableString message = SpannableUtil.colorHighlight(atolProtectedInfoValue,
                        orangeTextAtolProtected,
                        colorId, false);

                atolProtectedText.setMovementMethod(null);
                atolProtectedText.setOnClickListener(v -> onAtolClick(v));
                atolProtectedText.setText(message);
            } else {
                SpannableString message = SpannableUtil.clickableHighlight(atolProtectedInfoValue, orangeTextAtolProtected, colorId, false,
                        this::showAtolDialog);

                atolProtectedText.setOnClickListener(null);
                atolProtectedText.setMovementMethod(LinkMovementMethod.getInstance());
                atolProtectedText.setText(message);
            }
        } else {
            // When false, the text is simply hidden and its spans and listeners stay as they were.
            TextResolver.hide(atolProtectedText);
        }
    }
}
