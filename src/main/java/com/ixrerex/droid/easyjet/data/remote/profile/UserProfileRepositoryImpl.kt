/*
 * Implements UserProfileRepository on top of UserApi, ContactDetailsApi, EJUserService and
 * UserCache. Most methods pass straight through to an API call. register stores the submitted
 * email and password in UserCache together with the profile the server returns. contactDetails
 * overlays the signed-in profile's contact fields onto the form the server returns. The coroutine
 * EJPlus call goes through MainRepository.handleRequest, which wraps its outcome in a Result.
 */
package com.ixrerex.droid.easyjet.data.remote.profile

import com.ixrerex.droid.easyjet.data.model.ContactDetailsForm
import com.ixrerex.droid.easyjet.data.model.ContactDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJContactDetailsForm
import com.ixrerex.droid.easyjet.data.model.PasswordResetForm
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.model.UserCredentialsForm
import com.ixrerex.droid.easyjet.data.model.user.EjPlusRequest
import com.ixrerex.droid.easyjet.data.model.user.RegistrationRequest
import com.ixrerex.droid.easyjet.data.remote.booking.ContactDetailsApi
import com.ixrerex.droid.easyjet.domain.repository.MainRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class UserProfileRepositoryImpl(
    private val userApi: UserApi,
    private val contactDetailsApi: ContactDetailsApi,
    private var ejUserService: EJUserService,
    private var userCache: UserCache,
    errorHandler: ErrorHandler
) : MainRepository(errorHandler), UserProfileRepository {

    /**
     * The flag chooses the endpoint. Each profile that either endpoint emits overwrites both cache
     * keys, so the cached credentials always come from this request.
     */
    override fun register(registrationRequest: RegistrationRequest, isRegisterOnBookingFlow: Boolean): Observable<ProfilePO> {
        val form = UserCredentialsForm(credentials = UserCredentials(registrationRequest.profile.email, registrationRequest.profile.password))
        return if (!isRegisterOnBookingFlow) {
            userApi.register(registrationRequest)
                .doOnNext { userCache.put(form.credentials, it) }
        } else {
            userApi.registerOnBookingFlow(registrationRequest)
                .doOnNext { userCache.put(form.credentials, it) }
        }
    }

    override fun contactDetails(): Single<ContactDetailsPO> {

        // The auth profile is read when contactDetails() is called, not when the Single is
        // subscribed. If it is null, the server form passes through unchanged.
        val authenticatedUser = ejUserService.getAuthProfile()
        // Fills the returned contact form with the signed-in user's profile contact data
        val contactDetails = contactDetailsApi.getContactDetails().doOnSuccess { response ->
            authenticatedUser?.let {
                response.form?.contact?.apply {
                    email = it.profile?.contact?.email ?: ""
                    phone = it.profile?.contact?.phone ?: ""
                    // If phone2 is null, this falls back to the profile's phone, and to "" if
                    // there is no contact at all. For example, phone2 null and phone "123" gives
                    // phone2 "123".
                    phone2 = it.profile?.contact?.phone2 ?: it.profile?.contact.let { profileContact -> if (profileContact != null) profileContact.phone else "" }
                    city = it.profile?.contact?.city ?: ""
                    // State is overwritten with "none" whatever the profile holds.
                    state = "none"
                    address1 = it.profile?.contact?.address1 ?: ""
                    postCode = it.profile?.contact?.postCode ?: ""
                }
            }
        }
        return contactDetails
    }

    override fun signInValidation(username: String): Single<Boolean> {
        // The flatMap re-emits the server's boolean unchanged, so true means the email is already
        // registered.
        return userApi.checkIfEmailAlreadyRegistered(username)
            .flatMap { isEmailRegistered ->
                Single.just(isEmailRegistered)
            }
    }

    override fun setContactDetails(detailsForm: ContactDetailsForm): Completable {
        return contactDetailsApi.setContactDetails(detailsForm)
    }

    override fun setContactDetailsWithReasonForTravel(detailsForm: EJContactDetailsForm): Completable {
        return contactDetailsApi.setContactWithTravelReason(detailsForm)
    }

    override fun resetPassword(form: PasswordResetForm): Completable {
        return userApi.resetPassword(form)
    }

    override fun getProfile(userForm: UserCredentialsForm): Single<ProfilePO> {
        return userApi.getUserProfile(userForm)
    }

    override fun updateEjPlusList(request: EjPlusRequest): Single<Map<String, Boolean>> {
        return userApi.validateEJPlus(request)
    }

    override suspend fun validateEJPlusCoroutines(request: EjPlusRequest): Result<Map<String, Boolean>> {
        // Exceptions from the suspend call are handled by handleRequest and turned into the
        // returned Result.
        return handleRequest(true) { userApi.validateEJPlusCoroutines(request) }
    }

    /**
     * This only calls the server; UserCache is left unchanged here.
     */
    override fun logout(): Single<Unit> {
        return userApi.logoutUser()
    }
}
