package com.ixrerex.messagecentre.client;

import java.io.Serializable;

/**
 * Error body of the Message Centre: a code, a message key and a fallback text.
 */
public class MessageCentreErrorResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private MessageCentreErrorCode errorCode;
  private String messageCode;
  private String defaultMessage;

  public MessageCentreErrorCode getErrorCode() {
    return errorCode;
  }

  public String getMessageCode() {
    return messageCode;
  }

  public String getDefaultMessage() {
    return defaultMessage;
  }

  @Override
  public String toString() {
    return "MessageCentreErrorResponse [errorCode=" + errorCode + ", messageCode=" + messageCode
        + ", defaultMessage=" + defaultMessage + "]";
  }
}
