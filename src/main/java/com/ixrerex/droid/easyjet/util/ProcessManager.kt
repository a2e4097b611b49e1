/*
 * Kills each running process whose name contains this app's package name, ignoring case, except
 * the calling process found through Process.myPid.
 */
@file:JvmName("ProcessManager")

package com.ixrerex.droid.easyjet.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

fun killOtherAppAliveProcessesIfAny(context: Context) {
    val packageName = context.packageName
    val currentPid = Process.myPid()

    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let {
        // A null process list, or a service that is not an ActivityManager, skips the kill
        // entirely.
        it.runningAppProcesses?.filter { it.processName.contains(packageName, true) && it.pid != currentPid }
            ?.forEach { process ->
                Process.killProcess(process.pid)
            }
    }
}
