package com.ixrerex.messagecentre.client;

import java.io.Serializable;

/**
 * The code of a Message Centre error body, kept as the server sends it.
 */
public final class MessageCentreErrorCode implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String code;

  private MessageCentreErrorCode(String code) {
    this.code = code;
  }

  /**
   * Returns the error code for msgCode, or null when msgCode is null.
   */
  public static MessageCentreErrorCode getErrorCode(String msgCode) {
    return msgCode == null ? null : new MessageCentreErrorCode(msgCode);
  }

  public String getCode() {
    return code;
  }

  @Override
  public String toString() {
    return code;
  }
}
