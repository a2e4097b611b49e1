/*
 * A client-error exception fixed to status 401. It carries the parsed error body, which is null
 * when the body could not be converted.
 */
package com.ixrerex.messagecentre.client.exceptions;

import org.springframework.http.HttpStatus;

import com.ixrerex.messagecentre.client.MessageCentreErrorResponse;

public class MessageCentreHttpUnauthorizedException extends MessageCentreHttpClientException {

  public MessageCentreHttpUnauthorizedException(MessageCentreErrorResponse error) {
    super(HttpStatus.UNAUTHORIZED.value(), error);
  }
}
