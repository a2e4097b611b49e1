/*
 * Names three RxJava 2 schedulers by role: main, network and disk.
 */
package com.ixrerex.droid.easyjet.app

import io.reactivex.Scheduler

interface Rx2Schedulers {
    fun main(): Scheduler
    fun network(): Scheduler
    fun disk(): Scheduler
}
