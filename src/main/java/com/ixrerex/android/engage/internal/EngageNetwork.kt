package com.ixrerex.android.engage.internal

import androidx.annotation.WorkerThread
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate

/**
 * Collection of Engage network calls.
 */
@WorkerThread
interface EngageNetwork {
  /**
   * Loads all inboxes that are registered with Engage for current user.
   *
   * @return list of channels
   */
  fun channels(): List<Channel>

  /**
   * Loads all inboxes that are registered with Engage for current user and are of the specified
   * [channelType].
   *
   * @param channelType inbox channel type, e.g. FCM, SMS, etc.
   *
   * @return list of filtered channels
   */
  fun channels(channelType: ChannelType): List<Channel>

  /**
   * Returns the inbox managed by Engage as a "Device Push" channel.
   *
   * @return device push channel
   */
  fun devicePushChannel(): Channel?

  /**
   * Updates the registered inboxes.
   */
  fun update()

  /**
   * Loads message packs from Engage for the passed parameters.
   *
   * @return list of message packs
   */
  fun getMessagePacks(
    legId: String,
    inboxId: String,
    ruleId: String,
    tripId: String,
    segmentId: String
  ): List<MessagePack>

  /**
   * Registers, if the inbox is not yet created, or updates, if the inbox is already created, an
   * inbox for the current user with the specified [address] and of a given [channelType].
   *
   * @param address inbox address
   * @param channelType channel type
   * @param additionalInfo additional inbox information
   *
   * @return inbox
   */
  fun registerInbox(address: String, channelType: ChannelType, additionalInfo: String?): Channel

  /**
   * Deletes an inbox for the current user with the specified [address] and of a given [channelType].
   *
   * @param address inbox address
   * @param channelType channel type
   */
  fun unregisterInbox(address: String, channelType: ChannelType)

  /**
   * Gets all subscriptions and region for specific user
   */
  fun subscriptions(): List<Subscription>

  /**
   * Updates Disabled subscriptions for specific user
   */
  fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>)

  /**
   * Marks FCM device push channel as invalid.
   *
   * @param gcmKey push token of the inbox
   * @param additionalInfo marker reason
   */
  fun invalidateGcmInbox(gcmKey: String, additionalInfo: String?): Channel
}
