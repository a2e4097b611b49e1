/*
 * Callback interface that reports an asynchronous operation's outcome, handing a list of items to
 * either success or failure.
 */
package com.ixrerex.droid.easyjet.data.local.cache;

import java.util.List;

public interface AsyncCallback<T> {

	void success(List<? extends T> itemsAsyncMap);

	void failure(List<? extends T> itemsAsyncMap);
}
