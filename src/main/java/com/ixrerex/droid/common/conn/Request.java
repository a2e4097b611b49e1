/*
 * Base for every request the handler runs. It holds the settings RequestHandlerImpl reads before
 * running it: cache key and cache strategy, background, cancelable and multi-thread flags, a
 * message or message id, and a multimap of parameters. Subclasses supply execute, which runs on
 * the task thread. The strategy decides, on a cache hit, whether the callback is answered from
 * cache or the request still goes to the network.
 */
package com.ixrerex.droid.common.conn;

import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.store.CacheStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Request<T> {

    protected boolean backgroundRequest = false;

    protected boolean cancelable = true;

    /**
     * Multimap of request parameters; final so subclasses always share this one instance, which
     * addParam fills.
     */
    protected final Map<String, List<String>> params = new HashMap<String, List<String>>();

    /**
     * Read directly by RequestHandlerImpl: true sends the task to the thread pool, false to the
     * serial executor.
     */
    protected boolean multiThread;

    protected String message;

    protected int messageid;

    protected CacheKey cacheKey;

    /**
     * By default a cache hit answers the callback from cache and no network call is made.
     */
    protected CacheStrategy<T> cacheStrategy = new AlwaysFromCacheStrategy<T>();

    public Request() {
    }

    public Request(int messageid) {
        this.messageid = messageid;
    }

    public Request(CacheKey cacheKey) {
        this.cacheKey = cacheKey;
    }

    public Request(CacheKey cacheKey, int messageid, boolean cancelable) {
        this.cacheKey = cacheKey;
        this.messageid = messageid;
        this.cancelable = cancelable;
    }

    public Request(CacheKey cacheKey, String message) {
        this.cacheKey = cacheKey;
        this.message = message;
    }

    public Request(CacheKey cacheKey, String message, boolean cancelable) {
        this.cacheKey = cacheKey;
        this.message = message;
        this.cancelable = cancelable;
    }

    public Request(String message) {
        this.message = message;
    }


    public interface CacheStrategy<T> {

        /**
         * Returning true tells doExecute the callback has been answered and the request must not
         * run; false lets the request go to the network.
         */
        boolean onHit(Request<T> request, CacheStorage.Item<Serializable> cached, AsyncCallback<T> callback);


    }

    public static class AlwaysFromCacheStrategy<T> implements CacheStrategy<T> {

        @Override
        public boolean onHit(Request<T> request, CacheStorage.Item<Serializable> cached, AsyncCallback<T> callback) {
            // The cast is unchecked, so a cached payload of the wrong type shows up as
            // ClassCastException when the callback uses it; doExecute catches that and removes the
            // cache entry.
            callback.onSuccess((T) cached.payload);
            return true;
        }
    }

    public static class BackgroundUpdateStrategy<T> extends AlwaysFromCacheStrategy<T> {

        private final long interval;

        public BackgroundUpdateStrategy(long interval) {
            this.interval = interval;
        }

        @Override
        public boolean onHit(Request<T> request, CacheStorage.Item<Serializable> cached, AsyncCallback<T> callback) {
            super.onHit(request, cached, callback);
            // With interval 60000 and an item created 90000 ms ago, 90000 is not below 60000, so
            // the request is re-run in the background after the cached value has been delivered.
            if (System.currentTimeMillis() - cached.created < interval) {
                return true;
            }
            //if hit and outdated, do background update
            request.setBackgroundRequest(true);
            //should not block because it will cause double callback
            return false;
        }
    }

    /**
     * Always pass request to backend, use it when you handle caching yourself
     */
    public static class IgnoreCacheStrategy<T> implements CacheStrategy<T> {

        @Override
        public boolean onHit(Request<T> request, CacheStorage.Item<Serializable> cached, AsyncCallback<T> callback) {
            // Even when this strategy ignores the cached item, doExecute still caches the fresh
            // response if a cache key is set.
            return false;
        }
    }

    public CacheStrategy<T> getCacheStrategy() {
        return cacheStrategy;
    }

    public void setCacheStrategy(CacheStrategy<T> cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    public CacheKey getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(CacheKey cacheKey) {
        this.cacheKey = cacheKey;
    }

    public boolean isBackgroundRequest() {
        return backgroundRequest;
    }

    public void setBackgroundRequest(boolean backgroundRequest) {
        this.backgroundRequest = backgroundRequest;
    }

    public void setMultiThread(boolean multiThread) {
        this.multiThread = multiThread;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageId() {
        return messageid;
    }

    public abstract T execute() throws Exception;

    /**
     * Duplicate keys accumulate: addParam("a","1") then addParam("a","2") gives a=[1, 2].
     */
    public void addParam(String key, String value) {
        List<String> values = params.get(key);
        if (values == null) {
            values = new ArrayList<String>();
            params.put(key, values);
        }
        values.add(value);
    }

}
