/*
 * Drives the passenger contact-details form by keeping one mutable ContactDetails in step with the
 * view. init stores the booking and user context, picks a layout with or without the "use lead
 * passenger details" toggle, and pushes initial values through the same change callbacks the view
 * uses. It then sets the submit button and shows the bloctel notice. Every change callback writes
 * into contactDetails before validating, so shouldEnableSubmitButton and onSaveContactDetails
 * always see the latest input; the save writes it to the cache keyed by booking reference and
 * passenger id.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache;
import com.ixrerex.droid.easyjet.data.local.manager.CountryManager;
import com.ixrerex.droid.easyjet.data.model.Location;
import com.ixrerex.droid.easyjet.data.model.cms.BloctelInformation;
import com.ixrerex.droid.easyjet.data.model.cms.ConfigurableText;
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails;
import com.ixrerex.droid.easyjet.domain.model.ContactDetails;
import com.ixrerex.droid.easyjet.domain.model.Language;
import com.ixrerex.droid.easyjet.domain.model.validator.ContactDetailsValidator;

public class ApisDetailsPresenterImpl implements ApisDetailsPresenter {

    private final ApisDetailsView view;
    private final CountryManager countryManager;
    private final ContactDetailsCache contactDetailsCache;

    /**
     * Set in init and mutated in place by every change callback, so init must run before any other
     * method.
     */
    private ContactDetails contactDetails;
    private String defaultCountry;
    private String leadPassengerName;
    private String loggedUserPhone;
    private String loggedUserEmail;
    private Location.Country loggedUserCountry;
    private boolean isImportedBoooking;
    private String pnr;
    private String passengerId;
    private boolean isLoggedIn;

    public ApisDetailsPresenterImpl(ApisDetailsView view,
                                    CountryManager countryManager,
                                    ContactDetailsCache contactDetailsCache) {
        this.view = view;
        this.countryManager = countryManager;
        this.contactDetailsCache = contactDetailsCache;
    }

    @Override
    public void init(
            ContactDetails contactDetails,
            String defaultCountry,
            String leadPassengerName,
            String loggedUserEmail,
            String loggedUserPhone,
            Location.Country loggedUserCountry,
            boolean isImportedBoooking,
            String pnr,
            String passengerId,
            boolean isLoggedIn,
            String passengerRef,
            boolean markCDAsCompleted,
            boolean willUseLeadPassengerDetails) {

        if (contactDetails == null) {
            throw new IllegalArgumentException("contactDetails can't be null");
        }

        CapturedContactDetails cachedContactDetail = contactDetailsCache.getContactDetail(pnr, passengerRef);
        // Worked case: markCDAsCompleted true with no cached entry gives false, which forces the
        // form layout without the toggle. If markCDAsCompleted is false, the result is always
        // true.
        boolean isContactDetailsComplete = (cachedContactDetail != null && cachedContactDetail.getIsComplete()) || !markCDAsCompleted;

        this.contactDetails = contactDetails;
        this.defaultCountry = defaultCountry;
        this.leadPassengerName = leadPassengerName;
        this.loggedUserPhone = loggedUserPhone;
        this.loggedUserEmail = loggedUserEmail;
        this.isImportedBoooking = isImportedBoooking;
        this.loggedUserCountry = loggedUserCountry;
        this.pnr = pnr;
        this.passengerId = passengerId;
        this.isLoggedIn = isLoggedIn;

        // The full form without the toggle is used for the lead passenger, for incomplete details,
        // or when the caller says lead details will be used; only the remaining non-lead case gets
        // the toggle.
        if (contactDetails.getIsLeadPassenger() || !isContactDetailsComplete || willUseLeadPassengerDetails) {
            layoutWithoutTooglePassengerView();
        } else {
            layoutWithTooglePassengerView();
        }

        // populateForm feeds values through the change callbacks with errors suppressed. The
        // explicit refresh that follows still sets the button when a field is empty, because the
        // callbacks return early on empty input.
        populateForm();
        refreshSubmitButton();
        retrieveBloctelInformation();
    }

    /**
     * retrieves the bloctel information from CMS
     */
    private void retrieveBloctelInformation() {
        Cms cms = Cms.getInstance();
        ConfigurableText bloctelInformation =
                cms.get(BloctelInformation.class).getLinkByLocale(Language.map(MainApplication.getInstance().getLowerPackageName()).getCode());

        if (bloctelInformation != null) {
            String bloctelText = bloctelInformation.getTitle() != null ? bloctelInformation.getTitle() : "";
            // A null title becomes empty text, so the notice is shown only when it is enabled and
            // has non-empty text.
            boolean mustBeShown = bloctelInformation.getEnabled() && !bloctelText.isEmpty();
            view.showBloctelText(mustBeShown, bloctelText);
        }
    }

    private void layoutWithoutTooglePassengerView() {
        view.hideToggle();
        view.showContactDetailsForm();
        view.showConfirmDetailsLabel();
        // An imported booking viewed while logged out hides the label that was just shown.
        if (isImportedBoooking && !isLoggedIn) {
            view.hideConfirmDetailsLabel();
        }
    }

    private void layoutWithTooglePassengerView() {
        Boolean willUseLeadPassengerDetails = contactDetails.getWillUseLeadPassengerDetails();
        // The form opens only when the flag is explicitly false; null counts as reusing the lead
        // passenger's details, so the form stays hidden.
        boolean showContactInfo = willUseLeadPassengerDetails != null && !willUseLeadPassengerDetails;

        view.showToggle(leadPassengerName, showContactInfo);
        if (showContactInfo) {
            view.showContactDetailsForm();
        } else {
            view.hideContactDetailsForm();
        }
        view.hideConfirmDetailsLabel();
    }

    private void populateForm() {
        populateCountryLabel();

        String phoneNumber;
        String email;

        // The lead passenger's fields come from the logged-in user's phone and email, not from the
        // stored contact details.
        if (contactDetails.getIsLeadPassenger()) {
            phoneNumber = formatPhoneNumberForLoggedUser(loggedUserPhone);
            email = loggedUserEmail;
        } else {
            phoneNumber = contactDetails.getPhoneNumber();
            email = contactDetails.getEmail();
        }

        view.setEmail(email);
        onEmailChanged(email, false);

        view.setPhoneNumber(phoneNumber);
        onPhoneNumberChanged(phoneNumber, false);
    }

    private void populateCountryLabel() {
        String code = contactDetails.getCountryIsoCode();

        // For the lead passenger, the logged-in user's country overrides the stored code: its ISO3
        // code if valid, otherwise the code looked up by its name. If neither is valid, the stored
        // code is kept.
        if (contactDetails.getIsLeadPassenger() && loggedUserCountry != null) {
            if( countryManager.isValidCountryCode( loggedUserCountry.getIso3Code() ) ){
                code = loggedUserCountry.getIso3Code();
            } else if ( countryManager.isValidCountryName( loggedUserCountry.getName() ) ) {
                code = countryManager.getCountryCodeForName(loggedUserCountry.getName());
            }
        }

        // Still no code: use defaultCountry if it is a valid code, otherwise the manager's
        // fallback, so a code is always passed on.
        if (code == null) {
            if (countryManager.isValidCountryCode(defaultCountry)) {
                code = defaultCountry;
            } else {
                code = countryManager.getFallbackCountryCode();
            }
        }

        String label = countryManager.getCountryPhoneLabelForCode(code);
        view.setCountryCode(label);

        // Stores the resolved code in contactDetails without showing an error.
        onCountryCodeChanged(code, false);
    }

    private String formatPhoneNumberForLoggedUser(String phoneNumber) {
        // Keeps only the text after the last space, e.g. "+34 612345678" becomes "612345678"; a
        // number with no space is returned whole because lastIndexOf gives -1.
        return phoneNumber != null ? phoneNumber.substring(phoneNumber.lastIndexOf(' ') + 1) : phoneNumber;
    }

    private void refreshSubmitButton() {
        if (shouldEnableSubmitButton()) {
            view.enableSubmitButton();
        } else {
            view.disableSubmitButton();
        }
    }

    // country code
    @Override
    public void onCountryCodeChanged(String countryCode, boolean shouldShowErrorMessage) {
        contactDetails.setCountryIsoCode(countryCode);

        // When the code is invalid and errors are requested, only the error is shown and the
        // submit button keeps its previous state.
        if (!isValidCountryCode() && shouldShowErrorMessage) {
            view.showErrorInvalidCountryCode();
        } else {
            refreshSubmitButton();
        }
    }

    // phone number
    @Override
    public void onPhoneNumberChanged(String phoneNumber, boolean shouldShowErrorMessage) {
        contactDetails.setPhoneNumber(phoneNumber);

        // An empty number is stored but neither validated nor used to refresh the button; null
        // continues on to validation.
        if (phoneNumber != null && phoneNumber.isEmpty()) {
            return;
        }

        if (!isValidPhoneNumber() && shouldShowErrorMessage) {
            view.showErrorInvalidPhoneNumber();
        } else {
            refreshSubmitButton();
        }
    }

    // email
    @Override
    public void onEmailChanged(String email, boolean shouldShowErrorMessage) {
        contactDetails.setEmail(email);

        // Empty email is handled the same way as an empty phone number: it is stored but not
        // validated, and the button is not refreshed.
        if (email != null && email.isEmpty()) {
            return;
        }

        if (!isValidEmail() && shouldShowErrorMessage) {
            view.showErrorInvalidEmail();
        } else {
            refreshSubmitButton();
        }
    }

    /**
     * A null flag counts as true, matching the hidden-form default in the toggle layout.
     */
    private boolean willUseLeadPassengerDetails() {
        Boolean willUseLeadPassengerDetails = contactDetails.getWillUseLeadPassengerDetails();
        return willUseLeadPassengerDetails != null ?
                willUseLeadPassengerDetails :
                true;
    }

    @Override
    public boolean shouldEnableSubmitButton() {
        // Example: a non-lead passenger with the flag true or null can submit with every field
        // blank; otherwise the country code, email and phone must all pass validation.
        return (isValidCountryCode() && isValidEmail() && isValidPhoneNumber()) ||
                (!contactDetails.getIsLeadPassenger() && willUseLeadPassengerDetails());
    }

    private boolean isValidCountryCode() {
        return ContactDetailsValidator.isValidCountryCode(contactDetails.getCountryIsoCode());
    }

    private boolean isValidEmail() {
        return ContactDetailsValidator.isValidEmail(contactDetails.getEmail());
    }

    private boolean isValidPhoneNumber() {
        return ContactDetailsValidator.isValidPhoneNumber(contactDetails.getPhoneNumber());
    }

    @Override
    public void onNonLeadPassengerWillUseLeadData(boolean willUseLeadPassengerDetails) {
        // Only records the choice; it neither changes the layout nor refreshes the submit button.
        contactDetails.setWillUseLeadPassengerDetails(willUseLeadPassengerDetails);
    }

    @Override
    public void onSaveContactDetails() {
        // Saved under passengerId, while init reads the cache by passengerRef.
        CapturedContactDetails capturedContactDetails = ContactDetails.parse(contactDetails);
        contactDetailsCache.saveContactDetails(capturedContactDetails, pnr, passengerId);
    }
}
