/*
 * An unchecked exception that carries a message, a cause, or both, so callers need not declare it.
 */
package com.ixrerex.messagecentre.client.exceptions;

public class MessageCentreClientException extends RuntimeException {

  public MessageCentreClientException(String msg) {
    super(msg);
  }

  public MessageCentreClientException(String msg, Throwable ex) {
    super(msg, ex);
  }

  public MessageCentreClientException(Throwable ex) {
    super(ex);
  }

}
