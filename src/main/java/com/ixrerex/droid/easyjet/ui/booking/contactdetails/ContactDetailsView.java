package com.ixrerex.droid.easyjet.ui.booking.contactdetails;

import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel;

import javax.annotation.Nullable;

/**
 * Contact details view interface.
 */
public interface ContactDetailsView {

	/**
	 * Gets the selected reason for travel if any is selected.
	 *
	 * @return selected reason for travel if any has been selected, {@code null} otherwise.
	 */
	@Nullable ReasonForTravel getSelectedReasonForTravel();

	/**
	 * shows a reason for travel selector.
	 */
	void showReasonForTravelSelector(final ReasonForTravel... reasonsForTravel);

	/**
	 * Hides a reason for travel selector.
	 */
	void hideReasonForTravelSelector();

	/**
	 * Shows an error message related to the reason for travel.
	 */
	void showReasonForTravelErrorMessage();

	/**
	 * Resets to a valid state any other reason for travel selector.
	 */
	void resetAllReasonForTravelSelectors();

}
