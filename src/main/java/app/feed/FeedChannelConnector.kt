/*
 * Returns the registered feed channel, building one only when no live channel is stored. The
 * registry mutex guards each map access, but the channel is built outside the lock, so two callers
 * may build at once; the second locked pass keeps whichever channel was stored first and shuts the
 * spare down.
 */
package app.feed

import app.ui.UiTaskRunnable

import io.grpc.ManagedChannel
import io.grpc.TlsChannelCredentials
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.sync.withLock

import java.util.concurrent.TimeUnit

import kotlin.coroutines.ContinuationInterceptor

class FeedChannelConnector(
    val registry: GrpcChannelRegistry
) {

    suspend fun connect(): ManagedChannel {
        return registry.mutex.withLock {
            // A shut-down channel counts as absent, so after close() the next connect() builds a
            // fresh one.
            registry.feedChannels[ChannelType.FEED]?.channel?.takeUnless { it.isShutdown }
        } ?: createFeedChannel()
    }

    private suspend fun createFeedChannel(): ManagedChannel {
        val feedHost = registry.grpcAddressProvider.mobileSettingsProvider.mobileSettingsData
                ?.grpc?.feed?.url ?: "data-feed.skytracker.example"
        val feedPort = registry.grpcAddressProvider.mobileSettingsProvider.mobileSettingsData
                ?.grpc?.feed?.port ?: 443
        // If reading the property throws, the fallback is appended after the prefix. The check
        // below swaps the whole value, prefix included, for the fallback when any character is
        // outside tab and space through tilde, e.g. a device name containing é.
        val defaultUserAgent = "SkyTracker/30016226 " + try {
            System.getProperty("http.agent")
        } catch (e: Exception) {
            "Android unknown device"
        }
        // Header values may only hold tabs and printable ASCII
        val userAgent = if (defaultUserAgent.all { it == '\t' || (' ' <= it && it < '\u007f') }) {
            defaultUserAgent
        } else {
            "Android unknown device"
        }
        val channelBuilder =
                OkHttpChannelBuilder.forAddress(feedHost, feedPort, TlsChannelCredentials.create()).apply {
                    userAgent(userAgent)
                    // Sends keepalive pings every 20 seconds even while no call is active.
                    keepAliveWithoutCalls(true)
                    keepAliveTime(20, TimeUnit.SECONDS)
                }
        // The io context must hold a CoroutineDispatcher, or the cast throws; channel callbacks
        // then run on that dispatcher.
        val grpcFeedChannel = AndroidChannelBuilder.usingBuilder(channelBuilder)
            .context(registry.applicationContext)
            .executor((registry.coroutineContextProvider.io[ContinuationInterceptor] as CoroutineDispatcher).asExecutor())
            .build()
        val channelStateRunnable = UiTaskRunnable(grpcFeedChannel, registry)
        val storedChannel = registry.mutex.withLock {
            registry.feedChannels[ChannelType.FEED]?.channel?.takeUnless { it.isShutdown }
                ?: grpcFeedChannel.also {
                    registry.feedChannels[ChannelType.FEED] = ManagedChannelInstance(
                        grpcFeedChannel,
                        channelStateRunnable
                    )
                }
        }
        if (storedChannel !== grpcFeedChannel) {
            grpcFeedChannel.shutdown()
            return storedChannel
        }
        // Runs only for the channel that was actually registered, after the mutex is released.
        channelStateRunnable.run()
        return grpcFeedChannel
    }
}
