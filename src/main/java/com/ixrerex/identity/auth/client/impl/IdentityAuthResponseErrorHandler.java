/*
 * Turns HTTP error responses from the identity service into typed exceptions that carry the parsed
 * error body. DefaultResponseErrorHandler decides which responses count as errors. handleError
 * reads the body once, checks four specific statuses, and otherwise falls back on the status
 * series.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpBadRequestException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpForbiddenException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpNotFoundException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpServerException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpStatusCodeException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpUnauthorizedException;

import java.io.IOException;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.converter.HttpMessageConversionException;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.client.DefaultResponseErrorHandler;

public class IdentityAuthResponseErrorHandler extends DefaultResponseErrorHandler {

    private HttpMessageConverter<Object> messageConverter;

    public IdentityAuthResponseErrorHandler(HttpMessageConverter<Object> messageConverter) {
        this.messageConverter = messageConverter;
    }

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        HttpStatus statusCode = response.getStatusCode();
        // The body is read before the exception is chosen, so every branch gets the same body. It
        // is null when the body can't be converted to an IdentityAuthErrorResponse.
        IdentityAuthErrorResponse error = readErrorResponse(response);

        if (statusCode == HttpStatus.NOT_FOUND) {
            throw new IdentityHttpNotFoundException(error);
        }

        if (statusCode == HttpStatus.UNAUTHORIZED) {
            throw new IdentityHttpUnauthorizedException(error);
        }

        if (statusCode == HttpStatus.BAD_REQUEST) {
            throw new IdentityHttpBadRequestException(error);
        }

        if (statusCode == HttpStatus.FORBIDDEN) {
            throw new IdentityHttpForbiddenException(error);
        }

        // Statuses not matched above land here. For example, 409 is in the client error series and
        // becomes IdentityHttpClientException(409, error), while 503 becomes
        // IdentityHttpServerException(503, error). Anything outside both series gets the generic
        // status exception, so every path throws.
        switch (statusCode.series()) {
            case CLIENT_ERROR:
                throw new IdentityHttpClientException(statusCode.value(), error);
            case SERVER_ERROR:
                throw new IdentityHttpServerException(statusCode.value(), error);
            default:
                throw new IdentityHttpStatusCodeException(statusCode.value(), error);
        }
    }

    /**
     * Only conversion failures are swallowed; an IOException from reading the stream propagates
     * out of handleError.
     */
    private IdentityAuthErrorResponse readErrorResponse(ClientHttpResponse response)
            throws IOException {
        try {
            return (IdentityAuthErrorResponse) messageConverter.read(IdentityAuthErrorResponse.class, response);
        } catch (HttpMessageConversionException e) {
            return null;
        }
    }

}
