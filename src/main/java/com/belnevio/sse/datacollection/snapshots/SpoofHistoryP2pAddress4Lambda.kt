package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.toSha256Hex
import kotlinx.coroutines.CoroutineScope

/**
 * Returns only the SHA-256 hex digest of the cached address, or null when nothing is cached.
 */
internal suspend fun spoofHistoryP2pAddress4(core: IMMECore, scope: CoroutineScope): String? {
    val p2pAddress = core.ids.get(IDs.P2PAddressFromFileLoc).idFromCacheOrNull()

    if (p2pAddress == null) {
        return null
    } else {
        return p2pAddress.toSha256Hex()
    }
}
