/*
 * Delivers an API call's outcome: a body, a server error, or a failure without detail.
 */
package com.ixrerex.droid.easyjet.data.utils.callback;

import com.ixrerex.droid.easyjet.data.model.ServerError;

public interface ApiRemoteCallback<T> {
    void onSuccess(T response);
    void onError(ServerError serverError);
    void onFailure();
}
