/*
 * Holds the outcome of a failed HTTP call as a value: a status code, the raw error body text, an
 * optional throwable and a copy of the response headers. Static factories build it either from a
 * Retrofit Response, taking the code and headers from it with the body text supplied by the
 * caller, or from a throwable alone, in which case the status is NO_STATUS_CODE. The body stays a
 * string until getErrorBody parses it with a shared Gson. That method returns null when the body
 * is empty or does not parse.
 */
package com.ixrerex.android.retrofit.client.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.error.model.ErrorBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class ClientErrorResponse {
    /**
     * Status used when there is no HTTP response, as in error() and empty().
     */
    public static final int NO_STATUS_CODE = -1;

    /**
     * One Gson shared by all instances, used only to parse the body in getErrorBody.
     */
    private static final Gson gson = new Gson();
    private final int statusCode;
    @Nullable
    private String errorBody = "";
    @Nullable
    private final Throwable cause;
    /**
     * Entries are copied in at construction, and getHeaders hands out this same map.
     */
    private final Map<String, List<String>> headers = new HashMap<>();


    public ClientErrorResponse(int statusCode) {
        this(statusCode, "");
    }

    @Deprecated
    public ClientErrorResponse(int statusCode, @Nullable ErrorBody errorBody) {
       this(statusCode, "", null);
    }

    private ClientErrorResponse(int statusCode, @NonNull String errorBody) {
        this(statusCode, errorBody, null);
    }

    @Deprecated
    public ClientErrorResponse(int statusCode, @Nullable ErrorBody errorBody, @Nullable Throwable cause) {
        this(statusCode, "", cause, Collections.<String, List<String>>emptyMap());
    }

    private ClientErrorResponse(int statusCode, @NonNull String errorBody, @Nullable Throwable cause) {
        this(statusCode, errorBody, cause, Collections.<String, List<String>>emptyMap());
    }

    @Deprecated
    public ClientErrorResponse(int statusCode, @Nullable ErrorBody errorBody, @Nullable Throwable cause, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.errorBody = "";
        this.cause = cause;
        this.headers.putAll(headers);
    }

    /**
     * All paths that carry a body end here; errorBody must be non-null, and an empty string means
     * there is no body.
     */
    private ClientErrorResponse(int statusCode, @NonNull String errorBody, @Nullable  Throwable cause, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.errorBody = errorBody;
        this.cause = cause;
        this.headers.putAll(headers);
    }

    /**
     * Used for failures that never got an HTTP response; the status is NO_STATUS_CODE, the body is
     * empty and there are no headers.
     */
    public static ClientErrorResponse error(Throwable cause) {
        return new ClientErrorResponse(NO_STATUS_CODE, "", cause);
    }

    /**
     * Like error() but with a known status code; there are still no headers.
     */
    public static ClientErrorResponse errorStatusCode(int statusCode, Throwable cause) {
        return new ClientErrorResponse(statusCode, "", cause);
    }

    public static ClientErrorResponse empty() {
        return new ClientErrorResponse(NO_STATUS_CODE,"",  null);
    }

    @Deprecated
    public static ClientErrorResponse response(Response response, ErrorBody errorBody) {
        return new ClientErrorResponse(response.code(), "", null, response.headers().toMultimap());
    }

    /**
     * Code and headers come from the Retrofit response, where toMultimap turns the headers into
     * name to value-list pairs; the body text is what the caller already read from it.
     */
    public static ClientErrorResponse response(Response response, String errorBody) {
        return new ClientErrorResponse(response.code(), errorBody, null, response.headers().toMultimap());
    }

    public static ClientErrorResponse response(Response response) {
        return new ClientErrorResponse(response.code(), "", null, response.headers().toMultimap());
    }

    @Deprecated
    public static ClientErrorResponse response(Response response, ErrorBody errorBody, @Nullable Throwable cause) {
        return new ClientErrorResponse(response.code(), "", cause, response.headers().toMultimap());
    }

    @Deprecated
    public static ClientErrorResponse response(Response response, String errorBody, @Nullable Throwable cause) {
        return new ClientErrorResponse(response.code(), errorBody, cause, response.headers().toMultimap());
    }

    /**
     * True only for a non-empty body string: for example "" gives false and "{}" gives true.
     */
    public boolean hasError() {
        return errorBody != null && !errorBody.isEmpty();
    }

    public boolean hasCause() {
        return cause != null;
    }

    /**
     * @deprecated use {@link #errorString} instead.
     */
    @Deprecated
    @Nullable
    public ErrorBody getErrorBody() {
        // Parses on each call, so each call returns a new object; malformed JSON, or JSON that
        // Gson cannot map to ErrorBody, yields null rather than an exception.
        try {
            if (hasError()) {
                return gson.fromJson(errorBody, ErrorBody.class);
            }
        } catch (Exception e) {
            // nothing to do here, just need to prevent crash.
        }

        return null;
    }

    @Nullable
    public String errorString() {
        return errorBody;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public Throwable getCause() {
        return cause;
    }

    /**
     * True once a response factory has copied in at least one header; the throwable-only factories
     * leave it false.
     */
    public boolean hasHeaders() {
        return headers != null && !headers.isEmpty();
    }

    @Override
    public String toString() {
        // RetrofitClientException uses this as its exception message, so the full body and headers
        // end up in that message.
        return "ClientErrorResponse{"
                + "\n"
                + "statusCode=" + statusCode
                + "\n"
                + "cause=" + cause
                + "\n"
                + "headers=" + headers
                + "\n"
                + "errorBody='" + errorBody + '\'' +
                '}';
    }
}
