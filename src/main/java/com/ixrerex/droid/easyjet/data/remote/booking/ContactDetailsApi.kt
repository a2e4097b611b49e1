/*
 * Declares the Retrofit endpoints for a booking's contact details. Reading and saving use the same
 * relative path, with GET and POST; saving contact details together with a reason for travel uses
 * a separate POST path and a different form type.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.data.model.ContactDetailsForm
import com.ixrerex.droid.easyjet.data.model.ContactDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJContactDetailsForm
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Completable
import io.reactivex.Single

interface ContactDetailsApi {

    @GET(CONTACT_DETAILS)
    fun getContactDetails(): Single<ContactDetailsPO>

    @POST(CONTACT_DETAILS)
    fun setContactDetails(@Body detailsForm: ContactDetailsForm): Completable

    @POST(CONTACT_DETAILS_TRAVEL_REASON)
    fun setContactWithTravelReason(@Body detailsForm: EJContactDetailsForm): Completable

    companion object {
        /**
         * Relative paths, resolved by Retrofit against the base URL of the instance that creates
         * this interface.
         */
        const val CONTACT_DETAILS = "booking/contactdetails"
        const val CONTACT_DETAILS_TRAVEL_REASON = "booking/contactwithreasonfortravel"
    }
}
