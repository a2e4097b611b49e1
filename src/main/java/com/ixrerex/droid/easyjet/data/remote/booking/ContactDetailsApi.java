/*
 * Declares the contact-details endpoints for a booking: a GET that reads the current details and
 * two POSTs that submit them, one also carrying a reason for travel. Reading and plain writing
 * share one path and differ only by HTTP method. The Companion repeats both paths.
 */
package com.ixrerex.droid.easyjet.data.remote.booking;

import reactive.ContentFragment;
import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.ContactDetailsForm;
import com.ixrerex.droid.easyjet.data.model.ContactDetailsPO;
import com.ixrerex.droid.easyjet.data.model.EJContactDetailsForm;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ContactDetailsApi {
    String CONTACT_DETAILS = "booking/contactdetails";
    String CONTACT_DETAILS_TRAVEL_REASON = "booking/contactwithreasonfortravel";

    @GET(CONTACT_DETAILS)
    RxSingle<ContactDetailsPO> getContactDetails();

    @POST(CONTACT_DETAILS)
    ContentFragment setContactDetails(@Body ContactDetailsForm form);

    /**
     * This write has its own path and form type, distinct from setContactDetails.
     */
    @POST(CONTACT_DETAILS_TRAVEL_REASON)
    ContentFragment setContactWithTravelReason(@Body EJContactDetailsForm form);

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String CONTACT_DETAILS = "booking/contactdetails";
        public static final String CONTACT_DETAILS_TRAVEL_REASON = "booking/contactwithreasonfortravel";

        private Companion() {
        }
    }
}
