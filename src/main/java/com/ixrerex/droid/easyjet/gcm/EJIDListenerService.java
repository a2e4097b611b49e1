/*
 * On a token refresh, runs the inherited handling first, then registers with the inbox again
 * through a new InboxTemplate bound to this service.
 */
package com.ixrerex.droid.easyjet.gcm;

import com.ixrerex.android.messageinbox.InboxOperations;
import com.ixrerex.android.messageinbox.InboxTemplate;
import com.ixrerex.android.messageinbox.gcm.delivery.InboxInstanceIDListenerService;

public class EJIDListenerService extends InboxInstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        InboxOperations inboxOperations = new InboxTemplate(this);
        inboxOperations.registerGCMInbox("reg_id", this, null);
    }

}
