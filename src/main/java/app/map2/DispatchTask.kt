/*
 * Multiplexes many unrelated deferred actions through one Runnable. The `type` code fixed at
 * construction picks a branch in `run`, and `first` and `second` are cast there to whatever that
 * branch needs, so a mismatched pair fails with a ClassCastException only when the task runs.
 * Branches cover map marker icons, completion sources fed from persistence and callables, SDK
 * callbacks, worker futures, scheduled handles, serial and semaphore-guarded execution, stream
 * header and close logging, and network reachability. No state is shared between branches beyond
 * the objects passed in. Any type outside 0 to 28 falls to the last branch, which expects a
 * TimedRunner.
 */
package app.map2

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.HandlerThread
import android.view.ViewGroup

import androidx.work.impl.workers.ConstraintTrackingWorker

import api.QueryEvent
import api.QueryListener
import api.SnapshotsListener
import api.StoreException

import async.ReleasingTask
import async.TimedRunner

import batching.BatchDispatcher

import checks.Assertions

import client.AsyncListener
import client.FirestoreClient

import com.braze.brazeplugin.BrazePlugin
import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.firestore.FirebaseFirestore
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.internal.KitsLoadedCallback
import com.mparticle.kits.KitManagerImpl

import common.NetworkMonitor

import concurrent.ResultFuture

import dispatch.HandleScheduler

import enums.OrdinalMatch

import futures.CancellationMarker
import futures.CompletableResult

import icons.MarkerIcons

import local.LocalStore
import local.LocalStoreTask
import local.SqlitePersistence

import logging.Logger

import model.TargetData

import network.ReachabilityCallback
import network.ReachabilityReceiver

import plugin.MethodResult

import remote.LoggedHeaders
import remote.NetworkReachability
import remote.RemoteStore
import remote.Stream
import remote.StreamState

import rpc.CallStatus
import rpc.HeaderKey
import rpc.Headers

import scheduling.HandleState
import scheduling.ScheduledHandle
import scheduling.ScheduledJob

import streams.StreamCallbacks

import tasks.CompletionSource

import work.RetryResult

import workutils.ForegroundRunner
import workutils.SerialExecutor

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable

/**
 * The meaning of `first` and `second` depends entirely on `type`, so callers must pair a code with
 * the argument types that its branch casts to.
 */
