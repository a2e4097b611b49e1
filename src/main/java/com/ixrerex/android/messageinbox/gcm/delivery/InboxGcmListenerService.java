package com.ixrerex.android.messageinbox.gcm.delivery;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.gcm.GcmListenerService;
import com.ixrerex.android.messageinbox.R;

/**
 *
 * A GcmListener implementation that you can set up to receive message callbacks
 * from GCM. Only messages from the GCM SenderID that you register with the Inbox
 * SDK will be redirected here.
 */
public abstract class InboxGcmListenerService extends GcmListenerService {

    /** OVERRIDE **/
    /**
     * A convience wrapper that ensures that your GCM Sender ID has been
     * properly set up.
     */
    public abstract void onMessageReceived(final Bundle message);

    /** PROTECTED **/

    /**
     * Get the Sender ID.
     * @throws NullPointerException if the ID isn't set properly
     * @return a String representing the sender ID.
     */
    protected String getSenderId() {
        // An empty string resource is treated the same as an unset one.
        final String senderId = getString(R.string.message_inbox_gcm_sender_id);
        if (TextUtils.isEmpty(senderId) ) {
            throw new NullPointerException("Sender ID is Null");
        }
        return senderId;
    }

    /** GCMLISTENERSERVICE OVERRIDES **/
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // getSenderId() throws when the sender ID resource is empty, so a missing ID fails every
        // incoming message. Messages from any other sender are dropped without reaching
        // onMessageReceived(Bundle).
        if (getSenderId().equals(from)) {
            this.onMessageReceived(data);
        }

    }
}
