package com.ixrerex.droid.easyjet.ui.booking.contactdetails;

import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel;

/**
 * available interaction operations to a contact details screen.
 */
public interface ContactDetailsInteractor {

	/**
	 * sends a selected reason for travel.
	 *
	 * @param reasonForTravel an already validated reason for travel.
	 */
	void sendReasonForTravel(final ReasonForTravel reasonForTravel);

	/**
	 * continues with the same (legacy) flow than the rest of the payment part,
	 * so contact details page has submitted successfully.
	 */
	void continueWithLegacyFlow();
}
