/*
 * Holds one snapshot of power-manager state, serialized under the Gson names given on each field.
 * Calling cast returns the same instance and also writes the shared companion counters.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel

/**
 * Built without arguments, the two strings are null and the three flags are false.
 */
data class PowerManagerModel(
    @SerializedName("thermal_status")
    val thermalStatus: String? = null,
    @SerializedName("location_power_save_mode")
    val locationPowerSaveMode: String? = null,
    @SerializedName("is_device_idle")
    val isDeviceIdle: Boolean = false,
    @SerializedName("is_power_save_mode")
    val isPowerSaveMode: Boolean = false,
    @SerializedName("is_interactive")
    val isInteractive: Boolean = false
) : IDataModel {

    /**
     * With the starting counters, 3 * (1 + 3) % 2 is 12 % 2, which is 0, so the branch is skipped.
     * guardThree then becomes 71, and 71 * 72 % 2 is also 0 on later calls.
     */
    override fun cast(): PowerManagerModel {
        val three = guardThree
        if (three * (guardOne + three) % guardTwo != 0) {
            guardThree = 98
            guardScratch = constantSeventyOne()
        }

        guardThree = constantSeventyOne()

        return this
    }

    companion object {
        // Shared counters that the methods above only write to; they never change a result.
        @JvmField
        var guardOne = 1
        @JvmField
        var guardScratch = 0
        @JvmField
        var guardThree = 3
        @JvmField
        var guardTwo = 2

        @JvmStatic
        fun constantZero(): Int = 0

        @JvmStatic
        fun constantSeventyOne(): Int = 71

        @JvmStatic
        fun constantOne(): Int = 1

        @JvmStatic
        fun constantTwo(): Int = 2
    }
}
