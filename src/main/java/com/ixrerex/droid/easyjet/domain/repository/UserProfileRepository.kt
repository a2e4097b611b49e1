package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.ContactDetailsForm
import com.ixrerex.droid.easyjet.data.model.ContactDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJContactDetailsForm
import com.ixrerex.droid.easyjet.data.model.PasswordResetForm
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentialsForm
import com.ixrerex.droid.easyjet.data.model.user.EjPlusRequest
import com.ixrerex.droid.easyjet.data.model.user.RegistrationRequest

import reactive.Completable
import reactive.Observable2
import reactive.Observable3

/**
 * User account and profile calls. validateEJPlusCoroutines reports failure as a Result value
 * instead of throwing, unlike the stream-based calls.
 */
interface UserProfileRepository {
    fun register(registrationRequest: RegistrationRequest, isRegisterOnBookingFlow: Boolean): Observable2<ProfilePO>
    fun logout(): Observable3<Unit>
    fun getProfile(userForm: UserCredentialsForm): Observable3<ProfilePO>
    fun signInValidation(username: String): Observable3<Boolean>
    fun setContactDetails(detailsForm: ContactDetailsForm): Completable
    fun contactDetails(): Observable3<ContactDetailsPO>
    /**
     * The result maps each entry to a Boolean outcome.
     */
    fun updateEjPlusList(request: EjPlusRequest): Observable3<Map<String, Boolean>>
    suspend fun validateEJPlusCoroutines(request: EjPlusRequest): Result<Map<String, Boolean>>

    fun resetPassword(form: PasswordResetForm): Completable
    fun setContactDetailsWithReasonForTravel(detailsForm: EJContactDetailsForm): Completable
}
