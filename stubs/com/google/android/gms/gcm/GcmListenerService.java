// Stand-in for Google Cloud Messaging's listener service (GCM, a push service that no registry
// serves): it is a Firebase Cloud Messaging service (the served successor) that hands each message
// FCM delivers on in GCM's form, the sender and the data as a Bundle.
package com.google.android.gms.gcm;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public abstract class GcmListenerService extends FirebaseMessagingService {

    public abstract void onMessageReceived(String from, Bundle data);

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        onMessageReceived(message.getFrom(), data);
    }
}
