/*
 * Gson target for the count endpoint; count is 0 when absent.
 */
package com.ixrerex.android.messagecentre.client.model;

public class MessageCount {

    public int count = 0;
}
