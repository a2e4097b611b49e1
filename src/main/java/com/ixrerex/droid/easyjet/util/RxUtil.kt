package com.ixrerex.droid.easyjet.util

import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import fv.b_2
import fv.h_2
import fv.p_2
import fv.y_2

class RxUtil(val scheduler: Rx2Schedulers) {

    fun <T> observe(observable: p_2<T>): p_2<T> {
        return observable
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.main())
    }

    /**
     * Like the overload above, each of these applies the network scheduler first and then the main
     * scheduler.
     */
    fun <T> observe(singleObservable: y_2<T>): y_2<T> {
        return singleObservable
            .b(scheduler.network())
            .a(scheduler.main())
    }

    fun observe(completable: b_2): b_2 {
        return completable
            .b(scheduler.network())
            .a(scheduler.main())
    }

    fun <T> observe(flowable: h_2<T>): h_2<T> {
        return flowable
            .b(scheduler.network())
            .a(scheduler.main())
    }
}
