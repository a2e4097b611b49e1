package com.ixrerex.droid.easyjet.data.remote.mediator;

import com.ixrerex.droid.easyjet.data.model.MediatorAuthenticateRequest;
import com.ixrerex.droid.easyjet.data.model.RevokeTripsRequest;
import com.ixrerex.droid.easyjet.util.engage.mediator.MediatorObject;

import java.util.List;

import retrofit2.Callback;

/**
 * Public API for interacting with the REST Mediator interface.
 */
public class MediatorRestManager {
    final private MediatorApi mediatorApi;

    public MediatorRestManager(MediatorApi mediatorApi) {
        this.mediatorApi = mediatorApi;
    }

    /**
     * Attempts to authenticate the given {@code username}/{@code password} pair with the given
     * {@code callback}.
     *
     * @param username User name.
     * @param password Password.
     * @param pin9     Customer pin.
     * @param callback Authentication callback.
     */
    public void postMediatorAuthenticate(String username, char[] password, String pin9,
            Callback<MediatorObject> callback) {
        // Copies the characters into a new String. The caller's array is not cleared here, and a
        // null array throws NullPointerException.
        String passwordString = String.valueOf(password);
        MediatorAuthenticateRequest mediatorAuthenticateRequest = new MediatorAuthenticateRequest(
                username, passwordString, pin9);
        // The request runs asynchronously, and the result is delivered to the callback.
        mediatorApi.authenticateUserWithMediator(mediatorAuthenticateRequest).enqueue(callback);
    }

    public void revokeTripsOwnership(String userId, List<String> tripPnrs,
            Callback<Void> callback) {
        // The constructor takes the trip PNRs first and the user id second.
        RevokeTripsRequest revokeTripsRequest = new RevokeTripsRequest(tripPnrs, userId);
        mediatorApi.revokeTripsOwnership(revokeTripsRequest).enqueue(callback);
    }
}
