package com.ixrerex.easyjet.data.gateway.sportsfaqlinks;

import java.util.Map;

/**
 * Receives the FAQ links as a string map, or onError on failure.
 */
public interface FaqCallback$OnFaqLinks {
    void onSuccess(Map<String, String> paramMap);

    void onError();
}
