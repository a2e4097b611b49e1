// Stand-in for Google Cloud Messaging's instance ID (GCM, a push service that no registry serves):
// a token is asked of Firebase Cloud Messaging, the served successor, which gives the app's own
// token whatever sender is named; when FCM can't give one, the call fails as GCM's did with no
// service, with SERVICE_NOT_AVAILABLE.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class InstanceID {

    private static InstanceID instance;

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        try {
            return Tasks.await(FirebaseMessaging.getInstance().getToken());
        } catch (Exception e) {
            throw new IOException("SERVICE_NOT_AVAILABLE", e);
        }
    }
}
