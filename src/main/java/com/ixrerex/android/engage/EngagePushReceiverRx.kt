/*
 * Turns the callback-based EngagePushReceiver into RxJava Observables, one for each kind of push:
 * raw Bundle extras, PushMessage and SilentPushMessage. Each subscription builds its own anonymous
 * receiver, which overrides one callback and forwards it to the emitter. The subscription then
 * registers that receiver with the context and sets a disposable that unregisters it, so the
 * receiver stays registered only while the subscription lives. The shown code only calls onNext
 * and never completes or errors the streams.
 */
package com.ixrerex.android.engage

import android.content.Context
import android.os.Bundle

import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.SilentPushMessage

import io.reactivex.Observable

import io.reactivex.disposables.Disposable

/**
 * This class provides the api for the client code to work with push
 */

object EngagePushReceiverRx {

    @JvmStatic
    fun observePushMessages(context: Context): Observable<Bundle> {
        // Observable.create runs this block once per subscriber, so two subscribers mean two
        // receivers registered at the same time.
        return Observable.create {
            val pushMessageEmitter = it
            val engagePushReceiver = object: EngagePushReceiver() {
                override fun onPushReceived(
                    context: Context,
                    from: String?,
                    extraInfo: Bundle?
                ) {
                    // The callback's extras are nullable, and with !! a push without extras throws
                    // NullPointerException from this callback instead of emitting.
                    pushMessageEmitter.onNext(extraInfo!!)
                }

            }

            EngagePushReceiver.register(context, engagePushReceiver)
            // If the subscriber has already disposed, RxJava disposes this object at once, so the
            // receiver registered just above is still unregistered.
            pushMessageEmitter.setDisposable(RxEngageCustomDisposable{
                EngagePushReceiver.unregister(context, engagePushReceiver)
            })
        }
    }

    @JvmStatic
    fun observeEngagePushMessages(context: Context): Observable<PushMessage> {
        return Observable.create {
            val pushMessageEmitter = it
            val engagePushReceiver = object: EngagePushReceiver() {
                // Only the Engage-specific callback is overridden; the other callbacks keep the
                // base-class behavior and emit nothing here.
                override fun onEngagePushReceived(
                    context: Context,
                    pushMessage: PushMessage
                ) {
                    pushMessageEmitter.onNext(pushMessage)
                }

            }

            EngagePushReceiver.register(context, engagePushReceiver)
            pushMessageEmitter.setDisposable(RxEngageCustomDisposable{
                EngagePushReceiver.unregister(context, engagePushReceiver)
            })
        }
    }

    @JvmStatic
    fun observeSilentPushMessages(context: Context): Observable<SilentPushMessage> {
        return Observable.create {
            val pushMessageEmitter = it
            val engagePushReceiver = object: EngagePushReceiver() {
                // Same subscribe, register and dispose sequence as the other two streams, with the
                // silent-push callback as the only source.
                override fun onSilentPushReceived(
                    context: Context,
                    pushMessage: SilentPushMessage
                ) {
                    pushMessageEmitter.onNext(pushMessage)
                }

            }

            EngagePushReceiver.register(context, engagePushReceiver)
            pushMessageEmitter.setDisposable(RxEngageCustomDisposable{
                EngagePushReceiver.unregister(context, engagePushReceiver)
            })
        }
    }

    /**
     * Adapts a plain callback to Disposable so that disposing a subscription runs the unregister step.
     */
    open class RxEngageCustomDisposable(private val onDispose: () -> Unit) : Disposable {
        /**
         * Volatile, so that isDisposed called on another thread sees the write made in dispose.
         */
        @Volatile
        var disposed = false

        /**
         * Nothing guards a repeated call: a second dispose runs onDispose, and with it the
         * unregister, again.
         */
        override fun dispose() {
            disposed = true
            onDispose()
        }

        override fun isDisposed(): Boolean = disposed
    }
}
