/*
 * Puts RxJava sources on fixed threads: subscription work runs on the network scheduler and
 * results are delivered on the main scheduler. There is one overload each for Observable, Single,
 * Completable and Flowable.
 */
package com.ixrerex.droid.easyjet.util

import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class RxUtil(val scheduler: Rx2Schedulers) {

    fun <T> observe(observable: Observable<T>): Observable<T> {
        // subscribeOn chooses where the upstream starts, while observeOn moves every emission,
        // success, completion or error to the main scheduler, so downstream callbacks run there.
        return observable
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.main())
    }

    fun <T> observe(singleObservable: Single<T>): Single<T> {
        return singleObservable
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.main())
    }

    fun observe(completable: Completable): Completable {
        return completable
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.main())
    }

    fun <T> observe(flowable: Flowable<T>): Flowable<T> {
        return flowable
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.main())
    }
}
