/*
 * Runs a timeout session by starting EJTimeOutService and listening for "actionTimeOut"
 * broadcasts, each of which calls onTimedOut. stop ends both, and isStarted keeps start and stop
 * paired.
 */
package com.ixrerex.droid.easyjet.data.local.manager

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.ixrerex.droid.easyjet.ui.utils.EJTimeOutService

class EJTimeoutManager(private val context: Context, private val onTimedOut: () -> Unit) :
    TimeOutManager {
    private var isStarted = false;
    private var service: Intent = Intent(context, EJTimeOutService::class.java)
    /**
     * Lazy and kept for the object's life, so each unregister gets the same instance that was
     * registered.
     */
    private val timeOutReceiver: BroadcastReceiver by lazy { initReceiver() }

    private fun initReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                onTimedOut()
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun start() {
        // Restarting first tears down the running session, then builds a fresh Intent for the new
        // service start.
        if (isStarted) {
            stop()
            service = Intent(context, EJTimeOutService::class.java)
        }
        isStarted = true
        context.startService(service)
        context.registerReceiver(timeOutReceiver, IntentFilter("actionTimeOut"))
    }


    override fun stop() {
        if (isStarted) {
            context.unregisterReceiver(timeOutReceiver)
            context.stopService(service)
            isStarted = false
        }
    }

}
