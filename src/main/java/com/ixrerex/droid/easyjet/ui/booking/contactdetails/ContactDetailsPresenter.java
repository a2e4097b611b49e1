package com.ixrerex.droid.easyjet.ui.booking.contactdetails;

import com.ixrerex.easyjet.domain.values.Language;
import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel;

/**
 * Presents a contact details page.
 */
public class ContactDetailsPresenter {

	private static final ReasonForTravel[] defaultReasonsForTravel = {ReasonForTravel.BUSINESS, ReasonForTravel.LEISURE};
	/**
	 * Only German offers NO_INFORMATION. Every other language that asks for a reason offers just
	 * BUSINESS and LEISURE.
	 */
	private static final ReasonForTravel[] reasonsForTravelLanguageDe = {ReasonForTravel.BUSINESS, ReasonForTravel.LEISURE, ReasonForTravel.NO_INFORMATION};

	private final Language currentLanguage;
	private final ContactDetailsView contactDetailsView;
	private final ContactDetailsInteractor contactDetailsInteractor;

	/**
	 * Creates a presenter
	 *
	 * @param contactDetailsView view controlled.
	 * @param contactDetailsInteractor interactor to perform actions.
	 * @param currentLanguage current language.
	 */
	public ContactDetailsPresenter(ContactDetailsView contactDetailsView,
								   ContactDetailsInteractor contactDetailsInteractor,
								   final Language currentLanguage) {
		this.contactDetailsView = contactDetailsView;
		this.contactDetailsInteractor = contactDetailsInteractor;
		this.currentLanguage = currentLanguage;
		// The view receives calls from inside this constructor, so it must already accept show,
		// hide and reset calls when the presenter is created.
		initView();
	}

	/**
	 * Represents a form submit action.
	 */
	public void onSubmitForm() {
		submitReasonForTravel();
	}

	/**
	 * Submits a reason for travel to the contact details flow.
	 */
	private void submitReasonForTravel() {
		// Portuguese never asks for a reason, so the flow continues without sending anything to
		// the interactor.
		if (!isReasonForTravelRequired()) {
			contactDetailsInteractor.continueWithLegacyFlow();
		} else {
			final ReasonForTravel selectedReasonForTravel = contactDetailsView.getSelectedReasonForTravel();
			if (selectedReasonForTravel != null) {
				final ReasonForTravel[] validReasons = getReasonsForTravel();
				for (final ReasonForTravel validReason : validReasons) {
					if (selectedReasonForTravel == validReason) {
						contactDetailsInteractor.sendReasonForTravel(selectedReasonForTravel);
						contactDetailsInteractor.continueWithLegacyFlow();
						return;
					}
				}
				// A selection outside the current language's list throws instead of showing an
				// error. For example, NO_INFORMATION under any language but DE throws.
				throw new IllegalArgumentException("Reason not valid for selected language");
			} else {
				// With nothing selected the flow stops here and the user must pick a reason.
				contactDetailsView.showReasonForTravelErrorMessage();
			}
		}
	}

	/**
	 * @return {@code true} if reason for travel is required for current language, {@code false} otherwise.
	 */
	private boolean isReasonForTravelRequired() {
		return currentLanguage != Language.PT;
	}

	/**
	 * @return depending on language, the respective reasons for travel. Returns default reasons for travel if
	 * no specific reasons for a language.
	 */
	private ReasonForTravel[] getReasonsForTravel() {
		return currentLanguage == Language.DE ? reasonsForTravelLanguageDe : defaultReasonsForTravel;
	}

	/**
	 * Inits the appropriate view.
	 */
	private void initView() {
		if (!isReasonForTravelRequired()) {
			contactDetailsView.hideReasonForTravelSelector();
		} else {
			contactDetailsView.showReasonForTravelSelector(getReasonsForTravel());
			// Selectors are reset after the allowed reasons are shown, so no earlier selection
			// survives.
			contactDetailsView.resetAllReasonForTravelSelectors();
		}
	}

}
