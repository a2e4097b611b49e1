package app.ui

import app.apikey.ApiKeyProvider
import app.coroutines.CoroutineContextProvider
import app.feed.GrpcChannelRegistry
import app.grpc.GrpcAddressProvider
import app.map2.Fr24Logger
import app.mobilesettings.MobileSettingsStore
import app.useragent.UserAgentProvider
import com.google.gson.Gson
import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.ConnectivityState
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** The feed channel's watcher follows its state until shutdown and resets the reconnect backoff after a failure. */
@RunWith(RobolectricTestRunner::class)
class UiTaskRunnableTest {

    /** A channel whose state the test sets; it keeps the watcher registered for the next change. */
    private class Channel : ManagedChannel() {
        var state = ConnectivityState.IDLE
        var backoffResets = 0
        var watchedState: ConnectivityState? = null
        var watcher: Runnable? = null

        override fun getState(requestConnection: Boolean) = state
        override fun resetConnectBackoff() { backoffResets++ }
        override fun notifyWhenStateChanged(source: ConnectivityState, callback: Runnable) {
            watchedState = source
            watcher = callback
        }
        fun change(to: ConnectivityState) {
            state = to
            watcher!!.also { watcher = null }.run()
        }
        override fun shutdown() = this
        override fun isShutdown() = state == ConnectivityState.SHUTDOWN
        override fun isTerminated() = isShutdown
        override fun shutdownNow() = this
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
        override fun <Q, A> newCall(method: MethodDescriptor<Q, A>, options: CallOptions): ClientCall<Q, A> =
            throw UnsupportedOperationException()
        override fun authority() = "localhost:50051"
    }

    @Test
    fun watcherResetsBackoffAfterFailureAndStopsAtShutdown() {
        val app = RuntimeEnvironment.getApplication()
        val logged = ArrayList<String>()
        val logger = object : Fr24Logger() {
            override fun d(message: String) { logged.add(message) }
        }
        val store = MobileSettingsStore(app.getSharedPreferences("feed", 0), Gson(), ApiKeyProvider())
        val registry = GrpcChannelRegistry(GrpcAddressProvider(store), app, CoroutineContextProvider(), UserAgentProvider(), logger)
        val channel = Channel()
        val runnable = UiTaskRunnable(channel, registry)

        runnable.run()
        assertSame(runnable, channel.watcher)
        assertEquals(ConnectivityState.IDLE, channel.watchedState)

        channel.change(ConnectivityState.READY)
        assertEquals(0, channel.backoffResets)
        assertEquals(ConnectivityState.READY, channel.watchedState)

        // A failed connection is retried at once, not after the grown backoff.
        channel.change(ConnectivityState.TRANSIENT_FAILURE)
        assertEquals(1, channel.backoffResets)
        assertEquals(ConnectivityState.TRANSIENT_FAILURE, channel.watchedState)

        channel.change(ConnectivityState.SHUTDOWN)
        assertNull(channel.watcher)
        assertEquals(1, channel.backoffResets)
        assertEquals(listOf("feed channel IDLE", "feed channel READY", "feed channel TRANSIENT_FAILURE", "feed channel SHUTDOWN"), logged)
    }
}
