package com.ixrerex.messagecentre.client.exceptions;

import com.ixrerex.messagecentre.client.MessageCentreErrorResponse;

/**
 * An HTTP error answer of the Message Centre, with its error body (null when it could not be read).
 */
public class MessageCentreHttpStatusCodeException extends MessageCentreClientException {

  private final int statusCode;
  private final MessageCentreErrorResponse error;

  public MessageCentreHttpStatusCodeException(int statusCode, MessageCentreErrorResponse error) {
    super("HTTP " + statusCode + ": " + error);
    this.statusCode = statusCode;
    this.error = error;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public MessageCentreErrorResponse getError() {
    return error;
  }
}
