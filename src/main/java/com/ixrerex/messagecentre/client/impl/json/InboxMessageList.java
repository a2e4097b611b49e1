/*
 * A wrapper that the JSON converter fills from the response body; its messages field holds the
 * inbox list the template returns.
 */
package com.ixrerex.messagecentre.client.impl.json;

import com.ixrerex.android.messagecentre.client.model.InboxMessage;

import java.io.Serializable;
import java.util.List;

public class InboxMessageList implements Serializable {

  private static final long serialVersionUID = 1L;
  List<InboxMessage> messages;

  public List<InboxMessage> getMessages() {
    return this.messages;
  }
}
