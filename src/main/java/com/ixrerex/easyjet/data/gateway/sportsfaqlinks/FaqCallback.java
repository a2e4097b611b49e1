package com.ixrerex.easyjet.data.gateway.sportsfaqlinks;

import java.util.Map;

/**
 * Declares no methods of its own; the links callback contract is the nested OnFaqLinks.
 */
public interface FaqCallback {

    /**
     * Receives the FAQ links as a string map, or onError on failure.
     */
    interface OnFaqLinks {
        void onSuccess(Map<String, String> links);

        void onError();
    }
}
