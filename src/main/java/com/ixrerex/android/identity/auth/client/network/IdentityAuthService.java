/*
 * Describes the identity service's HTTP endpoints for Retrofit. Each method names the verb and the
 * path relative to the base url, and says whether each argument goes in the JSON body, a header, a
 * query parameter or the path. Each method returns an unexecuted Call that the caller runs itself.
 */
package com.ixrerex.android.identity.auth.client.network;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.Authorization;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByRefreshTokenRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationBySso;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByUsernameAndPasswordRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthorizationRequestBody;
import com.ixrerex.identity.auth.client.impl.json.ResetPasswordRequestBody;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The identity service's endpoints, relative to its base url.
 */
interface IdentityAuthService {

    /**
     * The three authenticate overloads share one endpoint; the Java type of the body picks the
     * overload and so the JSON sent.
     */
    @POST("authenticate")
    Call<Authentication> authenticate(@Body AuthenticationBySso request);

    @POST("authenticate")
    Call<Authentication> authenticate(@Body AuthenticationByRefreshTokenRequestBody request);

    @POST("authenticate")
    Call<Authentication> authenticate(@Body AuthenticationByUsernameAndPasswordRequestBody request);

    @POST("authorize")
    Call<Authorization> authorize(@Body AuthorizationRequestBody request);

    /**
     * bearerToken is sent as the whole Authorization header value, so the caller supplies any
     * scheme prefix.
     */
    @POST("users")
    Call<CreateUserResult> createUser(@Header("Authorization") String bearerToken, @Body User user);

    @GET("users")
    Call<User[]> getUserByEmail(@Header("Authorization") String bearerToken, @Query("email") String email);

    /**
     * Same path as getUserByEmail; only the query parameter differs, and the reply is read as an
     * array of users.
     */
    @GET("users")
    Call<User[]> getUserByName(@Header("Authorization") String bearerToken, @Query("username") String username);

    /**
     * Takes no token and returns the raw ResponseBody rather than a parsed model.
     */
    @POST("users/password/forgot")
    Call<ResponseBody> forgotPassword(@Query("email") String email);

    @GET("users/{uuid}")
    Call<User> getUserByUuid(@Header("Authorization") String bearerToken, @Path("uuid") String uuid);

    @POST("users/password/reset")
    Call<ResponseBody> resetPassword(@Body ResetPasswordRequestBody request);

    @PUT("users/{uuid}")
    Call<User> updateUserInfo(@Header("Authorization") String bearerToken, @Body Map<String, String> userInfo, @Path("uuid") String uuid);

    @GET("users/verify")
    Call<ResponseBody> verifyUserAccount(@Query("key") String verificationKey, @Query("email") String email);
}
