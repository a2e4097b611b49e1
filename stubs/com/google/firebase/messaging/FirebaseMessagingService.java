// Stand-in for Firebase Cloud Messaging's receiving service (firebase-messaging is not served by
// the registry): a plain Android Service whose two callbacks the app overrides. No push server
// exists here, so messages reach it only when something hands one to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /** Called with each message that arrives for this app. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the push token of this installation changes. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
