/*
 * A client-error exception fixed to status 403. It carries the parsed error body, which is null
 * when the body could not be converted.
 */
package com.ixrerex.messagecentre.client.exceptions;

import org.springframework.http.HttpStatus;

import com.ixrerex.messagecentre.client.MessageCentreErrorResponse;

public class MessageCentreHttpForbiddenException extends MessageCentreHttpClientException {

  public MessageCentreHttpForbiddenException(MessageCentreErrorResponse error) {
    super(HttpStatus.FORBIDDEN.value(), error);
  }
}
