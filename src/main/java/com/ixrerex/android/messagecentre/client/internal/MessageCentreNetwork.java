/*
 * Retrofit endpoint definitions, relative to the base URL given to the Retrofit instance; each
 * method only builds a Call, and the caller decides when it runs.
 */
package com.ixrerex.android.messagecentre.client.internal;

import com.ixrerex.android.messagecentre.client.model.InboxMessage;
import com.ixrerex.android.messagecentre.client.model.MarkedMessage;
import com.ixrerex.android.messagecentre.client.model.MessageCount;
import com.ixrerex.android.messagecentre.client.model.MessageStatus;
import com.ixrerex.android.messagecentre.client.model.SetAllStatusResponse;
import com.ixrerex.android.messagecentre.client.model.SetMessageStatusResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageCentreNetwork {

    @POST("messages")
    Call<ResponseBody> messages(@Body InboxMessage inboxMessage);

    /**
     * Shares its path with getMessagesForUserAfterDate; only the since query parameter differs.
     */
    @GET("messages/user/{userUUID}")
    Call<InboxMessages> getMessagesForUser(@Path("userUUID") String userUUID);

    @GET("messages/user/{userUUID}")
    Call<InboxMessages> getMessagesForUserAfterDate(@Path("userUUID") String userUUID, @Query("since") String createdAt);

    @POST("messages/mark/all/{messageStatus}")
    Call<SetAllStatusResponse> markAllMessages(@Path("messageStatus") String messageStatus);

    /**
     * The list is serialised as a JSON array of marked messages in the request body.
     */
    @POST("messages/mark")
    Call<SetMessageStatusResponse> markMessages(@Body List<MarkedMessage> changeMessageStatusRequestList);

    @DELETE("messages/{messageId}")
    Call<Void> deleteMessage(@Path("messageId") String messageId);

    /**
     * Unlike markAllMessages, the status is passed as the enum itself and turned into a path
     * segment by Retrofit's string conversion.
     */
    @GET("messages/count/{userUUID}/{messageStatus}")
    Call<MessageCount> messageCountByStatus(@Path("userUUID") String userUUID, @Path("messageStatus") MessageStatus status);

    /**
     * Sends the whole metadata map as a JSON object body with PUT.
     */
    @PUT("messages/{messageId}/metadata")
    Call<InboxMessage> updateMessageMetadata(@Path("messageId") String messageId, @Body Map<String, String> metadata);

}
