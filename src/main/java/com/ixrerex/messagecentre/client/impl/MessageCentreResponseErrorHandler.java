/*
 * Turns an error HTTP response into a typed exception. handleError reads the status, tries to
 * convert the body into a MessageCentreErrorResponse with the injected converter, and then throws.
 * 401, 403 and 400 each get their own type. Other 4xx and 5xx codes fall back to the client or
 * server type by series, and anything else goes to the base status-code type. A body that cannot
 * be converted yields a null error, so the HTTP failure is still reported.
 */
package com.ixrerex.messagecentre.client.impl;

import org.springframework.http.HttpStatus;

import org.springframework.http.client.ClientHttpResponse;

import org.springframework.http.converter.HttpMessageConversionException;
import org.springframework.http.converter.HttpMessageConverter;

import com.ixrerex.messagecentre.client.MessageCentreErrorResponse;
import com.ixrerex.messagecentre.client.exceptions.MessageCentreHttpBadRequestException;
import com.ixrerex.messagecentre.client.exceptions.MessageCentreHttpClientException;
import com.ixrerex.messagecentre.client.exceptions.MessageCentreHttpForbiddenException;
import com.ixrerex.messagecentre.client.exceptions.MessageCentreHttpServerException;
import com.ixrerex.messagecentre.client.exceptions.MessageCentreHttpStatusCodeException;
import com.ixrerex.messagecentre.client.exceptions.MessageCentreHttpUnauthorizedException;

import org.springframework.web.client.DefaultResponseErrorHandler;

import java.io.IOException;

/**
 * Will parse out the the {@link MessageCentreErrorResponse} and throw the relevant exception,
 * as part of the error-handling strategy for {@link MessageCentreTemplate#restTemplate}
 *
 */
public class MessageCentreResponseErrorHandler extends DefaultResponseErrorHandler {

  /**
   * The factory supplies this converter; here it is used only to read error bodies.
   */
  private HttpMessageConverter<Object> messageConverter;

  public MessageCentreResponseErrorHandler(HttpMessageConverter<Object> httpMessageConverter) {
    this.messageConverter = httpMessageConverter;
  }

  @Override
  public void handleError(ClientHttpResponse response) throws IOException {
    HttpStatus statusCode = response.getStatusCode();

    // The body is read before branching, so every branch throws with the same error object, or
    // with null when conversion failed.
    MessageCentreErrorResponse error = readErrorResponse(response);

    // The specific codes are checked before the series switch. For example, 403 throws the
    // forbidden type, not the generic client type that its 4xx series would select.
    if (statusCode == HttpStatus.UNAUTHORIZED) {
      throw new MessageCentreHttpUnauthorizedException(error);
    } else if (statusCode == HttpStatus.FORBIDDEN) {
      throw new MessageCentreHttpForbiddenException(error);
    } else if (statusCode == HttpStatus.BAD_REQUEST) {
      throw new MessageCentreHttpBadRequestException(error);
    } else {
      switch (statusCode.series()) {
        case CLIENT_ERROR:
          throw new MessageCentreHttpClientException(statusCode.value(), error);
        case SERVER_ERROR:
          throw new MessageCentreHttpServerException(statusCode.value(), error);
        // Reached for statuses outside the 4xx and 5xx series, such as 3xx, if the handler is
        // asked to handle them.
        default:
          throw new MessageCentreHttpStatusCodeException(statusCode.value(), error);
      }
    }
  }

  private MessageCentreErrorResponse readErrorResponse(ClientHttpResponse response) throws
      IOException {
    MessageCentreErrorResponse errorResponse = null;
    try {
      // The cast is needed because the converter is typed for Object. IOExceptions from reading
      // the stream are not caught here and propagate to the caller.
      errorResponse = (MessageCentreErrorResponse) messageConverter.read(
          MessageCentreErrorResponse.class,
          response);
    } catch (HttpMessageConversionException e) {
      // body could not be converted; the exception is thrown without error details
    }
    return errorResponse;
  }
}
