/*
 * Screen where a user adds an existing booking by entering its reference and last name. onCreate
 * wires the views, builds the info text with its holidays link and creates an
 * ImportedBookingManager; onClick uses that manager to fetch the booking and onDestroy disposes
 * it. Input errors and fetch failures share one reusable AlertDialog, and a successful fetch
 * closes the screen. Back goes to the home screen, and the header gets accessibility focus on
 * create and on every resume.
 */
package com.ixrerex.droid.easyjet.ui.flight;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.markupartist.android.widget.ActionBar;
import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.local.manager.ImportedBookingManager;
import com.ixrerex.droid.easyjet.data.model.cms.HolidaysLink;
import com.ixrerex.droid.easyjet.data.model.cms.HolidaysLinkUrl;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.ui.utils.EJUtils;
import com.ixrerex.droid.easyjet.ui.utils.IntentUtils;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJEditText;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.ixrerex.droid.easyjet.util.extension.ExtUtils;
import com.ixrerex.droid.easyjet.util.extension.SpannableUtil;

import java.util.Collection;
import com.ixrerex.droid.easyjet.data.model.ErrorResponse;

import javax.inject.Inject;

public class ImportBookingActivity extends EasyjetBaseActivity implements View.OnClickListener {
    private EJButton submitButton;
    private EJEditText lastName;
    private EJEditText bookingReference;
    private View header;
    private AlertDialog dialog;
    private ImportedBookingManager importedBookingManager;

    @Inject
    EJUserService userService;

    @Inject
    BookingRepository bookingRepository;

    @Inject
    CheckInRepository checkinRepository;

    @Inject
    EJAccessibilityUtils accessibilityUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupAddBookingInfoText and the findViewById calls, which
        // look up views in it.
        setContentView(R.layout.import_booking_activity);
        setupAddBookingInfoText();
        lastName = (EJEditText) findViewById(R.id.import_lastname);
        bookingReference = (EJEditText) findViewById(R.id.import_pnr);

        submitButton = (EJButton) findViewById(R.id.login_submit_button);
        header = findViewById(R.id.ej_header_import);


        submitButton.setOnClickListener(this);

        // Takes the injected userService and checkinRepository, so both must already be set at
        // this point.
        importedBookingManager = new ImportedBookingManager(this, userService, checkinRepository);

        // Sends an accessibility focus event and requests focus so a screen reader starts at the
        // header.
        header.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        header.requestFocus();
    }

    private void setupAddBookingInfoText() {
        TextView text = (TextView) findViewById(R.id.addBookingInfo);
        String mainText = getString(R.string.myflights_addbooking_details);
        String[] clickableTexts = new String[]{getString(R.string.myflights_addbooking_details_easyjetholidays_link)};
        int linkColor = ContextCompat.getColor(this, R.color.white);

        SpannableString spannableString;

        // Only one click path is active. With accessibility on, the whole TextView is clickable
        // and the link is just underlined. Otherwise only the link segment is a clickable span,
        // which needs LinkMovementMethod to receive touches.
        if (accessibilityUtils.isEnabled()) {
            ExtUtils.setAccessibilityCustomDescription(text,
                    R.string.accessibility_addbooking_easyJetholidays_link_hint, AccessibilityNodeInfo.ACTION_CLICK);
            // Add underline for a11y
            spannableString = SpannableUtil.underlineSubstring(mainText, clickableTexts[0], linkColor);
            // Clears the movement method so taps go to the view's own click listener instead of
            // span handling.
            text.setMovementMethod(null);
            text.setOnClickListener(view -> openHolidaysLink());
        } else {
            spannableString = SpannableUtil.clickableSegment(mainText, clickableTexts[0], linkColor, true, this::openHolidaysLink);
            text.setOnClickListener(null);
            text.setMovementMethod(LinkMovementMethod.getInstance());
        }

        text.setText(spannableString);
    }

    private void openHolidaysLink() {
        EJAnalyticsTracker.trackEvent("Add Booking", "Click", "Holidays Link");
        // The URL comes from the CMS HolidaysLink entry for the current locale and opens in a
        // custom tab after the analytics event is sent.
        HolidaysLinkUrl url = Cms.getInstance().get(HolidaysLink.class).getLinkByCurrentLocale();
        IntentUtils.openCustomTab(this, url.getUrl());
    }

    @Override
    protected void handleActionBar() {
        ActionBar.Action infoAction = new ActionBar.Action() {
            @Override
            public void performAction(View view) {
                startActivity(EJUtils.getInfoWebviewIntent(ImportBookingActivity.this));
            }

            @Override
            public int getDrawable() {
                return R.drawable.actionbar_info;
            }
        };

        actionBar.addAction(infoAction);
        // Finds the action's view by using the action object as its tag, so the screen-reader
        // label can be set on it.
        View infoView = actionBar.findViewWithTag(infoAction);
        infoView.setContentDescription(getString(R.string.accessibility_home_info_label));
    }

    @Override
    public void onClick(View view) {
        final String pnr = bookingReference.getText().toString().trim();
        final String lastname = lastName.getText().toString().trim();

        // Both fields were trimmed, so input made only of spaces fails this check and shows the
        // validation message.
        if (pnr.length() == 0 || lastname.length() == 0) {
            showErrorDialog(getString(R.string.mybookings_import_validation));
        } else {
            if (NetworkUtils.isOnline()) {
                // The fetch runs only when online; offline shows a short toast and no dialog.
                importedBookingManager.getImportedBooking(new CacheCallback() {
                    @Override
                    public void success(Collection result, ErrorResponse errorResponse) {
                        // Success closes this screen without reading the result or the error
                        // response.
                        finish();

                    }

                    @Override
                    public void failure(Object error) {
                        // The failure value is cast to String and shown in the shared error
                        // dialog.
                        showErrorDialog((String) error);
                    }
                }, pnr, lastname, null);
            } else {
                Toast.makeText(ImportBookingActivity.this,
                        R.string.error_networkunavailable, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the home screen and closes this one, whatever screen opened it.
        startActivity(EJUtils.getHomeIntent(this));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the header focus on each resume, so returning to the screen puts accessibility
        // focus back on it.
        header.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        header.requestFocus();

    }

    @Override
    protected void onDestroy() {
        importedBookingManager.dispose();

        if (dialog != null) {
            // Cancels the reused dialog so it is not left attached to a destroyed window.
            dialog.cancel();
        }

        super.onDestroy();
    }

    /**
     * The dialog is built on the first call and then reused. Later calls show it again with the
     * message passed to that call.
     */
    private void showErrorDialog(String message) {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            dialog = builder.setMessage(message)
                    .setPositiveButton(R.string.dialogue_ok, null)
                    .create();
        }

        // Needed because a reused dialog would otherwise keep the message from the call that built
        // it.
        dialog.setMessage(message);

        // Skips showing once finish has been called, since the window may be going away.
        if (!isFinishing()) dialog.show();
    }

}
