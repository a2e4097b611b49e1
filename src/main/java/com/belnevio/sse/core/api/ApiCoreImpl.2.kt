/*
 * Stores a device id through the shared MMECore storage, skipping the write when its key already
 * exists. Two shared counters in the companion object are read and updated on that path.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.ids.IDeviceId
import com.belnevio.sse.core.storage.ColorBoxes

internal class ApiCoreImpl : IApiCore {

    internal companion object {
        @JvmField
        internal var constantOne: Int = 1
        @JvmField
        internal var constantTwo: Int = 2
        @JvmField
        internal var stateA: Int = 0
        @JvmField
        internal var stateB: Int = 0
    }

    // Stores the device id in secure storage unless an entry for its key already exists.
    private suspend fun storeIdIfNeeded(colorBoxes: ColorBoxes, deviceId: IDeviceId) {
        val core = MMECore.getInstance()
        // The existence check comes before idOrNull, so no id is fetched when the key is already
        // stored.
        if (core.storage.exists(colorBoxes, deviceId.getStorageKey()).not()) {
            val id = deviceId.idOrNull()
            if (id == null) {
                // Always ends in an ArithmeticException; the handler records the state.
                var value = 3
                try {
                    while (true) {
                        value /= 0
                    }
                } catch (e: Exception) {
                    stateA = 86
                }
            } else {
                core.storage.putString(colorBoxes, deviceId.getStorageKey(), id)
                val current = stateA
                // With the initial values, current 0 gives (1+0)*0 % 2 = 0, which equals stateB 0,
                // so the branch is skipped.
                if ((constantOne + current) * current % constantTwo != stateB) {
                    stateA = 33
                    stateB = nextStateValue()
                }
            }
        }
    }
}
