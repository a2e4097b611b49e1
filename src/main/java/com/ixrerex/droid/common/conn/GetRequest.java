/*
 * Performs a GET through the injected connection handler. The open response stream is returned to
 * the callback, which must close it.
 */
package com.ixrerex.droid.common.conn;

import android.content.Context;

import com.google.inject.Inject;

import java.io.InputStream;

public class GetRequest extends Request<InputStream> {

    @Inject
    protected ConnectionHandler handler;

    private final String url;

    private int cacheExpiry;

    public GetRequest(Context context, String url) {
        // The short form marks the request as background and passes a cache expiry of 0 to the
        // connection handler.
        this(context, url, true, 0);
    }

    public GetRequest(Context context, String url, boolean backgroundRequest, int cacheExpiry) {
        this.url = url;
        this.backgroundRequest = backgroundRequest;
        this.cacheExpiry = cacheExpiry;
    }

    @Override
    public InputStream execute() throws Exception {
        // params is the multimap filled by Request.addParam; it is read at execute time, so params
        // added after construction are included.
        ConnectionHandler.HttpReq get = new ConnectionHandler.HttpReq(url, params);
        get.setCacheExpiry(cacheExpiry);
        return handler.get(get);
    }


}
