package com.ixrerex.easyjet.api.remote;

import bl.au_2;
import bl.bj_2;

import br.b_2;

import com.ixrerex.droid.easyjet.network.interceptors.DefaultRequestInterceptor;
import com.ixrerex.easyjet.api.remote.callback.ApiRemoteCallback;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.api.remote.header.RestHeaderServiceManager;
import com.ixrerex.easyjet.api.remote.response.ErrorResponse;

import dc.ax_2;
import dc.ay_2;
import dc.ba_2;
import dc.h_2;
import dc.l_2;

import java.io.IOException;
import java.lang.annotation.Annotation;

public abstract class EJServerServiceProvider {

    /**
     * One per provider instance, so each holds only the interceptors its own construction added.
     */
    private final au_2 httpClient = new au_2();
    private final ba_2 retrofitBuilder;

    /**
     * Create a service for this service provider to call
     */
    protected <T> T createService(Class<T> service) {
        // Needs retrofitBuilder, which the constructor sets; subclasses call this from their own
        // constructors after super().
        ay_2 retrofit = retrofitBuilder.a(httpClient.a()).a();
        return retrofit.a(service);
    }

    private final RestHeaderServiceManager headerServiceManager;

    public EJServerServiceProvider(BaseUrl baseUrl) {
        // No header manager is passed, so notifyHeadersReceived does nothing for providers built
        // this way.
        this(null, baseUrl);
    }

    protected EJServerServiceProvider(RestHeaderServiceManager headerServiceManager, BaseUrl baseUrl) {
        this.headerServiceManager = headerServiceManager;
        // Interceptors are added to this provider's own client builder
        br.a_2 httpLoggingInterceptor = new br.a_2();
        httpLoggingInterceptor.a(b_2.NONE);
        httpClient.a(httpLoggingInterceptor);
        httpClient.a(new DefaultRequestInterceptor());
        retrofitBuilder = new ba_2()
                .a(baseUrl.getBaseUrlAsString())
                .a(dd.a_2.a());
    }

    /**
     * Parse a failing error response
     */
    private ErrorResponse parseError(ax_2<?> response) {
        ay_2 retrofit = retrofitBuilder.a(httpClient.a()).a();
        l_2<bj_2, ErrorResponse> errorConverter = retrofit.b(ErrorResponse.class, new Annotation[0]);
        ErrorResponse errorResponse;
        try {
            // An IOException while converting falls back to an empty ErrorResponse, so a failed
            // response still ends in a ServerException.
            errorResponse = errorConverter.a(response.e());
        } catch (IOException e) {
            errorResponse = new ErrorResponse();
        }
        return errorResponse;
    }

    /**
     * Calls synchronous API
     */
    protected <T> T getResponse(h_2<T> response) throws ServerException {
        ax_2<T> fullResponse = null;
        // An IOException is printed and thrown on as a ServerException of the generic type.
        try {
            fullResponse = response.a();
        } catch (IOException e) {
            e.printStackTrace();
            throw ServerException.build(e.getMessage(), null);
        }

        T responseData = null;
        if (fullResponse != null) {
            // Called before the success check, so the header manager sees the headers of failed
            // responses too.
            notifyHeadersReceived(response, fullResponse);
            if (fullResponse.c()) {
                responseData = fullResponse.d();
            } else {
                // Failure
                // Read request error response body and parse error
                ErrorResponse errorResponse = parseError(fullResponse);
                // Throw server exception
                throw ServerException.build(errorResponse.getErrorMessage(), errorResponse.getErrorType());
            }
        }
        return responseData;
    }

    /**
     * Calls asynchronous API
     */
    protected <T> void getResponse(final h_2<T> response, ApiRemoteCallback<T> callback) {
        response.a(new ApiCallbackAdapter<>(this, callback, response));
    }

    /**
     * Notify that the headers have been received, will only notify the manager if it's not null
     */
    final <T> void notifyHeadersReceived(h_2<T> response, ax_2<T> fullResponse) {
        if (headerServiceManager != null) {
            headerServiceManager.onHeadersReceived(fullResponse.a().i().a().a().f(), response.d().a().toString(), fullResponse.b());
        }
    }

}
