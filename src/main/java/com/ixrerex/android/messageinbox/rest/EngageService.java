/*
 * Declares the Retrofit REST calls for inboxes and disabled subscriptions. Retrofit turns each
 * annotated method into an asynchronous HTTP request and delivers the result to the callback
 * passed as the last argument.
 */
package com.ixrerex.android.messageinbox.rest;

import com.ixrerex.android.messageinbox.model.Inbox;
import com.ixrerex.android.messageinbox.rest.callbacks.RetrofitInboxOperationsCallback;
import com.ixrerex.android.messageinbox.rest.callbacks.RetrofitSubscriptionsCallback;

import java.util.Set;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface EngageService {

    @POST("/inboxes")
    void createInbox(@Body Inbox inbox,
                     RetrofitInboxOperationsCallback callback);

    @PUT("/inboxes")
    void updateInbox(@Body Inbox inbox,
                     RetrofitInboxOperationsCallback callback);

    /**
     * The address fills the path segment, while application and channel are sent as query
     * parameters.
     */
    @GET("/inboxes/{address}")
    void getInbox(@Path("address") String address,
                  @Query("application") String application,
                  @Query("channel") Inbox.ChannelType channel,
                  Callback<Inbox> callback);

    @GET("/profiles/{id}/disabledSubscriptions")
    void getDisabledSubscriptions(@Path("id") String identifier,
                                  RetrofitSubscriptionsCallback callback);

    /**
     * The whole set is sent as the request body, replacing the profile's disabled subscriptions in
     * one PUT.
     */
    @PUT("/profiles/{id}/disabledSubscriptions")
    void updateDisabledSubscriptions(@Path("id") String identifier,
                                     @Body Set<String> disabledSubscriptions,
                                     RetrofitInboxOperationsCallback callback);
}
