package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the cached resilient ID as it is, without hashing it.
 */
internal suspend fun spoofHistoryResilientId(core: IMMECore, scope: CoroutineScope): String? {
    return core.ids.get(IDs.Resilient).idFromCache()
}
