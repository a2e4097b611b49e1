/*
 * Client for the message centre service that turns each interface call into one HTTP request run
 * through the call executor. The constructor builds one Retrofit factory from the URL, HTTP
 * client, Gson converter, auth client and tenant supplier, and derives both the endpoint proxy and
 * the executor from it. User-scoped reads first take the user UUID from the current
 * authentication. Every status-change overload funnels into the list form of setMessagesStatus.
 */
package com.ixrerex.android.messagecentre.client;

import androidx.annotation.NonNull;

import org.joda.time.format.ISODateTimeFormat;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory;
import com.ixrerex.android.messagecentre.client.exceptions.MessageCentreClientException;
import com.ixrerex.android.messagecentre.client.internal.InboxMessages;
import com.ixrerex.android.messagecentre.client.internal.MessageCentreNetwork;
import com.ixrerex.android.messagecentre.client.model.InboxMessage;
import com.ixrerex.android.messagecentre.client.model.MarkedMessage;
import com.ixrerex.android.messagecentre.client.model.MessageCount;
import com.ixrerex.android.messagecentre.client.model.MessageStatus;
import com.ixrerex.android.messagecentre.client.model.SetAllStatusResponse;
import com.ixrerex.android.messagecentre.client.model.SetMessageStatusResponse;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;

import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor;
import com.ixrerex.android.retrofit.client.RetrofitFactory;

import okhttp3.OkHttpClient;

import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;

import org.joda.time.DateTime;

public class AndroidMessageCentreOperations implements MessageCentreOperations {

    private final MessageCentreNetwork messageCentreNetwork;
    private final IdentityAuthClient identityAuthClient;
    private final RetrofitCallExecutor callExecutor;

    public AndroidMessageCentreOperations(String baseUrl, AuthClientTenantIDProvider tenantProvider, OkHttpClient httpClient, Gson gson, IdentityAuthClient identityAuthClient) {
        this.identityAuthClient = identityAuthClient;

        // The tenant ID is read through the method reference when the factory calls it, not
        // captured once here.
        RetrofitFactory retrofitFactory = new AuthRetrofitFactory(baseUrl, httpClient,
                ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson)), identityAuthClient, tenantProvider::getTenantID);

        this.messageCentreNetwork = retrofitFactory.getRetrofit().create(MessageCentreNetwork.class);
        // The executor reuses the same factory and receives MessageCentreClientException's
        // constructor as its error factory.
        this.callExecutor = new RetrofitCallExecutor(retrofitFactory, MessageCentreClientException::new);
    }

    @Override
    public List<InboxMessage> getUserMessages() {
        // Looked up on every call, so a change of signed-in user applies to the next request
        // without rebuilding this object.
        Authentication authentication = identityAuthClient.retrieveCurrentAuthentication();
        InboxMessages retMessages = callExecutor.executeCall(messageCentreNetwork.getMessagesForUser(authentication.getUserUuid()));
        return retMessages.getMessages();
    }

    @Override
    public SetMessageStatusResponse setMessagesStatus(@NonNull List<MarkedMessage> messagesToMark) {
        return callExecutor.executeCall(messageCentreNetwork.markMessages(messagesToMark));
    }

    @Override
    public SetMessageStatusResponse setMessagesStatus(@NonNull List<String> messageIds, @NonNull MessageStatus status) {
        // One MarkedMessage per id, in order, all sharing the status: ids [a, b] with READ become
        // [(a, READ), (b, READ)] in one POST. An empty list still sends an empty array.
        List<MarkedMessage> markedMessages = new ArrayList<>(messageIds.size());
        for(int i = 0; i < messageIds.size(); i++) {
            markedMessages.add(new MarkedMessage(messageIds.get(i), status));
        }
        return setMessagesStatus(markedMessages);
    }

    @Override
    public List<InboxMessage> getUserMessages(@NonNull DateTime since) {
        Authentication authentication = identityAuthClient.retrieveCurrentAuthentication();
        // Full ISO form with milliseconds and the DateTime's own zone offset
        // (yyyy-MM-dd'T'HH:mm:ss.SSSZZ), sent as the since query parameter on the same path as
        // getUserMessages.
        String sinceISO = ISODateTimeFormat.dateTime().print(since);
        InboxMessages retMessages = callExecutor.executeCall(messageCentreNetwork.getMessagesForUserAfterDate(authentication.getUserUuid(), sinceISO));
        return retMessages.getMessages();
    }

    @Override
    public Void deleteMessageById(String messageId) {
        return callExecutor.executeCall(messageCentreNetwork.deleteMessage(messageId));
    }

    @Override
    public int getMessageCountForStatus(@NonNull MessageStatus status) {
        Authentication authentication = identityAuthClient.retrieveCurrentAuthentication();
        MessageCount messageCount = callExecutor.executeCall(messageCentreNetwork.messageCountByStatus(authentication.getUserUuid(),status));
        // count stays 0 if the JSON has no count field.
        return messageCount.count;
    }

    @Override
    public SetAllStatusResponse setAllMessagesStatus(@NonNull MessageStatus status) {
        // Enum toString is its name, so READ posts to messages/mark/all/READ; no user UUID is
        // sent.
        return callExecutor.executeCall(messageCentreNetwork.markAllMessages(status.toString()));
    }

    @Override
    public SetMessageStatusResponse setMessageStatus(@NonNull String messageId, @NonNull MessageStatus status) {
        // Wrapping the id in a one-element list reuses the bulk endpoint and response type.
        List<MarkedMessage> changeMessageStatusRequestList = new ArrayList<>(1);
        changeMessageStatusRequestList.add(new MarkedMessage(messageId, status));
        return setMessagesStatus(changeMessageStatusRequestList);
    }

    @Override
    public InboxMessage updateMessageMetadata(@NonNull String messageId, @NonNull Map<String, String> metadata) {
        // Returns the message decoded from the PUT response.
        return callExecutor.executeCall(messageCentreNetwork.updateMessageMetadata(messageId, metadata));
    }
}
