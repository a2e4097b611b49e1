package com.ixrerex.droid.common.conn;

/**
 * Defines retrieving a data asynchronously
 */
public interface AsyncCallback<T> {
	/**
	 * result may be null: AsyncCallbackAdapter passes null when a warning is continued.
	 */
	void onSuccess(T result);
	void onError(Throwable e);
	void onCancel();
	void onBeforeExecute();
}
