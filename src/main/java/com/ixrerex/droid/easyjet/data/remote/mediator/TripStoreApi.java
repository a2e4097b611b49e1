/*
 * Declares one Retrofit DELETE call on trips/user/{userID}, returning an empty-bodied Call.
 */
package com.ixrerex.droid.easyjet.data.remote.mediator;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface TripStoreApi {

    @DELETE("trips/user/{userID}")
    Call<Void> revokeTripsOwnership(@Path("userID") String userID);
}
