/*
 * Runs doRemote on AsyncTask's background thread and reports back once it finishes. An exception
 * is stored and delivered through onError; otherwise the result goes to onSuccess. A cancelled
 * task skips both and reports only onCancel.
 */
package com.ixrerex.droid.common.conn;

import android.os.AsyncTask;

/**
 * Defines an AsyncTask executed remotely
 */
public abstract class AsyncRemoteTask<Result> extends AsyncTask<Void, Void, Result> {
	
	protected final AsyncCallback<Result> callback;
	
	protected Exception error;
	
	public AsyncRemoteTask(AsyncCallback<Result> callback) {
		this.callback = callback;
	}
	
	@Override
	protected Result doInBackground(Void... params) {
		try {
			return doRemote();
		} catch (Exception e) {
			// The null returned next is never passed to onSuccess, because onPostExecute checks
			// error first.
			this.error = e;
			return null;
		}
	}
	
	@Override
	protected void onPostExecute(Result result) {
		if (isCancelled()) {
			return;
		}

		if (error == null) {
			this.callback.onSuccess(result);
		} else {
			this.callback.onError(error);
		}
	}

    @Override
    protected void onCancelled() {
        callback.onCancel();
    }
	
	protected abstract Result doRemote() throws Exception;
}
