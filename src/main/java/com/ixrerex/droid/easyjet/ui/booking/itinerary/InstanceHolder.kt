package com.ixrerex.droid.easyjet.ui.booking.itinerary

import ic.DefaultSchedulers

internal class InstanceHolder private constructor() {
    /**
     * Each call builds a new DefaultSchedulers; only the holder itself is shared.
     */
    operator fun invoke() = DefaultSchedulers()

    companion object {
        val instance = InstanceHolder()
    }
}
