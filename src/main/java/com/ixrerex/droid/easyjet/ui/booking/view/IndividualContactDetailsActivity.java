/*
 * Collects one passenger's contact phone country code, phone number and email, or lets them reuse
 * the lead passenger's details through a yes/no toggle. onCreate reads an
 * IndividualContactPassengerDetails extra from the intent and loads the country list from Cms,
 * dropping countries without a dial code. It then builds an ApisDetailsPresenter from a
 * CountryManager and a ContactDetailsCache and wires the field, toggle and submit listeners.
 * Edits, focus loss and picker choices are passed to the presenter, which calls back into this
 * view's setters, show/hide methods, error methods and enableSubmitButton. Submit asks the
 * presenter to save and then returns the captured details in the result intent.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache;
import com.ixrerex.droid.easyjet.data.local.manager.CountryManager;
import com.ixrerex.droid.easyjet.data.mapper.ThriftMapper;
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country;
import com.ixrerex.easyjet.data.gateway.countrycodes.CountryCodeRestObject;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.model.ContactDetails;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.IndividualContactPassengerDetails;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.EJFloatInput;
import com.ixrerex.droid.easyjet.ui.widget.EJFloatInputAccessibilityHelper;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.ui.widget.searchablelist.SearchableItem;
import com.ixrerex.droid.easyjet.ui.widget.searchablelist.SearchableListPicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the ApisDetailsView for its presenter, so most public methods here are callbacks the
 * presenter uses to read and change the form.
 */
public class IndividualContactDetailsActivity extends BookingActivity implements ApisDetailsView {

    /**
     * Used as the character limit of a LengthFilter on the phone field, so pasted or typed input
     * stops at 18 characters.
     */
    private static final int PHONE_NUMBER_MAX_DIGITS = 18;
    @Inject
    protected EJUserService userService;
    /**
     * isShowingContactDetailsForm is written by the show/hide form methods and the toggle methods,
     * and read by isAllFieldsEmpty to decide whether Back asks for confirmation.
     */
    private boolean isImportedBooking, isShowingContactDetailsForm;
    private EJFloatInput contactDetailsPhoneCountryCode;
    private EJFloatInput contactDetailsPhoneNumber;
    private EJFloatInput contactDetailEmail;
    private ApisDetailsPresenter apisDetailsPresenter;
    /**
     * Starts empty and is replaced by the filtered list in getCountryCodeList; the presenter's
     * CountryManager and the picker items are both built from this same list.
     */
    private List<Country> countryCodeRestObjects = new ArrayList<>();
    private Button submitButton;
    private ViewGroup contactDetailsHeader;
    private ViewGroup contactContainer;
    private ViewGroup contactDetailsDisclaimerWrapper;
    private AccordionView contactDetailsAccordion;
    private RadioGroup yesNoSwitch;
    private EJTextView contactDetailsConfirmationLabel;
    private TextView useLeadsDetailsLabel;
    private TextView useLeadsDetailsMessage;
    private String leadPassengerName, leadPassengerId;
    private TextView phoneInformation;
    private String passengerId;
    private String pnr;
    /**
     * Taken from the intent extra, passed to the presenter's init and put back into the result
     * intent on submit.
     */
    private ContactDetails capturedContactDetails;

    private EJAccessibilityUtils accessibility;
    private EJFloatInputAccessibilityHelper ejFloatInputAccessibilityHelper;
    private LinearLayout errorView;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE makes the window content secure, which blocks screenshots of the entered
        // phone and email and keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_individual_contact_details);

