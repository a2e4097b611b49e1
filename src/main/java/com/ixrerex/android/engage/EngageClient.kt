/*
 * Declares the client API for channels (message centre, email, SMS, push) and subscriptions. Every
 * member except the push calls is marked @WorkerThread, so callers must run it off the main
 * thread. Each kind of registration has one overload with additional info and one without.
 */
package com.ixrerex.android.engage

import androidx.annotation.WorkerThread
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate

@Suppress("SpreadOperator")
public interface EngageClient {

    @WorkerThread
    public fun channels(): List<Channel>

    @WorkerThread
    public fun channels(channelType: ChannelType): List<Channel>

    @WorkerThread
    public fun unregister(channel: Channel)

    @WorkerThread
    public fun unregister(channel: List<Channel>)

    @WorkerThread
    public fun registerMessageCentre(): Channel

    @WorkerThread
    public fun registerMessageCentre(additionalInfo: String?): Channel

    @WorkerThread
    public fun registerEmail(email: String): Channel

    @WorkerThread
    public fun registerEmail(email: String, additionalInfo: String?): Channel

    @WorkerThread
    public fun registerSms(phoneNumber: String): Channel

    @WorkerThread
    public fun registerSms(phoneNumber: String, additionalInfo: String?): Channel

    @WorkerThread
    public fun setAdditionalInfo(additionalInfo: String?)

    @WorkerThread
    public fun subscriptions(): List<Subscription>

    /**
     * May return null, so callers must handle the case of no push channel.
     */
    @WorkerThread
    public fun devicePushChannel(): Channel?

    @WorkerThread
    public fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>)

    @WorkerThread
    public fun update()

    public fun registerPush(): PushRegisterCall

    public fun unregisterPush(): PushUnregisterCall

    public fun registerPush(additionalInfo: String?): PushRegisterCall

}
