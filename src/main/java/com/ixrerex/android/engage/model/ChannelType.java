package com.ixrerex.android.engage.model;

/**
 * The kind of a communication channel (inbox): device push (FCM, or the older GCM), the message
 * centre, email, SMS or a feed.
 */
public enum ChannelType {
  FCM,
  GCM,
  MC,
  EMAIL,
  SMS,
  FEED
}
