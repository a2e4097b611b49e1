package com.evrevex.android.flowchain.network

import rx.Scheduler

/**
 * Where work runs (io) and where its results come back (mainThread), as RxJava 1 schedulers; the
 * app's AppSchedulers provides them.
 */
interface SchedulerProvider {
    fun io(): Scheduler

    fun mainThread(): Scheduler
}
