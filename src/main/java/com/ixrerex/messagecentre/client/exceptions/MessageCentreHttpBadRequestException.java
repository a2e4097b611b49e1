/*
 * A client-error exception fixed to status 400. It carries the parsed error body, which is null
 * when the body could not be converted.
 */
package com.ixrerex.messagecentre.client.exceptions;

import org.springframework.http.HttpStatus;

import com.ixrerex.messagecentre.client.MessageCentreErrorResponse;

public class MessageCentreHttpBadRequestException extends MessageCentreHttpClientException {

  public MessageCentreHttpBadRequestException(MessageCentreErrorResponse error) {
    super(HttpStatus.BAD_REQUEST.value(), error);
  }
}
