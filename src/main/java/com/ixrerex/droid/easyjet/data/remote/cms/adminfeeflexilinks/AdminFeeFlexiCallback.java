/*
 * Result callback: success carries two maps of link URLs keyed by name, and error carries nothing.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.adminfeeflexilinks;

import java.util.Map;

public interface AdminFeeFlexiCallback {
    interface OnAdminFeeFlexiLinks {
        void onSuccess(Map<String, String> adminFeeLinks, Map<String, String> flexiLinks);
        void onError();
    }
}
