/*
 * Gson target for the list-messages response; messages is filled from the JSON messages key and
 * stays null if absent.
 */
package com.ixrerex.android.messagecentre.client.internal;

import com.ixrerex.android.messagecentre.client.model.InboxMessage;

import java.io.Serializable;
import java.util.List;

public class InboxMessages implements Serializable {

    private static final long serialVersionUID = 1L;

    List<InboxMessage> messages;

    public List<InboxMessage> getMessages() {
        return messages;
    }

}
