package app.ui

import app.feed.GrpcChannelRegistry
import io.grpc.ConnectivityState
import io.grpc.ManagedChannel

/**
 * Follows the state of a feed channel: each run logs it and waits for the next change; after a
 * failure the reconnect backoff is reset so the feed comes back as soon as the network does. It
 * stops once the channel is shut down.
 */
class UiTaskRunnable(
    val channel: ManagedChannel,
    val registry: GrpcChannelRegistry
) : Runnable {
    override fun run() {
        val state = channel.getState(false)
        registry.fr24Logger.d("feed channel $state")
        if (state == ConnectivityState.SHUTDOWN) return
        if (state == ConnectivityState.TRANSIENT_FAILURE) channel.resetConnectBackoff()
        channel.notifyWhenStateChanged(state, this)
    }
}
