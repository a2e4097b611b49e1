/*
 * Declares the Legacy Engage HTTP endpoints for inboxes, disabled subscriptions, applications and
 * message packs. Each method returns a Retrofit Call that does nothing until it is executed or
 * enqueued.
 */
package com.ixrerex.android.engage.internal

import com.ixrerex.android.engage.internal.model.EngageApplication
import com.ixrerex.android.engage.internal.model.Inbox
import com.ixrerex.android.engage.model.ChannelType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface to the Legacy Engage API endpoints.
 */
internal interface LegacyEngageApi {

  /**
   * The header value is passed in whole, for example the "Bearer <token>" string from
   * authHeader().
   */
  @GET("inboxes/me")
  fun getInboxes(@Header("Authorization") authHeader: String): Call<List<Inbox>>

  /**
   * The ChannelType is turned into the query string by Retrofit's string conversion.
   */
  @GET("inboxes/me")
  fun getInboxes(
    @Header("Authorization") authHeader: String,
    @Query("channel") channel: ChannelType
  ): Call<List<Inbox>>

  /**
   * Retrofit leaves out a null application parameter, so the query then carries only channel.
   */
  @GET("inboxes/{address}")
  fun getInbox(
    @Path("address") address: String,
    @Query("application") application: String?,
    @Query("channel") channel: ChannelType
  ): Call<Inbox>

  /**
   * The response comes back as a raw ResponseBody, so the caller parses it.
   */
  @GET("profiles/{id}/disabledSubscriptions")
  fun getDisabledSubscriptions(@Path("id") userUuid: String): Call<ResponseBody>

  /**
   * Sends the whole list of disabled keys in the body.
   */
  @PUT("profiles/{id}/disabledSubscriptions")
  fun updateDisabledSubscriptions(
    @Path("id") userUuid: String,
    @Body subscriptionKeys: List<String>
  ): Call<ResponseBody>

  @GET("applications")
  fun getEngageApplications(): Call<List<EngageApplication>>

  @PUT("inboxes")
  fun updateInbox(@Body inbox: Inbox): Call<ResponseBody>

  /**
   * Uses the same Inbox body as updateInbox; only the verb differs (POST creates, PUT updates).
   */
  @POST("inboxes")
  fun createInbox(@Body inbox: Inbox): Call<ResponseBody>

  /**
   * The path takes the inbox ID, not the address.
   */
  @DELETE("inboxes/{inboxID}")
  fun deleteInbox(@Path("inboxID") inboxID: String): Call<ResponseBody>

  @GET("messagepacks")
  fun getMessagePack(
    @Query("legId") legId: String,
    @Query("inboxId") inboxId: String,
    @Query("ruleId") ruleId: String,
    @Query("tripId") tripId: String,
    @Query("segmentId") segmentId: String
  ): Call<ResponseBody>
}
