/*
 * Implements every AsyncCallback method as an empty body, so it can be passed where the outcome of
 * a call is ignored.
 */
package com.ixrerex.droid.common.conn;

/**
 * Stub implementation of AsyncCallback
 */
public class AsyncCallbackStub<T> implements AsyncCallback<T> {
	@Override
	public void onSuccess(T result) {

	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onBeforeExecute() {

	}
}
