/*
 * Retrofit interface for user account calls: logout, profile fetch, registration on two paths,
 * password reset, e-mail check, and EJPlus validation in both an Rx form and a coroutine form. All
 * paths are relative, so each resolves against the Retrofit base URL. Each path is kept twice, as
 * an interface constant and as a Companion field.
 */
package com.ixrerex.droid.easyjet.data.remote.profile;

import rx.ContentFragment;
import rx.RxSingle;

import com.ixrerex.droid.easyjet.data.model.PasswordResetForm;
import com.ixrerex.droid.easyjet.data.model.ProfilePO;
import com.ixrerex.droid.easyjet.data.model.UserCredentialsForm;
import com.ixrerex.droid.easyjet.data.model.user.EjPlusRequest;
import com.ixrerex.droid.easyjet.data.model.user.RegistrationRequest;

import io.reactivex.d;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    /**
     * Interface fields are implicitly public static final compile-time constants, which lets the
     * annotations below use them; each value must stay identical to its Companion twin.
     */
    String LOGOUT_USER = "profile/logout";
    String REGISTER_ACCOUNT = "profile/register";
    String REGISTER_ACCOUNT_ON_BOOKING_FLOW = "booking/creatememberwithreasonfortravel"; // booking flow
    String RESET_PASSWORD = "profile/resetpassword";
    String IS_EMAIL_REGISTERED = "profile/isEmailAlreadyRegistered";
    String USER_PROFILE = "profile/profile";
    String VALIDATE_EJPLUS = "booking/validateejplus";

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final String IS_EMAIL_REGISTERED = "profile/isEmailAlreadyRegistered";
        public static final String LOGOUT_USER = "profile/logout";
        public static final String REGISTER_ACCOUNT = "profile/register";
        public static final String REGISTER_ACCOUNT_ON_BOOKING_FLOW = "booking/creatememberwithreasonfortravel";
        public static final String RESET_PASSWORD = "profile/resetpassword";
        public static final String USER_PROFILE = "profile/profile";
        public static final String VALIDATE_EJPLUS = "booking/validateejplus";

        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    /**
     * Sends a text/plain content type and reads the response body as a String.
     */
    @Headers("Content-type: text/plain; charset=utf-8")
    @POST(LOGOUT_USER)
    RxSingle<String> logoutUser();

    @POST(USER_PROFILE)
    RxSingle<ProfilePO> getUserProfile(@Body UserCredentialsForm userCredentialsForm);

    @POST(REGISTER_ACCOUNT)
    d<ProfilePO> register(@Body RegistrationRequest registrationRequest);

    @POST(REGISTER_ACCOUNT_ON_BOOKING_FLOW)
    d<ProfilePO> registerOnBookingFlow(@Body RegistrationRequest registrationRequest);

    @POST(RESET_PASSWORD)
    ContentFragment resetPassword(@Body PasswordResetForm passwordResetForm);

    /**
     * The address goes out as the email query parameter, encoded by Retrofit, not in a body.
     */
    @GET(IS_EMAIL_REGISTERED)
    RxSingle<Boolean> checkIfEmailAlreadyRegistered(@Query("email") String email);

    @POST(VALIDATE_EJPLUS)
    RxSingle<Map<String, Boolean>> validateEJPlus(@Body EjPlusRequest request);

    /**
     * Same endpoint and body as validateEJPlus; the Continuation parameter lets Kotlin code call
     * it as a suspend function that returns the map.
     */
    @POST(VALIDATE_EJPLUS)
    Object validateEJPlusCoroutines(@Body EjPlusRequest request, Continuation<? super Map<String, Boolean>> continuation);
}
