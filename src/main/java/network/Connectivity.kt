package network

import com.ixrerex.droid.common.utils.NetworkUtils

/** The device is online (NetworkUtils). */
fun isConnected(): Boolean = NetworkUtils.isOnline()
