/*
 * Wraps each blocking EngageClient call in an RxJava Observable, so the call runs only when
 * something subscribes, on whatever scheduler the subscriber picks. The call's result reaches the
 * subscriber as onNext, and any exception it throws reaches the subscriber as onError. Calls that
 * return nothing are mapped to the single value EngageRx.SUCCESS, so callers still get an item to
 * react to. The class keeps no state beyond the wrapped client, so these wrappers impose no call
 * order of their own.
 */
package com.ixrerex.android.engage

import android.app.Activity
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate
import io.reactivex.Observable

class EngageClientRx(private val engageClient: EngageClient) {
    fun channels(): Observable<List<Channel>> {
        // fromCallable runs nothing when the Observable is created; each subscription makes a
        // fresh call to the client, emits its list once, then completes.
        return Observable.fromCallable { engageClient.channels() }
    }

    fun channels(chanelType: ChannelType): Observable<List<Channel>> {
        return Observable.fromCallable { engageClient.channels(chanelType) }
    }

    @JvmOverloads
    fun registerEmail(email: String, additionalInfo: String? = null): Observable<Channel> {
        return Observable.fromCallable { engageClient.registerEmail(email, additionalInfo) }
    }

    @JvmOverloads
    fun registerSms(sms: String, additionalInfo: String? = null): Observable<Channel> {
        return Observable.fromCallable { engageClient.registerSms(sms, additionalInfo) }
    }

    @JvmOverloads
    fun registerMessageCentre(additionalInfo: String? = null): Observable<Channel> {
        return Observable.fromCallable { engageClient.registerMessageCentre(additionalInfo) }
    }

    @Deprecated(message = "Use the new simplified registration flow", level = DeprecationLevel.HIDDEN,
        replaceWith = ReplaceWith("registerPush(additionalInfo)"))
    @JvmOverloads
    fun registerPush(activity: Activity, additionalInfo: String? = null): Observable<Any> {
        return Observable.create { _ -> engageClient.registerPush(additionalInfo).execute() }
    }

    @JvmOverloads
    fun registerPush(additionalInfo: String? = null): Observable<Channel> {
        // Observable.create emits the executed channel and then completes; if execute throws,
        // RxJava routes the exception to onError instead of letting it escape to the caller.
        return Observable.create<Channel> { emitter ->
            emitter.onNext(engageClient.registerPush(additionalInfo).execute())
            emitter.onComplete()
        }
    }

    fun devicePushChannel(): Observable<Channel> {
        // defer reads the device channel again on each subscription; a null result becomes an
        // empty Observable that completes with no item, so subscribers must not expect exactly one
        // emission.
        return Observable.defer {
            engageClient.devicePushChannel()?.let {
                Observable.just(it)
            } ?: Observable.empty()
        }
    }

    fun setAdditionalInfo(additionalInfo: String?): Observable<EngageRx> {
        return Observable.fromCallable {
            engageClient.setAdditionalInfo(additionalInfo)
            // SUCCESS is emitted only after the client call returns normally; if the call throws,
            // nothing is emitted and the exception goes to onError.
            EngageRx.SUCCESS
        }
    }

    fun unregister(channels: List<Channel>): Observable<EngageRx> {
        return Observable.fromCallable {
            engageClient.unregister(channels)
            EngageRx.SUCCESS
        }
    }

    fun unregister(channel: Channel): Observable<EngageRx> {
        return Observable.fromCallable {
            engageClient.unregister(channel)
            EngageRx.SUCCESS
        }
    }

    fun subscriptions(): Observable<ArrayList<Subscription>> {
        // The client's result is copied into a new ArrayList, so the emitted list is a separate
        // instance from the one the client returned.
        return Observable.fromCallable { ArrayList(engageClient.subscriptions()) }
    }

    fun unregisterPush(): Observable<EngageRx> {
        return Observable.fromCallable {
            engageClient.unregisterPush().execute()
            EngageRx.SUCCESS
        }
    }

    fun update(): Observable<EngageRx> {
        return Observable.fromCallable {
            engageClient.update()
            EngageRx.SUCCESS
        }
    }

    fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>): Observable<EngageRx> {
        return Observable.fromCallable {
            engageClient.updateSubscriptions(subscriptionUpdates)
            EngageRx.SUCCESS
        }
    }
}
