/*
 * Reports the outcome of an asynchronous call in one of three ways: data on success, a bare
 * failure, or a ServerException.
 */
package com.ixrerex.easyjet.api.remote.callback;

import com.ixrerex.easyjet.api.remote.exception.ServerException;

public interface ApiRemoteCallback<T> {
    void onSuccess(T data);

    void onFailure();

    void onError(ServerException exception);
}
