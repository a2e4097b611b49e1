package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers

internal class InstanceHolder private constructor() {
    /**
     * Each call builds a new DefaultRx2Schedulers; only the holder itself is shared.
     */
    operator fun invoke() = DefaultRx2Schedulers()

    companion object {
        val instance = InstanceHolder()
    }
}
