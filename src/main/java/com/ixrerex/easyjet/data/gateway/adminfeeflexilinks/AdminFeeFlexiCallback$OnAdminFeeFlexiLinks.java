package com.ixrerex.easyjet.data.gateway.adminfeeflexilinks;

import java.util.Map;

public interface AdminFeeFlexiCallback$OnAdminFeeFlexiLinks {

    /**
     * Receives one map of URLs and one map of names.
     */
    void onSuccess(Map<String, String> url, Map<String, String> name);

    void onError();
}
