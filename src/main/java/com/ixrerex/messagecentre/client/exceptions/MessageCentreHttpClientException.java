/*
 * The error handler throws this for 4xx statuses that have no narrower type, passing the code and
 * the parsed body to its parent.
 */
package com.ixrerex.messagecentre.client.exceptions;

import com.ixrerex.messagecentre.client.MessageCentreErrorResponse;

public class MessageCentreHttpClientException extends MessageCentreHttpStatusCodeException {

  public MessageCentreHttpClientException(int statusCode, MessageCentreErrorResponse error) {
    super(statusCode, error);
  }
}
