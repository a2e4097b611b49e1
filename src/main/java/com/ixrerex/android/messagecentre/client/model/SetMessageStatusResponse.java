/*
 * Result of a status change split into accepted and rejected ids; both lists start empty, so
 * getters give empty lists when the JSON omits them.
 */
package com.ixrerex.android.messagecentre.client.model;

import java.util.ArrayList;
import java.util.List;

public class SetMessageStatusResponse {

    private List<String> successMessagesIds = new ArrayList<>(0);
    private List<String> failureMessagesIds = new ArrayList<>(0);

    public List<String> getFailureMessagesIds() {
        return failureMessagesIds;
    }

    public List<String> getSuccessMessagesIds() {
        return successMessagesIds;
    }

}
