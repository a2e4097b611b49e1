/*
 * Unbindable service that starts a 15-minute countdown when created and sends a timeout event
 * through EJTimeOutBroadcastSender when the countdown ends.
 */
package com.ixrerex.droid.easyjet.ui.utils

import android.app.Service
import android.content.Intent
import android.os.CountDownTimer


class EJTimeOutService : Service() {

    private lateinit var countDownTimer: CountDownTimer
    override fun onBind(intent: Intent?): Nothing? = null

    override fun onCreate() {
        super.onCreate()
        // Runs for 15 minutes; only the final callback matters
        countDownTimer = object : CountDownTimer(900000L, 10000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                EJTimeOutBroadcastSender.sendTimeOutEvent(this@EJTimeOutService)
            }
        }
        countDownTimer.start()
    }

    override fun onDestroy() {
        // Cancelling here keeps a destroyed service from still sending the timeout.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
