/*
 * Hands MessageCentreResponseErrorHandler hand-made ClientHttpResponse objects and checks the
 * exceptions it throws. The handler is given the Gson converter from
 * MessageCentreJsonMessageConverterSelector to read error bodies. The handle helper returns the
 * thrown exception so each test can check its class, status code and parsed error. A 401 with a
 * JSON body gives an unauthorized exception with its code and message filled in. A 503 with an
 * HTML body gives a server exception whose error is null.
 */
package com.ixrerex.messagecentre.client.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ixrerex.messagecentre.client.exceptions.MessageCentreHttpServerException;
import com.ixrerex.messagecentre.client.exceptions.MessageCentreHttpStatusCodeException;
import com.ixrerex.messagecentre.client.exceptions.MessageCentreHttpUnauthorizedException;
import com.ixrerex.messagecentre.client.impl.json.MessageCentreJsonMessageConverterSelector;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;

/** Error answers of the Message Centre become typed exceptions carrying the parsed error body. */
public class MessageCentreResponseErrorHandlerTest {

    private final MessageCentreResponseErrorHandler handler = new MessageCentreResponseErrorHandler(
            new MessageCentreJsonMessageConverterSelector().createGsonMessageConverter());

    /**
     * Returns the exception that handleError throws. fail always throws, so the final return null
     * exists only because Java requires every path to return.
     */
    private MessageCentreHttpStatusCodeException handle(HttpStatus status, String body) throws Exception {
        try {
            handler.handleError(response(status, body));
        } catch (MessageCentreHttpStatusCodeException e) {
            return e;
        }
        fail("no exception for " + status);
        return null;
    }

    @Test
    public void errorCodeOfTheBodyReachesTheTypedException() throws Exception {
        MessageCentreHttpStatusCodeException e = handle(HttpStatus.UNAUTHORIZED,
                "{\"errorCode\":\"2000\",\"defaultMessage\":\"Token invalid\"}");
        assertEquals(MessageCentreHttpUnauthorizedException.class, e.getClass());
        assertEquals(401, e.getStatusCode());
        assertEquals("2000", e.getError().getErrorCode().getCode());
        assertEquals("Token invalid", e.getError().getDefaultMessage());
    }

    @Test
    public void unreadableBodyLeavesTheErrorEmpty() throws Exception {
        // The HTML body cannot be parsed as JSON, yet the handler must still throw, typed by the
        // status code.
        MessageCentreHttpStatusCodeException e = handle(HttpStatus.SERVICE_UNAVAILABLE, "<html>down</html>");
        assertEquals(MessageCentreHttpServerException.class, e.getClass());
        assertEquals(503, e.getStatusCode());
        assertNull(e.getError());
    }

    /**
     * A minimal response whose status, reason phrase and body come from the arguments. The headers
     * always claim JSON, so even the HTML body is offered to the JSON converter.
     */
    private static ClientHttpResponse response(final HttpStatus status, final String body) {
        return new ClientHttpResponse() {
            public HttpStatus getStatusCode() {
                return status;
            }

            public int getRawStatusCode() {
                return status.value();
            }

            public String getStatusText() {
                return status.getReasonPhrase();
            }

            // Nothing to release, because the body is an in-memory stream.
            public void close() {
            }

            public InputStream getBody() {
                // Makes a new stream on each call, so the body can be read more than once.
                // getBytes uses the platform charset, which is enough for these ASCII bodies.
                return new ByteArrayInputStream(body.getBytes());
            }

            public HttpHeaders getHeaders() {
                HttpHeaders headers = new HttpHeaders();
                headers.setContentType(MediaType.APPLICATION_JSON);
                return headers;
            }
        };
    }
}
