/*
 * Fetches a URL through the injected connection handler and converts the response stream with a
 * caller-supplied Parser. The request's params go with the URL, and it always runs as a background
 * request.
 */
package com.ixrerex.droid.common.conn;

import android.content.Context;

import com.google.inject.Inject;
import com.ixrerex.droid.common.utils.IOUtils;

import java.io.InputStream;

public class GetParseableRequest<T> extends Request<T> {

    @Inject
    private ConnectionHandler connectionHandler;

    private Parser<T> parser;
    private final String url;

    public interface Parser<T> {
        T process(InputStream inputStream) throws Exception;
    }

    public GetParseableRequest(Context context, String url, Parser<T> parser) {
        this.parser = parser;
        this.url = url;
        this.backgroundRequest = true;
    }

    @Override
    public T execute() throws Exception {
        // The stream is closed in the finally block whether the parser returns or throws, so a
        // Parser must not keep the stream beyond process.
        InputStream inputStream = connectionHandler.get(new ConnectionHandler.HttpReq(url, params));
        try {
            return parser.process(inputStream);
        } finally {
            IOUtils.close(inputStream);
        }
    }

}
