/*
 * Entry point through which callers submit a request together with the callback that receives its
 * result.
 */
package com.ixrerex.droid.common.conn;

public interface RequestHandler {
    <T> void execute(Request<T> get, AsyncCallback<T> callbackBridge);
}