        contactDetailsAccordion = (AccordionView) findViewById(R.id.contact_details_disclaimer_accordion);
        contactDetailsHeader = (ViewGroup) findViewById(R.id.contact_details_disclaimer_header);
        contactContainer = (ViewGroup) findViewById(R.id.contact_details_layout);
        contactDetailsDisclaimerWrapper = (ViewGroup) findViewById(R.id.contact_details_disclaimer_wrapper);
        yesNoSwitch = (RadioGroup) findViewById(R.id.contact_details_yesNoSwitch);
        useLeadsDetailsLabel = (TextView) findViewById(R.id.use_leads_details_label);
        useLeadsDetailsMessage = (TextView) findViewById(R.id.use_leads_details_message);
        contactDetailsConfirmationLabel = (EJTextView) findViewById(R.id.contact_details_confirmation_label);
        contactDetailsPhoneCountryCode = (EJFloatInput) findViewById(R.id.contact_details_phone_country_code);
        contactDetailsPhoneNumber = (EJFloatInput) findViewById(R.id.contact_details_phone_number);
        phoneInformation = (TextView) findViewById(R.id.ejfield_phone_info_text);
        contactDetailEmail = (EJFloatInput) findViewById(R.id.contact_details_email);
        submitButton = (Button) findViewById(R.id.button_submit_apis_details);
        accessibility = new EJAccessibilityUtils(this);
        errorView = (LinearLayout) findViewById(R.id.error_popup_panel);

        // Returning false means the error panel never consumes touches, so they still reach the
        // views beneath it.
        errorView.setOnTouchListener((v, event) -> false);

