package com.ixrerex.android.identity.auth.client.exception;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpBadRequestException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpForbiddenException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpNotFoundException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpServerException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpStatusCodeException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpUnauthorizedException;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Android specific exception handler, uses a Retrofit instance to build the converter to deserialise
 * error responses from IAS.
 */
public class AndroidResponseHandler {

    /**
     * Built once from the Retrofit instance, so error bodies are parsed by whichever converter
     * that instance registers for IdentityAuthErrorResponse.
     */
    private final Converter<ResponseBody, IdentityAuthErrorResponse> errorConvertor;

    public AndroidResponseHandler(Retrofit retrofit) {
        errorConvertor = retrofit.responseBodyConverter(IdentityAuthErrorResponse.class, new Annotation[]{});
    }

    /**
     * Runs the call synchronously on the calling thread. An IOException from the network or from
     * parsing the error body propagates to returnOrError.
     */
    private <T> T internalReturnOrError(Call<T> caller) throws IOException {
        final Response<T> response = caller.execute();
        final int code = response.code();
        if (response.isSuccessful()) {
            return response.body();
        } else {
            // The error body is converted before the status is examined, so every exception thrown
            // below carries the parsed error.
            IdentityAuthErrorResponse errorResponse = errorConvertor.convert(response.errorBody());
            // Specific codes are tested before the range checks. Moving a range check above them
            // would turn a 404 or 401 into the generic client exception.
            if (code == 404) {
                throw new IdentityHttpNotFoundException(errorResponse);
            } else if (code == 401) {
                throw new IdentityHttpUnauthorizedException(errorResponse);
            } else if (code == 400) {
                throw new IdentityHttpBadRequestException(errorResponse);
            } else if (code == 403) {
                throw new IdentityHttpForbiddenException(errorResponse);
            } else if (code / 100 == 4) {
                throw new IdentityHttpClientException(code, errorResponse);
            } else if (code / 100 == 5) {
                throw new IdentityHttpServerException(code, errorResponse);
            } else {
                throw new IdentityHttpStatusCodeException(code, errorResponse);
            }
        }
    }

    /**
     * <p>
     * Returns either the object (if successful) or throws one of the Identity HTTP exceptions.
     *
     * <p>
     * There are exceptions thrown for HTTP 404, 401, 400, 403 and then generic exceptions for client and server failure based on the category of response.
     * If there is a IO Exception occurring during execution it is wrapped in an IdentityClientException
     *
     * @param caller the call to make
     * @param <T>    the type to return
     * @return the object (if successful)
     */
    public <T> T returnOrError(Call<T> caller) {
        // Wraps the checked IOException in IdentityClientException, which is unchecked because
        // this method declares no throws, so callers need no try block.
        try {
            return internalReturnOrError(caller);
        } catch (IOException ex) {
            throw new IdentityClientException("I/O Exception trying to access the network", ex);
        }
    }

}