class DispatchTask(
    val first: Any,
    val type: Int,
    val second: Any
) : Runnable {
    override fun run() {
        when (type) {
            // Puts the bitmap on the first marker whose flight id matches the string in
            // `callback.b`, then stops searching.
            0 -> {
                val callback = first as com.google.firebase.iid.i_2
                val bitmap = second as Bitmap
                val panel = callback.c as FlightPanel
                for (marker in panel.airportMarkers) {
                    val flightId = marker.flightId
                    // Markers with a null flight id are skipped, so they never match.
                    if (flightId != null && flightId.contentEquals(callback.b as String)) {
                        // Two separate descriptors are built from the same bitmap: one is shown on
                        // the marker now, and one is kept in `photo`.
                        marker.marker.setIcon(MarkerIcons.fromBitmap(bitmap))
                        marker.photo = MarkerIcons.fromBitmap(bitmap)
                        break
                    }
                }
            }
            1 -> {
                val tcs = second as CompletionSource
                val firestore = first as FirebaseFirestore
                // Success completes the source with null. Only StoreException is routed into the
                // source; any other exception escapes `run`.
                try {
                    SqlitePersistence.clearPersistence(firestore.b, firestore.c, firestore.d)
                    tcs.setResult(null)
                } catch (e: StoreException) {
                    tcs.setException(e)
                }
            }
            2 -> {
                val listener = first as QueryListener
                val event = second as QueryEvent
                listener.registration.listener.onEvent(event)
            }
            3 -> {
                BannerView.b(first as BannerView, second as String)
            }
            4 -> {
                BrazePlugin.Companion.a(first as MethodResult, second as BrazePlugin)
            }
            5 -> {
                `DefaultInAppMessageViewWrapper$open$2`.b(first as DefaultInAppMessageViewWrapper, second as ViewGroup)
            }
            6 -> {
                val tcs = second as CompletionSource
                val client = first as com.google.firebase.messaging.r
                // Any Exception thrown by `client.a()` fails the source instead of escaping `run`.
                try {
                    tcs.setResult(client.a())
                } catch (e: Exception) {
                    tcs.setException(e)
                }
            }
            7 -> {
                val workThread = second as HandlerThread
                MParticle.d(first as MParticleOptions, workThread)
            }
            8 -> {
                KitManagerImpl.b(first as KitManagerImpl, second as KitsLoadedCallback)
            }
            9 -> {
                val wrapper = first as ForegroundRunner
                val future = second as CompletableResult
                // If the wrapper's future already holds a CancellationMarker, the outer future is
                // cancelled and the work is never started.
                if (wrapper.resultFuture.value !is CancellationMarker) {
                    future.setFuture(wrapper.worker.startWork())
                } else {
                    future.cancel(true)
                }
            }
            10 -> {
                val client = first as FirestoreClient
                val syncEngine = client.syncEngine
                // A disabled network only produces a warning; the source is still queued below.
                if (!(syncEngine.remoteStore as RemoteStore).networkEnabled) {
                    Logger.log(1, "e", "The network is disabled. The task returned by 'awaitPendingWrites()' will not complete until the network is enabled.")
                }
                val batchId = (syncEngine.localStore as LocalStore).mutationQueue.highestUnacknowledgedBatchId()
                val tcs = second as CompletionSource
                // A batch id of -1 means no write is waiting for acknowledgement, so the source
                // resolves at once. For any other id, the source stays pending in that batch's
                // list. For example, two calls while batch 7 is pending give pendingWrites[7] =
                // [tcs1, tcs2].
                if (batchId == -1) {
                    tcs.setResult(null)
                } else {
                    val pendingWrites = syncEngine.pendingWriteCallbacks as HashMap<Int, MutableList<Any?>>
                    if (!pendingWrites.containsKey(batchId)) {
                        // Each batch's list is created on first use, so the `!!` below cannot see
                        // null.
                        pendingWrites.put(batchId, ArrayList())
                    }
                    pendingWrites[batchId]!!.add(tcs)
                }
            }
            11 -> {
                val client = first as FirestoreClient
                val localStore = client.localStore
                // The LocalStoreTask, built with mode 1 and the index list, runs inside a
                // persistence transaction named "Configure indexes".
                val task = LocalStoreTask(localStore, second as ArrayList<Any?>, 1)
                localStore.persistence.runTransaction("Configure indexes", task)
            }
            12 -> {
                val client = first as FirestoreClient
                val callback = second as SnapshotsListener
                (client.eventManager.syncListeners as HashSet<Any?>).remove(callback)
            }
            13 -> {
                val client = first as FirestoreClient
                val syncListeners = client.eventManager.syncListeners as HashSet<Any?>
                val callback = second as AsyncListener
                // The listener is added before it is called, so it is already registered when
                // `onEvent(null, null)` runs.
                syncListeners.add(callback)
                callback.onEvent(null, null)
            }
            14 -> {
                val service = first as JobInfoSchedulerService
                val params = second as JobParameters
                // Passing false tells the platform the job is done and should not be rescheduled.
                service.jobFinished(params, false)
            }
            15 -> {
                val worker = first as ConstraintTrackingWorker
                val innerFuture = second as ResultFuture
                // The check of `worker.g` and the write to `worker.h` happen under one monitor on
                // `worker.f`, so code locking the same object cannot run between them.
                synchronized(worker.f) {
                    if (worker.g) {
                        worker.h.set(RetryResult())
                    } else {
                        worker.h.setFuture(innerFuture)
                    }
                }
            }
            16 -> {
                val store = first as LocalStore
                val targetData = second as TargetData
                store.targetCache.updateTargetData(targetData)
            }
            17 -> {
                val store = first as LocalStore
                val token = second as com.google.protobuf.p_2
                store.mutationQueue.setLastStreamToken(token)
            }
            18 -> {
                val handle = first as ScheduledHandle
                val state = second as HandleState
                // The action runs first. If it throws, neither the new state nor `onStart` is
                // applied; otherwise `onStart` already sees `handle.state` set.
                state.action.run()
                handle.state = state
                handle.onStart.run()
            }
            19 -> {
                val notifier = first as HandleScheduler
                val handle = second as ScheduledHandle
                synchronized(notifier) {
                    // The copy is taken before the handle moves from waiting to active, so the
                    // loop below re-dispatches only handles that were active beforehand. A handle
                    // that was already active is dispatched twice.
                    val wasScheduled = HashSet(notifier.active as HashSet<Any?>)
                    (notifier.waiting as HashSet<Any?>).remove(handle)
                    (notifier.active as HashSet<Any?>).add(handle)

                    val entry = handle.state?.entry
                    // The keyed entry is dropped for handles with no entry or with a non-exclusive
                    // job, and only when their key is non-null.
                    if (entry == null || !(entry.job as ScheduledJob).isExclusive()) {
                        if (handle.state?.key() != null) {
                            (notifier.keyed as HashMap<Any?, Any?>).remove(handle.state?.key())
                        }
                    }
                    notifier.dispatch(handle)

                    for (other in wasScheduled) {
                        notifier.dispatch(other as ScheduledHandle)
                    }
                }
            }
            20 -> {
                val task = second as Runnable
                val executor = first as SerialExecutor
                try {
                    // `scheduleNext` runs in `finally`, so the serial chain moves on even when the
                    // task throws; the exception still propagates.
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            21 -> {
                val dispatcher = first as BatchDispatcher
                dispatcher.listener.onBatch(second as ArrayList<Any?>)
            }
            22 -> {
                val call = first as StreamCallbacks
                // Header names are gathered and filtered only when debug logging is on, so this
                // work is skipped otherwise.
                if (Logger.isDebugEnabled()) {
                    val logHeaders = HashMap<String, String>()
                    val headers = second as Headers
                    // With no headers, the shared empty set is used and nothing is logged.
                    val keys: Set<String> = if (headers.size == 0) {
                        Collections.emptySet()
                    } else {
                        val set = HashSet<String>(headers.size)
                        for (i in 0 until headers.size) {
                            // Each byte becomes one char, as with a high byte of zero
                            set.add(String(headers.nameBytes(i), Charsets.ISO_8859_1))
                        }
                        Collections.unmodifiableSet(set)
                    }
                    for (key in keys) {
                        // Lowercasing with Locale.ENGLISH keeps the match against
                        // LoggedHeaders.NAMES independent of the device locale, for example of
                        // Turkish dotted and dotless i.
                        if (LoggedHeaders.NAMES.contains(key.lowercase(Locale.ENGLISH))) {
                            // Each allowed name is read back through a HeaderKey with the ASCII
                            // marshaller, and the value is cast to String.
                            logHeaders[key] = headers.get(HeaderKey(key, Headers.ASCII_MARSHALLER)) as String
                        }
                    }
                    if (logHeaders.isNotEmpty()) {
                        val target = call.stream as Stream
                        val simpleName = target::class.java.simpleName
                        // The identity hash, printed in hex, tells instances of the same stream
                        // class apart in the log.
                        Logger.log(1, simpleName, "(%x) Stream received headers: %s", System.identityHashCode(target), logHeaders)
                    }
                }
            }
            23 -> {
                val call = first as StreamCallbacks
                val status = second as CallStatus
                val isOk = status.isOk()
                val target = call.stream as Stream
                val simpleName = target::class.java.simpleName
                // A normal close logs at level 1 and an error status at level 2. Both paths then
                // assert that the stream started and close it in the Error state.
                if (isOk) {
                    Logger.log(1, simpleName, "(%x) Stream closed.", System.identityHashCode(target))
                } else {
                    Logger.log(2, simpleName, "(%x) Stream closed with status: %s.", System.identityHashCode(target), status)
                }
                Assertions.verify("Can't handle server close on non-started stream!", target.isStarted())
                target.close(StreamState.Error, status)
            }
            24 -> {
                val providers = first as NetworkMonitor
                val connectivityCallback = second as ReachabilityCallback
                (providers.connectivityManager as ConnectivityManager).unregisterNetworkCallback(connectivityCallback)
            }
            25 -> {
                val providers = first as NetworkMonitor
                val connectivityReceiver = second as ReachabilityReceiver
                (providers.context as Context).unregisterReceiver(connectivityReceiver)
            }
            26 -> {
                val store = first as RemoteStore
                val status = second as NetworkReachability
                // The reachability and the tracker's current state decide whether the streams
                // restart.
                val isReachable = status.equals(NetworkReachability.REACHABLE)
                val datastoreStatus = store.onlineStateTracker
                // Restart only when the reachability change contradicts the current online state
                if ((!isReachable || !OrdinalMatch.matches(datastoreStatus.a, 2)) &&
                    (!status.equals(NetworkReachability.UNREACHABLE) || !OrdinalMatch.matches(datastoreStatus.a, 3)) &&
                    store.networkEnabled
                ) {
                    Logger.log(1, "RemoteStore", "Restarting streams for network reachability change.")
                    // `networkEnabled` is cleared before the streams stop. Then `d(1)` runs on the
                    // tracker and both backoffs reset, so the streams restart without waiting.
                    store.networkEnabled = false
                    store.stopStreams()
                    datastoreStatus.d(1)
                    store.watchStream.resetBackoff()
                    store.writeStream.resetBackoff()
                    store.startStreams()
                }
            }
            27 -> {
                val tcs = first as CompletionSource
                val callable = second as Callable<*>
                try {
                    tcs.setResult(callable.call())
                } catch (e: Exception) {
                    // The exception is first stored in the source and then rethrown wrapped, so
                    // the thread running this task also sees the failure.
                    tcs.setException(e)
                    throw RuntimeException(e)
                }
            }
            28 -> {
                val task = first as ReleasingTask
                val action = second as Runnable
                try {
                    action.run()
                } finally {
                    // The permit is released in `finally`, so a throwing action cannot leak it.
                    task.semaphore.release()
                }
            }
            else -> {
                // Every type not matched above lands here.
                val runner = first as TimedRunner
                val action = second as Runnable
                // The run time, in epoch milliseconds, is stamped before the action, so it is
                // recorded even if the action throws.
                runner.lastRunTime = Date().time
                action.run()
            }
        }
    }
}
