/*
 * Carries a language and a client group; the parameters lang and clientGroup are stored in the
 * fields language and client.
 */
package com.ixrerex.droid.easyjet.network.requests;

public class DynamicMenuContentRequest {

    private final String language;

    private final String client;

    public DynamicMenuContentRequest(String lang, String clientGroup) {
        this.language = lang;
        this.client = clientGroup;
    }
}