        // setInitialState runs before the presenter exists, which is why hideToggle checks the
        // presenter for null. The dialog must exist before initContactDetails, because
        // makePhoneCodesRequest dismisses it.
        setInitialState();
        loadPassengerDetails();
        initProgressDialog();
        ejFloatInputAccessibilityHelper = new EJFloatInputAccessibilityHelper(this);
        initContactDetails();
    }

    private void setInitialState() {
        hideToggle();
        hideContactDetailsForm();
        contactContainer.setVisibility(View.GONE);
    }

    private void loadPassengerDetails() {
        // Requires the "individualContactDetails" extra; if it is missing, the cast yields null
        // and the next line throws.
        IndividualContactPassengerDetails individualContactDetails = (IndividualContactPassengerDetails) getIntent()
                .getSerializableExtra("individualContactDetails");
        capturedContactDetails = individualContactDetails.getContactDetails();
        leadPassengerName = individualContactDetails.getLeadPassengerName();
        leadPassengerId = individualContactDetails.getLeadPassengerId();
        isImportedBooking = individualContactDetails.isImported();
        pnr = individualContactDetails.getPnr();
        passengerId = individualContactDetails.getOriginalIdentification();
    }

    private void initProgressDialog() {
        // ProgressDialog.show already displays the dialog, and it is made cancelable so the user
        // can close it.
        loadingDialog = ProgressDialog.show(this, "",
                getString(R.string.common_loading));
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    private void initContactDetails() {
        showContactDetailsDisclaimerWrapper();
        makePhoneCodesRequest();
    }

    @Override
    public String getScreenName() {
        return "ContactDetailsNonAPIS";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks for the activity destroyed state.
     *
     * @return true if the activity is destroyed false otherwise
     */
    public boolean isScreenDestroyed() {
        return isDestroyed();
    }

    /**
     * Runs synchronously on the country data already held by Cms. The presenter is created here,
     * so the view wiring and the picker that call it come after. The field is filtered first, so
     * the presenter and the picker see the same countries.
     */
    private void makePhoneCodesRequest() {
        getCountryCodeList(Cms.getInstance().get(CountryCodeRestObject.class));
        initContactDetailsPresenter(countryCodeRestObjects);
        initContactDetailsView();
        setOnPhoneCodeClick();

        // Dismissing a dialog whose activity is already destroyed is avoided by this check.
        if (!isScreenDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Removes, in place through the iterator, each country whose dial code is null or empty. For
     * example, countries with dial codes "+44", "" and null leave only the first. The field then
     * points at the filtered list.
     */
    private List<Country> getCountryCodeList(
            CountryCodeRestObject countryCodeRestObjects) {
        this.countryCodeRestObjects = countryCodeRestObjects.getCountries();
        Iterator<Country> restObjectIterator = this.countryCodeRestObjects.iterator();
        while (restObjectIterator.hasNext()) {
            Country countryCodeRestObject = restObjectIterator.next();
            if (countryCodeRestObject.getDialCode() == null
                    || countryCodeRestObject.getDialCode().isEmpty()) {
                restObjectIterator.remove();
            }
        }
        return this.countryCodeRestObjects;
    }

    private void initContactDetailsPresenter(List<Country> countryCodeRestObjects) {
        // Uses the country part of the device locale, such as "GB" for en_GB. It can be empty when
        // the locale has no country.
        String defaultCountry = getResources().getConfiguration().locale.getCountry();
        CountryManager countryManager = new CountryManager(countryCodeRestObjects);
        ContactDetailsCache contactDetailsCache = new ContactDetailsCache(this);
        apisDetailsPresenter = new ApisDetailsPresenterImpl(this,
                countryManager, contactDetailsCache);

        // Arguments are positional. Logged-in email and phone fall back to "" when there is no
        // auth profile, and the last two are fixed flags for this screen.
        apisDetailsPresenter.init(capturedContactDetails, defaultCountry, leadPassengerName,
                getLoggedUserEmail(),
                getLoggedUserPhone(),
                ThriftMapper.getLoggedUserCountry(userService),
                isImportedBooking,
                pnr,
                passengerId,
                userService.isLoggedIn(),
                leadPassengerId,
                true,
                false);
    }

    private void initContactDetailsView() {
        contactContainer.setVisibility(View.VISIBLE);
        yesNoSwitch.setOnCheckedChangeListener((group, checkedId) -> {
            // The first child of the radio group is taken as "yes" (reuse the lead's details, so
            // the form is hidden); any other checked child shows the form.
            if (yesNoSwitch.indexOfChild(findViewById(checkedId)) == 0) {
                toggleSetYesActive();
                hideContactDetailsForm();
            } else {
                toggleSetNoActive();
                showContactDetailsForm();
            }
        });
        contactDetailsPhoneCountryCode.getEditTextView()
                .setOnFocusChangeListener((v, hasFocus) -> {
                    // On focus loss, the typed code is reported with the flag true, but only when
                    // the field is not empty. While typing, the text-change callback below reports
                    // it with false.
                    if (!hasFocus && !contactDetailsPhoneCountryCode.getValue()
                            .isEmpty()) {
                        apisDetailsPresenter
                                .onCountryCodeChanged(contactDetailsPhoneCountryCode.getValue(),
                                        true);
                    }
                });

        contactDetailsPhoneCountryCode.setTextChangeInterface(() -> {
            apisDetailsPresenter
                    .onCountryCodeChanged(contactDetailsPhoneCountryCode.getValue(), false);

            setAccessibilityMessageForCountryCode();
        });

        setAccessibilityMessageForCountryCode();

        // The numeric input type plus the length filter keep the phone field to at most
        // PHONE_NUMBER_MAX_DIGITS characters from the numeric keyboard.
        contactDetailsPhoneNumber.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER);
        contactDetailsPhoneNumber.getEditTextView().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(PHONE_NUMBER_MAX_DIGITS)});
        // Each field reports its value with true on focus loss and with false on each text change,
        // so the presenter can tell the two apart.
        contactDetailsPhoneNumber.getEditTextView().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                apisDetailsPresenter
                        .onPhoneNumberChanged(contactDetailsPhoneNumber.getValue(), true);
            }
        });
        contactDetailsPhoneNumber.setTextChangeInterface(
                () -> apisDetailsPresenter
                        .onPhoneNumberChanged(contactDetailsPhoneNumber.getValue(), false));
        contactDetailEmail.getEditTextView().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                apisDetailsPresenter.onEmailChanged(contactDetailEmail.getValue(), true);
            }
        });
        contactDetailEmail
                .setTextChangeInterface(() -> apisDetailsPresenter
                        .onEmailChanged(contactDetailEmail.getValue(), false));
        submitButton.setOnClickListener(v -> onSubmit());
    }

    private void setAccessibilityMessageForCountryCode() {
        // The accessibility message is set only when a screen reader is on and a code has been
        // chosen. It is refreshed on every country-code text change.
        if (accessibility.isEnabled() && !contactDetailsPhoneCountryCode.getValue()
                .equals("")) {
            ejFloatInputAccessibilityHelper
                    .setAccessibilityMessageForDropDownField(contactDetailsPhoneCountryCode,
                            R.string.accessibility_contact_details_phonecode_with_number);
        }
    }

    private void setOnPhoneCodeClick() {
        // The picker items are built once, from the filtered country list. Each dropdown click
        // creates a new picker over these same items.
        final List<SearchableItem> items = new ArrayList<>();
        for (Country countryCodeRestObject : countryCodeRestObjects) {
            final String title = countryCodeRestObject.getCountryName();
            final String code = countryCodeRestObject.getDialCode();
            items.add(new SearchableItem(title, code, countryCodeRestObject));
        }

        contactDetailsPhoneCountryCode.setOnDropDownClickEvent(view -> {
            final SearchableListPicker picker =
                    SearchableListPicker.newInstance(
                            getString(R.string.capture_contactdetails_form_field1));
            picker.setItemsList(items);
            picker.setItemClickLisener((parent, view1, position, id) -> {

                // Reads the item from the adapter's full list at the clicked position, with each
                // item wrapping its Country.
                final SearchableItem searchableItem = (SearchableItem) picker.getListAdapter()
                        .getAllItemsList()
                        .get(position);
                final Country countryCodeRestObject = (Country) searchableItem.getItem();
                // Shows the code and the name, e.g. "+44 (United Kingdom)", but passes the ISO
                // country code to the presenter rather than this display text.
                contactDetailsPhoneCountryCode.setValue(
                        countryCodeRestObject.getDialCode() + " (" +
                                countryCodeRestObject.getCountryName() + ")");
                apisDetailsPresenter
                        .onCountryCodeChanged(countryCodeRestObject.getISOCountryCode(), true);
                picker.dismiss();
            });
            picker.show(getFragmentManager(), "");
            // Opening the picker also reports the current phone and email with the flag true, so
            // both fields are checked again.
            apisDetailsPresenter.onPhoneNumberChanged(contactDetailsPhoneNumber.getValue(), true);
            apisDetailsPresenter.onEmailChanged(contactDetailEmail.getValue(), true);
        });
    }

    //------------------------------------------------------//
    //                  Contact Details Disclaimer          //
    //------------------------------------------------------//
    private void showContactDetailsDisclaimerWrapper() {
        contactDetailsDisclaimerWrapper.setVisibility(View.VISIBLE);
        // Tapping the disclaimer header expands or collapses the accordion.
        contactDetailsHeader.setOnClickListener(v -> contactDetailsAccordion.toggle());
    }

    private String getLoggedUserPhone() {
        // Returns the profile's phone2 when an auth profile exists, and "" otherwise.
        // getContactEmail below follows the same pattern for the email.
        return userService.getAuthProfile() != null ? userService.getAuthProfile().getProfile()
                .getContact().getPhone2() : "";
    }

    private String getLoggedUserEmail() {
        return userService.getAuthProfile() != null ? userService.getAuthProfile().getProfile()
                .getContact().getEmail() : "";
    }

    @Override
    public void onSubmit() {
        // The presenter saves first, then the activity returns capturedContactDetails and closes.
        apisDetailsPresenter.onSaveContactDetails();
        updateContactDetails();
    }

    private void updateContactDetails() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("capturedContactDetails", capturedContactDetails);
        // The result is sent with RESULT_CANCELED, so a caller must read the
        // "capturedContactDetails" extra rather than rely on the result code.
        setResult(Activity.RESULT_CANCELED, resultIntent);
        finish();
    }

    @Override
    protected void handleActionBar() {

    }

    @Override
    public String getCountryCode() {
        return contactDetailsPhoneCountryCode.getValue();
    }

    @Override
    public void setCountryCode(String countryCode) {
        contactDetailsPhoneCountryCode.setValue(countryCode);
    }

    @Override
    public String getPhoneNumber() {
        return contactDetailsPhoneNumber.getValue();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        contactDetailsPhoneNumber.setValue(phoneNumber);
    }

    @Override
    public String getEmail() {
        return contactDetailEmail.getValue();
    }

    @Override
    public void setEmail(String email) {
        contactDetailEmail.setValue(email);
    }

    /**
     * Shows the toggle with the lead passenger's name put into the label and message strings.
     * defaultNo picks which side starts checked, and that in turn tells the presenter whether the
     * lead's data is used.
     */
    @Override
    public void showToggle(String leadPassengerName, boolean defaultNo) {
        yesNoSwitch.setVisibility(View.VISIBLE);
        useLeadsDetailsMessage.setVisibility(View.VISIBLE);
        useLeadsDetailsLabel.setVisibility(View.VISIBLE);
        useLeadsDetailsLabel.setText(String.format(
                getResources().getString(R.string.capture_contactdetails_form_useleadpax_option),
                leadPassengerName));
        useLeadsDetailsMessage.setText(
                getString(R.string.capture_contactdetails_form_useleadpax_detail_option,
                        leadPassengerName));
        UIUtils.setText(yesNoSwitch, R.id.toggle_left, R.string.dialogue_yes);
        UIUtils.setText(yesNoSwitch, R.id.toggle_right, R.string.dialogue_no);
        if (defaultNo) {
            toggleSetNoActive();
        } else {
            toggleSetYesActive();
        }
    }

    @Override
    public void hideToggle() {
        yesNoSwitch.setVisibility(View.GONE);
        useLeadsDetailsLabel.setVisibility(View.GONE);
        // The presenter is null during setInitialState in onCreate, so it is told only on later
        // calls.
        if (apisDetailsPresenter != null) {
            apisDetailsPresenter.onNonLeadPassengerWillUseLeadData(false);
        }
    }

    @Override
    public void toggleSetYesActive() {
        // Requires the presenter to exist, since it is told the lead's data is used and then
        // recomputes whether submit is enabled.
        isShowingContactDetailsForm = true;
        yesNoSwitch.check(R.id.toggle_left);
        apisDetailsPresenter.onNonLeadPassengerWillUseLeadData(true);
        enableSubmitButton();
    }

    @Override
    public void toggleSetNoActive() {
        isShowingContactDetailsForm = false;
        yesNoSwitch.check(R.id.toggle_right);
        apisDetailsPresenter.onNonLeadPassengerWillUseLeadData(false);
        // Choosing "no" sends the current phone and email to the presenter again with the flag
        // true, so the manual form is checked right away.
        apisDetailsPresenter
                .onPhoneNumberChanged(contactDetailsPhoneNumber.getValue(), true);
        apisDetailsPresenter.onEmailChanged(contactDetailEmail.getValue(), true);
        enableSubmitButton();
    }

    private boolean isYesActive() {
        // Reports "yes" only when the left toggle is checked, and false when the group is absent
        // or nothing is checked.
        return yesNoSwitch != null &&
                yesNoSwitch.getCheckedRadioButtonId() == R.id.toggle_left;
    }

    @Override
    public void showErrorInvalidCountryCode() {
    }

    @Override
    public void showErrorInvalidPhoneNumber() {
        contactDetailsPhoneNumber.setErrorPopUpView(errorView);
        final String title =
                getResources().getString(R.string.capture_contactdetails_field2_popup_title);
        final String body =
                getResources().getString(R.string.capture_contactdetails_field2_popup_body);
        final String message = title + "\n" + body;
        // Errors are shown only while "yes" is not active, so the hidden fields raise no pop-ups
        // when the lead's details are in use.
        if (!isYesActive()) {
            contactDetailsPhoneNumber.showErrorField(message);
            contactDetailsPhoneNumber.showErrorToast(message);
        }
    }

    @Override
    public void showErrorInvalidEmail() {
        contactDetailEmail.setErrorPopUpView(errorView);
        final String title =
                getResources().getString(R.string.capture_contactdetails_field3_popup_title);
        final String body =
                getResources().getString(R.string.capture_contactdetails_field3_popup_body);
        final String message = title + "\n" + body;
        if (!isYesActive()) {
            contactDetailEmail.showErrorField(message);
            contactDetailEmail.showErrorToast(message);
        }
    }

    @Override
    public void enableSubmitButton() {
        // The button's enabled state always mirrors the presenter's shouldEnableSubmitButton.
        if (apisDetailsPresenter.shouldEnableSubmitButton()) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    @Override
    public void disableSubmitButton() {
        submitButton.setEnabled(false);
    }

    @Override
    public void showContactDetailsForm() {
        contactDetailsPhoneCountryCode.setVisibility(View.VISIBLE);
        contactDetailsPhoneNumber.setVisibility(View.VISIBLE);
        contactDetailEmail.setVisibility(View.VISIBLE);
        isShowingContactDetailsForm = true;
    }

    @Override
    public void hideContactDetailsForm() {
        contactDetailsPhoneCountryCode.setVisibility(View.GONE);
        contactDetailsPhoneNumber.setVisibility(View.GONE);
        contactDetailEmail.setVisibility(View.GONE);
        contactDetailsConfirmationLabel.setVisibility(View.GONE);
        isShowingContactDetailsForm = false;
    }

    @Override
    public void hideConfirmDetailsLabel() {
        contactDetailsConfirmationLabel.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmDetailsLabel() {
        contactDetailsConfirmationLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBloctelText(Boolean show, String text) {
        // The text is set whether or not the line is shown.
        phoneInformation.setVisibility(show ? View.VISIBLE : View.GONE);
        phoneInformation.setText(text);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on the screen hides any open field error toast before the normal dispatch.
        hideErrorToast();
        return super.dispatchTouchEvent(ev);
    }

    private boolean isAllFieldsEmpty() {
        // Counts as empty when the form is hidden or both phone and email are blank; the country
        // code is not checked.
        return !isShowingContactDetailsForm || (contactDetailsPhoneNumber.getValue()
                .isEmpty() && contactDetailEmail.getValue().isEmpty());
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation only when there is manual input; otherwise it finishes at
        // once.
        if (!isAllFieldsEmpty()) {
            showQuitApisEntryDialog();
        } else {
            finish();
        }
    }

    private void hideErrorToast() {
        if (contactDetailEmail != null) {
            contactDetailEmail.hideErrorToast();
        }
        if (contactDetailsPhoneNumber != null) {
            contactDetailsPhoneNumber.hideErrorToast();
        }
    }

    private void showQuitApisEntryDialog() {
        new ExitScreenDialog()
                .show(getFragmentManager(), "exit");
    }

    /**
     * Public and static with an empty public constructor, as DialogFragment needs in order to
     * recreate it after a configuration change.
     */
    public static class ExitScreenDialog extends DialogFragment {

        public ExitScreenDialog() {
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // "Yes" finishes the hosting activity without saving, and "No" just dismisses the
            // dialog.
            builder.setMessage(R.string.apis_form_back_option)
                    .setPositiveButton(R.string.apis_form_back_option_Yes,
                            (dialog, id) -> getActivity().finish())
                    .setNegativeButton(R.string.apis_form_back_option_No,
                            (dialog, id) -> dismiss());
            return builder.create();
        }
    }
}
