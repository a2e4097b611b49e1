/*
 * Supplies RxJava 1 schedulers: io and mainThread fulfil SchedulerProvider, while trampoline,
 * computation and immediate are extra accessors outside that interface.
 */
package com.ixrerex.droid.easyjet.app

import com.evrevex.android.flowchain.network.SchedulerProvider
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AppSchedulers : SchedulerProvider {
    override fun io(): Scheduler {
        return Schedulers.io()
    }

    fun trampoline(): Scheduler {
        return Schedulers.trampoline()
    }

    fun computation(): Scheduler {
        return Schedulers.computation()
    }

    /**
     * Immediate runs work synchronously on the calling thread, with no queueing.
     */
    fun immediate(): Scheduler {
        return Schedulers.immediate()
    }

    override fun mainThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

}
