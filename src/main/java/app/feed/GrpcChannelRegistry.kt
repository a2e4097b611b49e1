/*
 * Holds the state shared by the feed connector and closer: one mutex that must be held for every
 * access to the unsynchronized channel map, and a scope running on the io context.
 */
package app.feed

import android.app.Application

import app.coroutines.CoroutineContextProvider
import app.grpc.GrpcAddressProvider
import app.map2.Fr24Logger
import app.useragent.UserAgentProvider

import io.grpc.ManagedChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex

import java.util.LinkedHashMap

class GrpcChannelRegistry(
    val grpcAddressProvider: GrpcAddressProvider,
    val applicationContext: Application,
    val coroutineContextProvider: CoroutineContextProvider,
    val userAgentProvider: UserAgentProvider,
    val fr24Logger: Fr24Logger
) {

    val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed connect from cancelling the scope or other pending connects;
     * the failure surfaces only when its Deferred is awaited.
     */
    val scope =
            CoroutineScope((SupervisorJob() + coroutineContextProvider.io))
    val feedChannels = LinkedHashMap<ChannelType, ManagedChannelInstance>()

    /**
     * The channel of the given type, connected (or reused) on the io context.
     */
    fun getChannel(type: ChannelType): Deferred<ManagedChannel> =
        scope.async { FeedChannelConnector(this@GrpcChannelRegistry).connect() }

}
