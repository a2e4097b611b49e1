/*
 * The error handler throws this for 5xx statuses, passing the exact code and the parsed error body
 * to its parent.
 */
package com.ixrerex.messagecentre.client.exceptions;

import com.ixrerex.messagecentre.client.MessageCentreErrorResponse;

public class MessageCentreHttpServerException extends MessageCentreHttpStatusCodeException {

  public MessageCentreHttpServerException(int statusCode, MessageCentreErrorResponse error) {
    super(statusCode, error);
  }
}
