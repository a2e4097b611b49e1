/*
 * Declares the Retrofit endpoints for account registration, email lookup, profile retrieval,
 * EJPlus validation, logout and password reset. Most calls return RxJava types, and EJPlus
 * validation also has a suspend variant. The companion object holds relative paths, which Retrofit
 * resolves against the base URL it is built with.
 */
package com.ixrerex.droid.easyjet.data.remote.profile

import com.ixrerex.droid.easyjet.data.model.PasswordResetForm
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentialsForm
import com.ixrerex.droid.easyjet.data.model.user.EjPlusRequest
import com.ixrerex.droid.easyjet.data.model.user.RegistrationRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserApi {
    @POST(REGISTER_ACCOUNT_ON_BOOKING_FLOW)
    fun registerOnBookingFlow(@Body request: RegistrationRequest): Observable<ProfilePO>

    @POST(REGISTER_ACCOUNT)
    fun register(@Body request: RegistrationRequest): Observable<ProfilePO>

    /**
     * The argument is sent as the "email" query parameter, and the response body is read as a bare
     * boolean.
     */
    @GET(IS_EMAIL_REGISTERED)
    fun checkIfEmailAlreadyRegistered(@Query("email") username: String): Single<Boolean>

    @POST(USER_PROFILE)
    fun getUserProfile(@Body userForm: UserCredentialsForm): Single<ProfilePO>

    @POST(VALIDATE_EJPLUS)
    fun validateEJPlus(@Body request: EjPlusRequest): Single<Map<String, Boolean>>

    /**
     * This posts to the same endpoint as validateEJPlus, but as a suspend call that returns the
     * map directly or throws.
     */
    @POST(VALIDATE_EJPLUS)
    suspend fun validateEJPlusCoroutines(@Body request: EjPlusRequest): Map<String, Boolean>

    /**
     * This request has no body, and the header sets its content type to plain text.
     */
    @POST(LOGOUT_USER)
    @Headers("Content-type: text/plain; charset=utf-8")
    fun logoutUser(): Single<Unit>

    @POST(RESET_PASSWORD)
    fun resetPassword(@Body form: PasswordResetForm): Completable

    companion object {
        const val REGISTER_ACCOUNT_ON_BOOKING_FLOW = "booking/creatememberwithreasonfortravel"
        const val REGISTER_ACCOUNT = "profile/register"
        const val RESET_PASSWORD = "profile/resetpassword"
        const val VALIDATE_EJPLUS = "booking/validateejplus"
        const val USER_PROFILE = "profile/profile"
        const val LOGOUT_USER = "profile/logout"
        const val IS_EMAIL_REGISTERED = "profile/isEmailAlreadyRegistered"
    }
}
