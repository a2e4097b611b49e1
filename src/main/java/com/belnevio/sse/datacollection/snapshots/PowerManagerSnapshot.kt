/*
 * Captures one record of the device's power state: thermal status, location power-save mode, and
 * the idle, power-save and interactive flags. capture reads PowerManager from the app context and
 * replaces each default only where the running API level supports that query. Null strings and
 * false flags stay when the manager is unavailable or the platform is too old. The two helpers
 * turn PowerManager's integer constants into their names as strings.
 */
package com.belnevio.sse.datacollection.snapshots

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.PowerManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.PowerManagerModel

internal object PowerManagerSnapshot : ISnapshot {
    override fun getSnapshotType() = Snapshots.POWER_MANAGER
    override fun capture(): ModelListWrapper<PowerManagerModel> {
        val context = MMECore.getInstance().appContext
        val powerManager =
            context.getSystemService(Context.POWER_SERVICE) as? PowerManager

        // These defaults are what gets reported when PowerManager can't be obtained.
        var mThermalStatus: String? = null
        var mLocationPowerSaveMode: String? = null
        var mIsDeviceIdleMode = false
        var mIsPowerSaveMode = false
        var mIsInteractive = false

        powerManager?.let {
            mThermalStatus = getThermalStatus(it)

            mLocationPowerSaveMode = getLocationPowerSaveMode(it)
            // isDeviceIdleMode was added in API 23, so older devices always report false here.
            mIsDeviceIdleMode =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    false
                } else {
                    it.isDeviceIdleMode
                }

            // Below API 21 both flags stay false, so a false value can mean either that the query
            // was unsupported or that the mode is really off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mIsPowerSaveMode = it.isPowerSaveMode
                mIsInteractive = it.isInteractive
            }
        }

        return ModelListWrapper(
            listOf<PowerManagerModel>(
                PowerManagerModel(
                    mThermalStatus,
                    mLocationPowerSaveMode,
                    mIsDeviceIdleMode,
                    mIsPowerSaveMode,
                    mIsInteractive
                )
            )
        )
    }

    /**
     * Gets the current location power save mode, can be used to determine what mode is active
     *
     * <p>Unknown modes are reported as [LOCATION_MODE_NO_CHANGE]; below API 28 this returns null
     */
    @TargetApi(Build.VERSION_CODES.P)
    private fun getLocationPowerSaveMode(powerManager: PowerManager): String? {
        // @TargetApi only silences lint. This runtime check is what prevents calling
        // locationPowerSaveMode, added in API 28, on older devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null
        }

        // The explicit NO_CHANGE branch and the else branch give the same string, so an
        // unrecognised mode value is reported as LOCATION_MODE_NO_CHANGE.
        return when (val mode = powerManager.locationPowerSaveMode) {
            PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF"
            PowerManager.LOCATION_MODE_FOREGROUND_ONLY -> "LOCATION_MODE_FOREGROUND_ONLY"
            PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF"
            PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF -> "LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF"
            PowerManager.LOCATION_MODE_NO_CHANGE -> "LOCATION_MODE_NO_CHANGE"
            else -> "LOCATION_MODE_NO_CHANGE"
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun getThermalStatus(powerManager: PowerManager): String? {
        // currentThermalStatus exists only from API 29, so older devices return null and the
        // record carries a null thermal status.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null
        }

        val status = powerManager.currentThermalStatus
        // Any value outside the listed constants maps to "THERMAL_STATUS_NONE", which can't be
        // told apart from a real NONE reading.
        return when (status) {
            PowerManager.THERMAL_STATUS_CRITICAL -> "THERMAL_STATUS_CRITICAL"
            PowerManager.THERMAL_STATUS_EMERGENCY -> "THERMAL_STATUS_EMERGENCY"
            PowerManager.THERMAL_STATUS_LIGHT -> "THERMAL_STATUS_LIGHT"
            PowerManager.THERMAL_STATUS_MODERATE -> "THERMAL_STATUS_MODERATE"
            PowerManager.THERMAL_STATUS_SEVERE -> "THERMAL_STATUS_SEVERE"
            PowerManager.THERMAL_STATUS_SHUTDOWN -> "THERMAL_STATUS_SHUTDOWN"
            PowerManager.THERMAL_STATUS_NONE -> "THERMAL_STATUS_NONE"
            else -> "THERMAL_STATUS_NONE"
        }
    }
}
