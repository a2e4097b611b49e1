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
import vm.Completable
import vm.p
import vm.y_2

interface UserApi {
    @POST(REGISTER_ACCOUNT_ON_BOOKING_FLOW)
    fun registerOnBookingFlow(@Body request: RegistrationRequest): p<ProfilePO>

    @POST(REGISTER_ACCOUNT)
    fun register(@Body request: RegistrationRequest): p<ProfilePO>

    @GET(IS_EMAIL_REGISTERED)
    fun checkIfEmailAlreadyRegistered(@Query("email") username: String): y_2<Boolean>

    @POST(USER_PROFILE)
    fun getUserProfile(@Body userForm: UserCredentialsForm): y_2<ProfilePO>

    @POST(VALIDATE_EJPLUS)
    fun validateEJPlus(@Body request: EjPlusRequest): y_2<Map<String, Boolean>>

    @POST(VALIDATE_EJPLUS)
    suspend fun validateEJPlusCoroutines(@Body request: EjPlusRequest): Map<String, Boolean>

    @POST(LOGOUT_USER)
    @Headers("Content-type: text/plain; charset=utf-8")
    fun logoutUser(): y_2<Unit>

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
