package com.ixrerex.easyjet.data.gateway.boardingpassvideolinks;

import java.util.Map;

/**
 * Holds no members of its own; the listener is the nested OnVideoLinks.
 */
public interface VideoLinksCallback {

    interface OnVideoLinks {
        /**
         * Receives the loaded URLs as a string map.
         */
        void onSuccess(Map<String, String> url);

        void onError();
    }
}
