/*
 * Implements MessageCentreOperations over a RestTemplate that is built once, at construction,
 * either from a supplied factory or from a base URL and identity client. getMessagesForUser
 * fetches a user's inbox as an InboxMessageList and unwraps its list. The one-argument form
 * delegates with no date, and a non-null date adds a since parameter. Error responses surface
 * through the factory's error handler as the typed status-code exceptions.
 */
package com.ixrerex.messagecentre.client.impl;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.android.messagecentre.client.model.InboxMessage;
import com.ixrerex.messagecentre.client.MessageCentreOperations;
import com.ixrerex.messagecentre.client.impl.json.InboxMessageList;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

import java.util.List;

/**
 * Implementation of the Message Centre client API.
 *
 */
public class MessageCentreTemplate implements MessageCentreOperations {

  /**
   * Set once by a constructor and shared by all calls; the getter exposes this same instance.
   */
  private RestTemplate restTemplate;

  public MessageCentreTemplate(MessageCentreRestTemplateFactory restTemplateFactory) {

    if (restTemplateFactory == null) {
      throw new IllegalArgumentException("RestTemplateFactory cannot be null");
    }

    this.restTemplate = restTemplateFactory.createRestTemplate();
  }
  
  /**
   * Rejects a baseUrl without text and a null identityAuthClient before any factory
   * is built.
   */
  public MessageCentreTemplate(String baseUrl, IdentityAuthClient identityAuthClient) {

    if (!StringUtils.hasText(baseUrl)) {
      throw new IllegalArgumentException("Base URL cannot be empty");
    }

    if (identityAuthClient == null) {
      throw new IllegalArgumentException("IdentityAuthClient cannot be null");
    }

    MessageCentreRestTemplateFactory restTemplateFactory = new MessageCentreRestTemplateFactory(baseUrl,
        identityAuthClient);

    this.restTemplate = restTemplateFactory.createRestTemplate();
  }
  public RestTemplate getRestTemplate() {
    return restTemplate;
  }

  @Override
  public List<InboxMessage> getMessagesForUser(String userUuid) {
    // A null date selects the branch without the since query parameter.
    return this.getMessagesForUser(userUuid, null);
  }

  @Override
  public List<InboxMessage> getMessagesForUser(String userUuid, DateTime dateTime) {
    List<InboxMessage> messages;
    if (dateTime != null) {
      // The date is printed in UTC with milliseconds and a Z suffix, so equal instants from any
      // zone produce the same query value.
      String formattedDate = ISODateTimeFormat.dateTime().withZoneUTC().print(dateTime);
      // RestTemplate expands and encodes both template variables, so the user id and the date need
      // no manual escaping.
      messages = this.restTemplate.getForObject("/messages/user/{userUuid}?since={formattedDate}",
          InboxMessageList.class, userUuid, formattedDate).getMessages();
    } else {
      messages = this.restTemplate.getForObject("/messages/user/{userUuid}",
          InboxMessageList.class, userUuid).getMessages();
    }

    // The list is returned as deserialized, with no copy and no default.
    return messages;
  }

}
