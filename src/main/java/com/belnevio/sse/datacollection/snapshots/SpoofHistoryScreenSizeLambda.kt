package com.belnevio.sse.datacollection.snapshots

import android.graphics.Point
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the value stored on the snapshot rather than measuring the display now.
 */
internal suspend fun spoofHistoryScreenSize(scope: CoroutineScope): Point {
    return SpoofHistorySnapshot.screenSize
}
