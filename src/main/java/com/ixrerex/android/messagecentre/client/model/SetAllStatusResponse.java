/*
 * Bulk status response; updated stays 0 if the JSON omits it.
 */
package com.ixrerex.android.messagecentre.client.model;

public class SetAllStatusResponse {

    private int updated;

    public int getUpdated() {
        return updated;
    }
}
