/*
 * Shows the outcome of paying for extras on an existing booking. onCreate binds the views, clears
 * the booking's payment-pending flag, builds the presenter and at once asks it to commit the
 * booking with an empty 3-D Secure request. The presenter then drives the screen through the view
 * interface by reporting success or errors, filling in confirmation details, or asking for a
 * challenge. A 3DS one challenge runs in a separate activity whose result returns through
 * onActivityResult and is committed again. A 3DS two challenge runs inside the embedded view and
 * reports back through the Unit-returning callbacks. The loading overlay's visibility also decides
 * whether back is honoured.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.confirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.model.ancillaries.AncillaryExtraIntentState;
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails;
import com.ixrerex.droid.easyjet.data.model.payment.Challenge;
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData;
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest;
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel;
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.ConfirmationParams;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.utils.IntentUtils;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.util.extension.ContentDescriptions;
import com.ixrerex.droid.easyjet.util.extension.SpannableUtil;

import toast.ToastMessages;

import javax.inject.Inject;

import kotlin.Unit;

import dialog.ConfirmationDialogs;

import payment.PaymentCommitter;

import rx.SchedulerProvider;

import threeds.ThreeDsChallengeHandler;

public class AncillaryPaymentConfirmationActivity extends BookingActivity implements AncillaryPaymentConfirmationView {

    private EJButton checkInButton;
    private TextView emailText;
    private TextView pnrText;
    private TextView holdLuggageHeader;
    private ViewGroup loadingScreen;
    private ThreeDSTwoView threeDSTwoView;

    /**
     * These injected fields are read in onCreate to build ConfirmationParams and the presenter, so
     * they must be set by then.
     */
    @Inject
    BookingRepository bookingRepository;

    @Inject
    PaymentCommitter paymentCommitter;

    @Inject
    ThreeDsChallengeHandler threeDsChallengeHandler;

    /**
     * Created in onCreate, and every click, callback and activity result goes through it, so none
     * of them may arrive before onCreate runs.
     */
    private AncillaryPaymentConfirmationPresenter presenter;

    private void onCheckInClicked(View v) {
        presenter.onActionButtonClicked();
    }

    /**
     * Returns null as the Unit result required by the Kotlin function types of the 3DS two
     * callbacks.
     */
    private Unit handleConfirmationDetails(BookingConfirmationDetails bookingConfirmationDetails) {
        presenter.onBookingConfirmed(bookingConfirmationDetails);
        return null;
    }

    private Unit handleChallengeData(ChallengeData challengeData) {
        presenter.onChallengeData(challengeData);
        return null;
    }

    private Unit handleErrorMessage(String error) {
        showErrorAndFinish(error);
        return null;
    }

    /**
     * True only when the AncillariesExtraIntentState extra equals the MY_ITINERARY enum name. A
     * missing extra gives false.
     */
    private boolean isMyItineraryFlow() {
        Intent intent = getIntent();
        String extra = getIntent().getStringExtra("AncillariesExtraIntentState");
        return intent != null && extra != null && extra.equals(AncillaryExtraIntentState.MY_ITINERARY.name());
    }

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    /**
     * These public wrappers are the method references handed to ThreeDSTwoView.Callbacks in
     * start3DSTwoChallenge.
     */
    public Unit onConfirmationDetails(BookingConfirmationDetails bookingConfirmationDetails) {
        handleConfirmationDetails(bookingConfirmationDetails);
        return null;
    }

    public Unit onChallengeData(ChallengeData challengeData) {
        handleChallengeData(challengeData);
        return null;
    }

    public Unit onErrorMessage(String error) {
        handleErrorMessage(error);
        return null;
    }

    @Override
    public void onPaymentFailed() {
        showErrorAndFinish(getString(R.string.payment_sdk_error_popup_message));
        finishWithCancel();
    }

    public void showErrorAndFinish(String message) {

        ToastMessages.show(
                message,
                ToastMessages.ToastType.ERROR,
                true
        );
        finishWithCancel();
    }

    public void showConfirmationDialog() {
        // The dialog gets the current reservation and the change-or-disrupted flag, and shows on
        // the support fragment manager.
        ConfirmationDialogs.show(getSupportFragmentManager(), bookingModel.getReservation(), changeOrDisruptedFlow());
    }

    @Override
    public void start3DSOneChallenge(ThreeDSOneModel threeDSOneModel) {
        Intent challenge = ThreeDSOneActivity.newIntent(this, threeDSOneModel, changeOrDisruptedFlow());
        // onActivityResult does not check this request code. It tells results apart only by result
        // code and by the ThreeDsChallengeResult extra.
        startActivityForResult(challenge, 20190);
    }

    @Override
    public void showConfirmationEmail(String email) {
        // A newline is put before the email in the formatted text, and colorSubstring then colours
        // only the email part with the orange text colour.
        String text = getString(R.string.confirmation_email, "\n" + email);
        int color = ContextCompat.getColor(this, R.color.easyjet_text_orange);
        CharSequence style = SpannableUtil.colorSubstring(text, email, color, false);
        emailText.setText(style);
    }

    @Override
    public void onPaymentError(String error) {
        // error must be non-null. An empty string falls back to the generic payment error text.
        String messageToShow = error.isEmpty() ? getString(R.string.payment_sdk_error_popup_message) : error;
        showErrorAndFinish(messageToShow);
        finishWithCancel();
    }

    @Override
    public void showHoldLuggageHeader() {
        // The lookup in onCreate may not find this view, so a null header is skipped.
        if (holdLuggageHeader != null) {
            holdLuggageHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void start3DSTwoChallenge(Challenge challenge) {
        // Without the embedded view the challenge cannot be shown, so the screen ends with the
        // generic error.
        if (threeDSTwoView != null) {
            // The third callback is a no-op that only returns null. Confirmation details and new
            // challenge data go to the presenter, and errors end the screen.
            threeDSTwoView.showChallenge(
                    null,
                    challenge,
                    changeOrDisruptedFlow(),
                    MainApplication.getInstance().getLocale().toString(),
                    bookingRepository,
                    new ThreeDSTwoView.Callbacks(
                            this::onConfirmationDetails,
                            this::onChallengeData,
                            () -> null,
                            this::onErrorMessage
                    )
            );
        } else {
            showErrorAndFinish(getString(R.string.payment_sdk_error_popup_message));
        }

    }

    @Override
    public void navigateToItinerary() {

        Intent myTripIntent = new Intent(this, ItineraryActivity.class);
        // Holds the inverse of isMyItineraryFlow, so it is true when this screen was not opened
        // from the itinerary. The pnr and lastname are passed on from the launching intent.
        myTripIntent.putExtra("EXTRA_CHEKIN_FROM_ANCILLARY_PURCHASE", !isMyItineraryFlow());
        myTripIntent.putExtra("pnr", this.getIntent().getStringExtra("pnr"));
        myTripIntent.putExtra("lastname", this.getIntent().getStringExtra("lastname"));
        // With CLEAR_TOP and SINGLE_TOP, an itinerary screen already in the task has the
        // activities above it cleared and receives this intent instead of being recreated.
        myTripIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(myTripIntent);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingScreen.setVisibility(View.VISIBLE);
        } else {
            loadingScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaymentSucceeded(String threeDSTransactionID) {
        // The confirmation dialog is shown before the loading overlay is hidden.
        showConfirmationDialog();
        setLoading(false);
    }

    @Override
    public void showPnr(String pnr) {
        pnrText.setText(getString(R.string.confirmation_subheader, pnr));
        // The visible text shows the raw reference, while the content description uses the form
        // from ContentDescriptions.spellOut.
        pnrText.setContentDescription(getString(R.string.confirmation_subheader, ContentDescriptions.spellOut(pnr, true)));
    }

    @Override
    public void finishWithSuccess() {
        // Hands the caller a custom result code rather than RESULT_OK.
        setResult(479820);
        this.finish();
    }

    @Override
    public void navigateToMyFlights() {
        ToastMessages.show(getString(R.string.error_sessionexpired), ToastMessages.ToastType.ERROR, true);
        MainActivity.start(this, 1);
        finish();
    }

    public void finishWithCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result closes this screen without calling the superclass.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish();
        } else {
            // Only an OK result that carries a ThreeDsChallengeResult extra triggers a second
            // commit, now holding the challenge auth result. Any other non-cancelled result goes
            // only to the superclass.
            if (resultCode == RESULT_OK && data != null) {
                if (data.getParcelableExtra("ThreeDsChallengeResult") != null) {
                    ThreeDsChallengeAuthResult challengeAuthResult = data.getParcelableExtra("ThreeDsChallengeResult");
                    presenter.commitBooking(new CommitBookingThreeDsRequest(challengeAuthResult, null));
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the loading overlay is visible, so a commit in progress cannot
        // be left. Otherwise it opens the home intent rather than returning to the previous
        // screen.
        if (loadingScreen.getVisibility() != View.VISIBLE) {
            startActivity(IntentUtils.homeIntent(this));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ancilliary_payment_confirmation);

        threeDSTwoView = (ThreeDSTwoView) findViewById(R.id.threeDSTwoView);
        emailText = (TextView) findViewById(R.id.confirmation_email);
        pnrText = (TextView) findViewById(R.id.confirmation_pnr);
        holdLuggageHeader = (TextView) findViewById(R.id.confirmation_extras_header_add_holdluggage);
        checkInButton = (EJButton) findViewById(R.id.checkInButton);
        loadingScreen = (ViewGroup) findViewById(R.id.loading_screen);

        // The payment-pending flag on the shared booking model is cleared before the first commit
        // starts.
        bookingModel.setPaymentPending(false);

        ConfirmationParams confirmationParams = new ConfirmationParams(changeOrDisruptedFlow(), bookingRepository);
        presenter = new AncillaryPaymentConfirmationPresenter(this, confirmationParams, getBookingModel(), new SchedulerProvider(), paymentCommitter, threeDsChallengeHandler);
        presenter.attach();
        // This first commit carries an empty 3DS request. Any challenge it triggers comes back
        // through start3DSOneChallenge or start3DSTwoChallenge.
        presenter.commitBooking(new CommitBookingThreeDsRequest());

        // Only the button label changes in the itinerary flow, and the click still goes to the
        // presenter, which picks the action.
        if (isMyItineraryFlow()) {
            checkInButton.setText(getString(R.string.mybookings_viewbooking));
        }

        checkInButton.setOnClickListener(this::onCheckInClicked);
    }
}
