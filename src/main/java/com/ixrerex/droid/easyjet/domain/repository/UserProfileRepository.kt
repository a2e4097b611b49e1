/*
 * Declares account operations: registration, profile sign-in, logout, contact details, password
 * reset and EjPlus checks. Most are Rx streams, and one is a suspending call.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.ContactDetailsForm
import com.ixrerex.droid.easyjet.data.model.ContactDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJContactDetailsForm
import com.ixrerex.droid.easyjet.data.model.PasswordResetForm
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentialsForm
import com.ixrerex.droid.easyjet.data.model.user.EjPlusRequest
import com.ixrerex.droid.easyjet.data.model.user.RegistrationRequest

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserProfileRepository {
    fun register(registrationRequest: RegistrationRequest, isRegisterOnBookingFlow: Boolean): Observable<ProfilePO>
    /**
     * Emits Unit once when done, unlike the Completable methods.
     */
    fun logout(): Single<Unit>
    fun getProfile(userForm: UserCredentialsForm): Single<ProfilePO>
    fun signInValidation(username: String): Single<Boolean>
    /**
     * This Completable setter reports only success or error; contactDetails is the method that
     * emits a ContactDetailsPO.
     */
    fun setContactDetails(detailsForm: ContactDetailsForm): Completable
    fun contactDetails(): Single<ContactDetailsPO>
    /**
     * Emits a map from string keys to booleans for the request.
     */
    fun updateEjPlusList(request: EjPlusRequest): Single<Map<String, Boolean>>
    /**
     * Suspending counterpart that returns a Result, so callers read success or failure from the
     * value.
     */
    suspend fun validateEJPlusCoroutines(request: EjPlusRequest): Result<Map<String, Boolean>>

    fun resetPassword(form: PasswordResetForm): Completable
    fun setContactDetailsWithReasonForTravel(detailsForm: EJContactDetailsForm): Completable
}
