/*
 * Callback for an asynchronous load that yields a string-to-string link map or an error.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.boardingpassvideolinks;

import java.util.Map;

public interface VideoLinksCallback {

    interface OnVideoLinks {

        void onSuccess(Map<String, String> links);

        void onError();

    }
}
