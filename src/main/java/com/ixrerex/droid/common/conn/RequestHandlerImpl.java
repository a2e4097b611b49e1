/*
 * Runs requests asynchronously with a cache in front. doExecute first checks the cache and the
 * request's strategy. Otherwise it injects the request's fields, calls the onBeforePost hook and
 * wraps the callback in an AsyncCallbackDelegator. The request then runs as a RequestAsyncTask on
 * a serial or pooled executor. The delegator dismisses any dialog, calls the hooks onBeforeExecute
 * and onError that subclasses override, and caches serializable results under the request's cache
 * key.
 */
package com.ixrerex.droid.common.conn;

import android.app.Application;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.ixrerex.droid.common.stats.Tracker;
import com.ixrerex.droid.common.store.CacheStorage;

import java.io.Serializable;
import java.util.concurrent.Executor;

import roboguice.util.Ln;

public class RequestHandlerImpl implements RequestHandler {

    @Inject
    Injector injector;

    @Inject
    CacheStorage cacheStorage;

    @Inject
    Application application;

    @Inject
    ConnectionHandler connectionHandler;

    protected Executor singleexecutor;

    protected Executor multiexecutor;

    protected boolean serverReachable;

    public RequestHandlerImpl() {
        this.singleexecutor = AsyncTask.SERIAL_EXECUTOR;
        this.multiexecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    }

    @Override
    public <T> void execute(Request<T> request, AsyncCallback<T> callback) {
        doExecute(request, callback);
    }

    protected <T> void doExecute(Request<T> request, AsyncCallback<T> callback) {
        if (callback == null) {
            // A stub stands in for a missing callback, so the code below never checks for null.
            callback = new AsyncCallbackStub<T>();
        }
        CacheStorage.Item<Serializable> cached = checkCache(request);
        if (cached != null) {
            try {
                if (request.getCacheStrategy().onHit(request, cached, callback)) {
                    return;
                }
            } catch (ClassCastException e) {
                //ignore and invalidate cache
                cacheStorage.removeItem(request.getCacheKey());
            }
        }
        // Injection happens only on the network path, so @Inject fields such as a request's client
        // or connection handler are set before execute runs and stay unset on a cache hit.
        injector.injectMembers(request);
        onBeforePost(request);
        AsyncCallbackDelegator<T> delegator = new AsyncCallbackDelegator<T>(request, callback);
        RequestAsyncTask<T> task = new RequestAsyncTask<T>(application, request.multiThread ? multiexecutor : singleexecutor, request, delegator);
        // The delegator needs its task before execution, because onError hands that task to the
        // subclass hook, which may re-execute it.
        delegator.setAsyncTask(task);
        task.execute();
    }


    /**
     * Requests without a cache key skip the cache entirely.
     */
    protected CacheStorage.Item<Serializable> checkCache(Request<?> request) {
        if (request.getCacheKey() == null) {
            return null;
        }
        return cacheStorage.getItem(request.getCacheKey(), Serializable.class);
    }

    protected class AsyncCallbackDelegator<T> extends AsyncCallbackAdapter<T> {

        private DialogInterface dialog;

        private RequestAsyncTask<T> asyncTask;

        private Request<T> request;

        public AsyncCallbackDelegator(Request<T> request, AsyncCallback<T> delegate) {
            super(delegate);
            this.request = request;
        }

        public void setDialog(DialogInterface dialog) {
            this.dialog = dialog;
        }

        public void setAsyncTask(RequestAsyncTask<T> asyncTask) {
            this.asyncTask = asyncTask;
        }

        @Override
        public void onSuccess(T data) {
            dismissDialog();
            super.onSuccess(data);
            // The cache is written after the callback returns; only Serializable results are
            // stored.
            cacheResponse(request, data);
        }

        @Override
        public void onError(Throwable throwable) {
            dismissDialog();
            Tracker.get().error("request", throwable);
            // A true result from the handler's onError means it handled the error, for example by
            // retrying; the original callback is then not told and nothing is logged here.
            if (!RequestHandlerImpl.this.onError(asyncTask, throwable)) {
                super.onError(throwable);
                Ln.e(throwable, "request error");
            }
        }

        @Override
        public void onCancel() {
            dismissDialog();
            super.onCancel();
        }

        private void dismissDialog() {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }

        @Override
        public void onBeforeExecute() {
            // Runs on the task thread before the request executes; the handler check comes first,
            // so an exception it throws skips the delegate's own onBeforeExecute.
            RequestHandlerImpl.this.onBeforeExecute(request);
            super.onBeforeExecute();
        }
    }

    private void cacheResponse(Request<?> request, Object data) {
        if (request.getCacheKey() == null) {
            return;
        }

        if (data instanceof Serializable) {
            cacheStorage.putItem(request.getCacheKey(), (Serializable) data);
        }
    }


    /**
     * Method is called just before request is posted by connection handler
     */
    protected void onBeforePost(Request<?> request) {
    }

    /**
     * Method is called right before execute() method is called.
     */
    protected void onBeforeExecute(Request<?> request) {
        //nothing to do, can override in subclasses
    }

    /**
     * Method is called after any exception is thrown.
     * Return true if you want to abort call back calling and handle exception yourself
     *
     * @return true if the error was handled and the callback error should not be called
     */
    protected boolean onError(RequestAsyncTask<?> task, Throwable throwable) {
        //nothing to do by default, can override in subclasses
        return false;
    }


}
