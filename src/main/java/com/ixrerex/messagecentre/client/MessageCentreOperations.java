package com.ixrerex.messagecentre.client;

import com.ixrerex.android.messagecentre.client.model.InboxMessage;

import java.util.List;

import org.joda.time.DateTime;

/**
 * The Message Centre client API: a user's inbox messages.
 */
public interface MessageCentreOperations {

  List<InboxMessage> getMessagesForUser(String userUuid);

  /**
   * Only the messages since dateTime; all of them when it is null.
   */
  List<InboxMessage> getMessagesForUser(String userUuid, DateTime dateTime);
}
