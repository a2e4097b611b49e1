/*
 * Hands back a result value together with an optional failure cause.
 */
package com.ixrerex.droid.easyjet.data.utils.callback;

public interface SimpleCallback<T> {
    void onResult(T value, Exception cause);
}
