/*
 * Maps the three Rx2Schedulers roles onto concrete RxJava 2 schedulers.
 */
package com.ixrerex.droid.easyjet.app

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class DefaultRx2Schedulers : Rx2Schedulers {

    override fun main(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun network(): Scheduler {
        return io.reactivex.schedulers.Schedulers.io()
    }

    /**
     * The single scheduler has one shared thread, so disk tasks run one at a time in submission
     * order.
     */
    override fun disk(): Scheduler {
        return io.reactivex.schedulers.Schedulers.single()
    }

}
