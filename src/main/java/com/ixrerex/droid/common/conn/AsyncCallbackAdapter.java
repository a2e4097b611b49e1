/*
 * Forwards each callback event to an optional delegate, or handles it here when there is none.
 * Without a delegate, errors go to the shared ErrorHandler. Those it classifies as warnings start
 * its warning flow with this object as the WarningDialogCallback, where continuing reports success
 * with a null result. Other errors and any cancellation end in onNotSuccess, an empty hook for
 * subclasses.
 */
package com.ixrerex.droid.common.conn;

public class AsyncCallbackAdapter<T> implements AsyncCallback<T>, ErrorHandler.WarningDialogCallback {
	
	protected final AsyncCallback<? super T> delegate;
	
	public AsyncCallbackAdapter() {
		this(null);
	}
	
	public AsyncCallbackAdapter(AsyncCallback<? super T> delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public void onSuccess(T result) {
		if (delegate != null) {
			delegate.onSuccess(result);
		}
	}

	@Override
	public void onError(Throwable e) {
		if (delegate != null) {
			delegate.onError(e);
		} else {
			ErrorHandler errorHandler = ErrorHandler.getInstance();
			
			if(errorHandler.isWarningException(e)) {
				// Warnings skip onNotSuccess; the outcome is left to onWarningContinue or
				// onWarningCancel.
				onWarning(e);
			} else {
				errorHandler.onError(e);
				onNotSuccess();
			}
		}
	}

    @Override
    public void onCancel() {
        if (delegate != null) {
            delegate.onCancel();
        } else {
            // by default, handle cancellation as unsuccessful
            onNotSuccess();
        }
    }

	@Override
	public void onBeforeExecute() {
		if (delegate != null) {
			delegate.onBeforeExecute();
		}
	}

    /**
     * Called in case of unsuccessful result - error or cancellation
     */
    public void onNotSuccess() {
        // override if needed
    }

	@Override
	public void onWarningContinue() {
		onSuccess(null);
	}

	@Override
	public void onWarningCancel() {
	}
	
	public void onWarning(Throwable error) {
		ErrorHandler.getInstance().onWarning(error, this);
	}
}
