package com.ixrerex.easyjet.data.gateway.adminfeeflexilinks;

import java.util.Map;

/**
 * Holds no members of its own; the listener is the nested OnAdminFeeFlexiLinks.
 */
public interface AdminFeeFlexiCallback {

    interface OnAdminFeeFlexiLinks {

        /**
         * Receives one map of URLs and one map of names.
         */
        void onSuccess(Map<String, String> url, Map<String, String> name);

        void onError();
    }
}
