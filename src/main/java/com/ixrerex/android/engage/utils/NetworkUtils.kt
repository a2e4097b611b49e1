/*
 * Reports whether the device currently has a connected network.
 */
package com.ixrerex.android.engage.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * True while the active network is connected.
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetworkInfo is null and the result is false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
