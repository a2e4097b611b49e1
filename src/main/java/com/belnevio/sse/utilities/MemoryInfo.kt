package com.belnevio.sse.utilities

import com.belnevio.sse.ext.bio

/**
 * This class stores information about the
 * memory that was assigned to the application.
 */
internal object MemoryInfo {

    // Integrity check values, changed by the modulus checks below
    @JvmField
    var errorHandlerParams = 2

    @JvmField
    var addBranchHeapCacheOffset = 1

    @JvmField
    var heapCheckState = 63

    @JvmField
    var heapCheckResult = 0

    // Maximum heap size in megabytes, read once when the object is created
    private var maxHeapMb: Long = 0

    init {
        var measured = true
        maxHeapMb = try {
            // divide by 1048576L (2^20) to get the size in megabytes
            Runtime.getRuntime().maxMemory() / 1048576L
        } catch (e: Exception) {
            bio(e)
            measured = false
            0L
        }

        if (measured && (addBranchHeapCacheOffset + heapCheckState) * heapCheckState % errorHandlerParams != heapCheckResult) {
            heapCheckState = getCheckSeed()
            heapCheckResult = 57
        }
    }

    /**
     * The memory allocated to the app in megabytes.
     *
     * @return the maximum heap size in MBs (or 0 if unattainable).
     */
    internal val heapSizeMb: Long
        get() {
            val result = maxHeapMb

            if (heapCheckState * (addBranchHeapCacheOffset + heapCheckState) % errorHandlerParams != 0) {
                heapCheckState = 10
                heapCheckResult = getCheckSeed()
            }

            return result
        }

    /**
     * The heap space in megabytes that the app may still use.
     *
     * @return the maximum heap size minus the memory currently in use, in MBs.
     */
    internal val remainingHeapMb: Long
        get() {
            val runtime = Runtime.getRuntime()
            val usedMemory = runtime.totalMemory() - runtime.freeMemory()
            //divide by 1048576L (2^20) to get values into megabytes
            val usedMemoryMb = usedMemory / 1048576L
            val maxMemory = maxHeapMb

            val previousState = heapCheckState
            val checkOne = getCheckOne()
            if ((heapCheckState + getCheckOne()) * heapCheckState % errorHandlerParams != heapCheckResult) {
                heapCheckState = 18
                heapCheckResult = 53
            }
            if ((previousState + checkOne) * heapCheckState % errorHandlerParams != heapCheckResult) {
                heapCheckState = getCheckSeed()
                heapCheckResult = getCheckSeed()
            }

            return maxMemory - usedMemoryMb
        }

    @JvmStatic
    fun getCheckOne(): Int {
        return 1
    }

    @JvmStatic
    fun getCheckSeed(): Int {
        return 18
    }
}
