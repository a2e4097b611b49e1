/*
 * Implements the engage client by handing each call to EngageNetwork, with no state of its own
 * beyond the three collaborators. Overloads without additional info pass null to their
 * counterparts. Message centre registration takes its address from the current authentication,
 * while email and SMS use the caller's value. setAdditionalInfo first lists the channels and then
 * registers each one again.
 */
package com.ixrerex.android.engage

import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate
import com.ixrerex.identity.auth.client.IdentityAuthClient

internal class DefaultEngageClient(private val internalService: EngageNetwork,
        private val pushClient: PushRegistrationClient,
        private val identityAuthClient: IdentityAuthClient) : EngageClient {

    override fun channels(): List<Channel> {
        return internalService.channels()
    }

    override fun channels(channelType: ChannelType): List<Channel> {
        return internalService.channels(channelType)
    }

    @Suppress("SpreadOperator")
    override fun unregister(channel: Channel) {
        // Only the channel's address and type are sent, so no other Channel field selects what
        // gets unregistered.
        internalService.unregisterInbox(channel.address(), channel.channelType())
    }

    override fun unregister(channel: List<Channel>) {
        // Works one channel at a time in list order; if a call throws, the channels after it are
        // not unregistered.
        channel.forEach { unregister(it) }
    }

    override fun registerMessageCentre(): Channel {
        return registerMessageCentre(null)
    }

    override fun registerEmail(email: String): Channel {
        return registerEmail(email, null)
    }

    override fun registerSms(phoneNumber: String): Channel {
        return registerSms(phoneNumber, null)
    }

    override fun devicePushChannel(): Channel? {
        return internalService.devicePushChannel()
    }

    override fun subscriptions(): List<Subscription> {
        return internalService.subscriptions()
    }

    @Suppress("SpreadOperator")
    override fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>) {
        internalService.updateSubscriptions(subscriptionUpdates)
    }


    override fun registerMessageCentre(additionalInfo: String?): Channel {
        // The user's uuid is the message centre address, so a current authentication must exist
        // before this is called.
        return internalService.registerInbox(
            identityAuthClient.retrieveCurrentAuthentication().userUuid,
            ChannelType.MC,
            additionalInfo)
    }

    override fun registerEmail(email: String, additionalInfo: String?): Channel {
        return internalService.registerInbox(email, ChannelType.EMAIL, additionalInfo)
    }

    override fun registerSms(phoneNumber: String, additionalInfo: String?): Channel {
        return internalService.registerInbox(phoneNumber, ChannelType.SMS, additionalInfo)
    }

    override fun setAdditionalInfo(additionalInfo: String?) {
        // Each channel is registered again under its own address and type with the new info. An
        // empty list means no calls, and a null value is passed on unchanged.
        channels().forEach {
            internalService.registerInbox(it.address(), it.channelType(), additionalInfo)
        }
    }

    override fun registerPush(): PushRegisterCall {
        return registerPush(null)
    }

    override fun unregisterPush(): PushUnregisterCall {
        return PushUnregisterCall(internalService, pushClient)
    }


    override fun registerPush(additionalInfo: String?): PushRegisterCall {
        // Both push calls return call objects that hold the network service and push client,
        // rather than registering here.
        return PushRegisterCall(internalService, pushClient, additionalInfo)
    }

    override fun update() {
        internalService.update()
    }

}
