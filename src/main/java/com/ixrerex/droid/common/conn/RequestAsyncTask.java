/*
 * Adapts a Request to a RoboAsyncTask. call runs the callback's pre-execute hook and then
 * Request.execute on the executor. Success or failure is forwarded to the callback unless the task
 * was cancelled. Each task gets a sequence id for log lines, and callCount records how many times
 * call has run, which the retry logic reads.
 */
package com.ixrerex.droid.common.conn;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import roboguice.util.Ln;
import roboguice.util.RoboAsyncTask;

class RequestAsyncTask<T> extends RoboAsyncTask<T> {

    private final Request<T> request;
    private final AsyncCallback<T> callback;
    /**
     * Shared across all tasks; ids start at 1 and give log names such as "#7-GetRequest".
     */
    private static final AtomicInteger counter = new AtomicInteger(1);
    private int id;
    private boolean cancelled;
    /**
     * Increased at the start of each call(), so a task executed again after an error reports 2 on
     * its second run.
     */
    private int callCount = 0;

    RequestAsyncTask(Context context, Executor executor, Request<T> request, AsyncCallback<T> callback) {
        super(context, executor);
        this.request = request;
        this.callback = callback;
        this.id = counter.getAndIncrement();
    }

    public Request<T> getRequest() {
        return request;
    }

    public int getCallCount() {
        return callCount;
    }

    @Override
    public String toString() {
        return "#" + id + "-" + request.getClass().getSimpleName();
    }

    @Override
    public T call() throws Exception {
        callCount ++;
        Ln.i("%s execute", this);
        // For a handler's delegator this runs the handler's state checks, which may throw and send
        // the task into onException without executing the request.
        callback.onBeforeExecute();
        if(!cancelled) {
            return request.execute();
        }
        return null;
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        // Once cancelled, results and errors are dropped because cancel has already notified the
        // callback through onCancel.
        if(cancelled) {
            return;
        }
        Ln.i("%s error", this);
        callback.onError(e);
    }

    @Override
    protected void onSuccess(T t) {
        if(cancelled) {
            return;
        }
        Ln.i("%s success", this);
        callback.onSuccess(t);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Ln.i("%s cancel", this);
        cancelled = true;
        boolean result = false;
        try {
            // Exceptions from the underlying cancel are only logged, so onCancel below runs in
            // every case.
            result = super.cancel(mayInterruptIfRunning);
        }catch (Exception e){
            Ln.w(e, "%s cancel error", this);
        }
        callback.onCancel();
        return result;
    }

    @Override
    protected void onInterrupted(Exception e) {
        Ln.w(e, "%s interrupted error", this);
    }
}
