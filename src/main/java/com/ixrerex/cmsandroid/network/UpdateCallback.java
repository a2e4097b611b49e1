package com.ixrerex.cmsandroid.network;

import com.ixrerex.cmsandroid.content.Type;

/**
 * Told of the outcome of each content update.
 */
public interface UpdateCallback {

    void onTypeUpdated(Type<?> type);

    void onTypeNotModified(Type<?> type);

    void onTypeUpdateFailed(Type<?> type, Throwable error);
}
