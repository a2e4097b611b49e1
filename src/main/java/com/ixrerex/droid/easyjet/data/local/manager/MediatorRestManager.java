/*
 * Sends two asynchronous POST requests, one to authenticate and one to revoke trip ownership,
 * through a Retrofit service created once in the constructor. Each public method packs its
 * arguments into a request body and enqueues the call, so results arrive only through the caller's
 * callback and neither method blocks.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.model.MediatorAuthenticateRequest;
import com.ixrerex.droid.easyjet.data.model.RevokeTripsRequest;
import com.ixrerex.droid.easyjet.data.remote.providers.MediatorRestServiceProvider;
import com.ixrerex.droid.easyjet.util.AuthTokenIterceptor;
import com.ixrerex.droid.easyjet.util.engage.mediator.MediatorObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class MediatorRestManager {

    /**
     * Endpoint definitions with relative paths, resolved against the base URL of the Retrofit
     * instance the provider returns.
     */
    private interface MediatorRestService {

        @POST(value = "authenticate/")
        Call<MediatorObject> authenticateUserWithMediator(@Body MediatorAuthenticateRequest request);

        @POST(value = "concierge/revokeTripsOwnership")
        Call<Void> revokeTripsOwnership(@Body RevokeTripsRequest request);
    }

    private final MediatorRestServiceProvider serviceProvider;
    private final MediatorRestService restService;

    public MediatorRestManager(Context context) {
        serviceProvider = new MediatorRestServiceProvider(context);
        // The interceptor is handed to the provider together with the interface, and this service
        // must exist before either post method runs.
        restService = serviceProvider.getService(MediatorRestService.class,new AuthTokenIterceptor(context));
    }

    public void postMediatorAuthenticate(String accessToken, String subjectToken, String mediatorClientId, Callback<MediatorObject> callback) {
        MediatorAuthenticateRequest request = new MediatorAuthenticateRequest(accessToken, subjectToken, mediatorClientId);
        restService.authenticateUserWithMediator(request)
            .enqueue(callback);
    }

    public void revokeTripsOwnership(String prefilledSubject, List<String> tripBreakdownList, Callback<Void> callback) {
        // The request constructor takes the trip list first and the subject second, the reverse of
        // this method's parameter order.
        RevokeTripsRequest request = new RevokeTripsRequest(tripBreakdownList, prefilledSubject);
        restService.revokeTripsOwnership(request).enqueue(callback);
    }

}
