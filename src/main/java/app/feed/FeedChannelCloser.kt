/*
 * Removes the feed channel from the registry under its mutex and shuts it down; does nothing if
 * none is registered.
 */
package app.feed

import app.ui.UiTaskRunnable

import kotlinx.coroutines.sync.withLock

class FeedChannelCloser(
    val registry: GrpcChannelRegistry,
    val stateRunnable: UiTaskRunnable
) {

    suspend fun close() {
        registry.mutex.withLock {
            registry.feedChannels.remove(ChannelType.FEED)?.channel?.shutdown()
        }
    }
}
