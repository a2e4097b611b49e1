/*
 * Builds one network-usage record that pairs the current connection type with the device-wide
 * transmitted and received byte totals from TrafficStats. capture picks the API 23+ or the older
 * connection-type path, and each path reads ConnectivityManager through the app context taken from
 * MMECore. Both paths return a "NETWORK_STATE_" label and fall back to "NETWORK_STATE_DISABLED"
 * when the access-network-state check fails or no usable active network is found.
 */
package com.belnevio.sse.datacollection.snapshots

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.TrafficStats
import android.os.Build
import androidx.annotation.RequiresApi
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.NetDataUsageModel
import com.belnevio.sse.ext.permissionGranted

internal object NetDataUsageSnapshot : ISnapshot {
    override fun getSnapshotType() = Snapshots.NETWORK_DATA_USAGE
    /**
     * Byte totals are sent as strings; if the device doesn't support traffic statistics,
     * TrafficStats returns UNSUPPORTED (-1), which becomes "-1".
     */
    override fun capture(): ModelListWrapper<NetDataUsageModel> {
        return ModelListWrapper(
            listOf<NetDataUsageModel>(
                NetDataUsageModel(
                    getConnectionType(),
                    TrafficStats.getTotalTxBytes().toString(),
                    TrafficStats.getTotalRxBytes().toString()
                )
            )
        )
    }

    private fun getConnectionType(): String? {
        // activeNetwork and getNetworkCapabilities exist only from API 23, which is why the lookup
        // is split by SDK level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getConnectionTypeAb23()
        } else {
            getConnectionTypeBl23()
        }
    }

    /**
     * Get the connection type currently in use below API 23
     *
     * @return a connection type
     */
    @SuppressLint("MissingPermission")
    private fun getConnectionTypeBl23(): String? {
        val context = MMECore.getInstance().appContext
        if (context.permissionGranted("android.permission.ACCESS_NETWORK_STATE")) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // The return inside the nested let leaves the whole function, so a missing manager or
            // a null activeNetworkInfo skips it and ends at DISABLED. A connected network whose
            // typeName is "WIFI" gives "NETWORK_STATE_WIFI"; a network that isn't connected gives
            // "NETWORK_STATE_NONE".
            connectivityManager?.let { cm ->
                cm.activeNetworkInfo?.let { ni ->
                    return if (ni.state == NetworkInfo.State.CONNECTED) "NETWORK_STATE_" + ni.typeName else "NETWORK_STATE_NONE"
                }
            }
        }
        return "NETWORK_STATE_DISABLED"
    }

    /**
     * Get the connection type currently in use on API 23+
     *
     * @return a connection type
     */
    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getConnectionTypeAb23(): String? {
        val context = MMECore.getInstance().appContext
        if (!context.permissionGranted("android.permission.ACCESS_NETWORK_STATE")) {
            return "NETWORK_STATE_DISABLED"
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A null active network or null capabilities skips the when block and ends at DISABLED.
        connectivityManager?.let { cm ->
            cm.getNetworkCapabilities(cm.activeNetwork)?.let { ni ->
                when {
                    // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular
                    // transports is labelled WIFI.
                    ni.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        return "NETWORK_STATE_WIFI"
                    }
                    ni.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return "NETWORK_STATE_MOBILE"
                    ni.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return "NETWORK_STATE_ETHERNET"
                }
            }
        }
        // Reached for any transport other than the three tested ones, so such a network reads the
        // same as having no network.
        return "NETWORK_STATE_DISABLED"
    }
}
