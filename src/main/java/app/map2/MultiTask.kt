/*
 * Runs one of many small jobs chosen by taskId, each casting target to the type that job needs.
 * The jobs cover a map feed refresh, a time sync that tries hosts in turn, a worker loop for a
 * task scheduler, a panel menu rebuild, proof-of-work fetching, solving and verification, WebView
 * and sensor teardown, several short UI and connection callbacks, and a refresh of invalidated
 * database tables. The proof-of-work jobs share state through a manager object whose state field
 * decides whether a step starts, cancels or is ignored. Long proof-of-work runs continue later on
 * one-shot Timers through scheduleOnce, and the table refresh reads its rows through
 * queryInvalidatedTables.
 */
package app.map2

import actionbar.ToolbarBar
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import callbacks.OwnerRef
import callbacks.PendingCall
import callbacks.UiTaskRunnable
import channel.ChannelResultImpl
import com.cyberfend.cyfsecurity.CircleProgressBar
import com.dalrevio.sdk.internal.stuff.MapHelper
import com.rentedor.models.entity.FlightLatLngBounds
import com.google.android.gms.internal.measurement.A1_2
import connection.ClientCallbacks
import connection.ClientConnection
import core.InitCallback
import errors.TrustedTimeException
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import logging.LogCategory
import menus.PanelMenu
import messages.HostMessage
import org.json.JSONException
import org.json.JSONObject
import persistence.ChangeTracker
import persistence.ObserverEntry
import phases.Phase
import phases.PhaseTracker
import caldatra.CyfPlugin
import caldatra.ReplyRunnable
import query.SqlQuery
import results.Outcomes
import scheduling.TaskScheduler
import sdk.CyfSdkFacade
import sdk.ProgressUpdate
import security.ChallengeDialogState
import security.ConfigStore
import security.ProofOfWorkManager
import security.SdkConfig
import security.SdkLogger
import security.SdkMonitor
import security.SensorSnapshot
import security.SensorState
import status.ConnectionStatus
import trustedtime.SyncState
import trustedtime.TimeSync
import util.SharedUtils
import widget.HoverListView

/**
 * Runs one of several small tasks, picked by [taskId], on [target].
 */
class MultiTask(@JvmField val taskId: Int, @JvmField val target: Any) : Runnable {
    /**
     * target must be of the type that the chosen branch casts to, or the cast throws
     * ClassCastException.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val mapView = target as FlightMapView
                // When bounds are locked or no map holder exists, nothing changes and the feed
                // keeps its previous bounds.
                if (!mapView.boundsLocked) {
                    val holder = mapView.mapHolder
                    if (holder != null) {
                        val bounds: FlightLatLngBounds = MapHelper.toBounds(holder)
                        val feedManager = mapView.feedManager
                        // The new bounds are stored on the feed manager before refresh() is
                        // called.
                        feedManager.visibleBounds = bounds
                        feedManager.refresh()
                    }
                }
            }

            // Asks the feed manager for an update, passing true.
            1 -> {
                (target as FlightFeedManager).requestUpdate(true)
            }

            2 -> {
                // Try each host until one returns a usable time sample
                val timeSync = target as TimeSync
                // prepareSync runs once, before any host is tried.
                timeSync.prepareSync()
                // Hosts are tried in list order. The first host whose sample passes both checks
                // saves it and returns from run(), so later hosts are not tried. If every host
                // fails, nothing is saved.
                for (host in timeSync.hosts) {
                    val lastSyncCompleteMonotonicMs = timeSync.lastSyncCompleteMonotonicMs
                    val lastSyncAttemptMonotonicMs = timeSync.lastSyncAttemptMonotonicMs
                    // getAndSet works as a guard: a host is tried only when the flag was not
                    // already SYNCING. If another sync holds the flag, every host is skipped. The
                    // finally block resets the flag to IDLE.
                    if (lastSyncAttemptMonotonicMs.getAndSet(SyncState.SYNCING) != SyncState.SYNCING) {
                        // Taken before the request so that the measured latency covers the whole
                        // fetch.
                        val sampleStartedAfterMillis = SystemClock.elapsedRealtime()
                        val logger = timeSync.logger
                        try {
                            val sample = timeSync.ntpTimeClient.fetchTimeEpochMillis(host, timeSync.ntpTimeout)
                            // The sample's epoch time plus its reported latency.
                            val sampleTimeEpochMillis = sample.epochMillis + sample.latencyMillis
                            // elapsedRealtime minus monotonicMillis is how long ago the sample was
                            // taken. Adding that to the sample time gives the current epoch
                            // estimate, and a negative estimate is rejected. Example: epoch 1000
                            // plus latency 20, taken 50 ms ago, gives 1070, which is accepted.
                            if (SystemClock.elapsedRealtime() - sample.monotonicMillis + sampleTimeEpochMillis < 0L) {
                                throw TrustedTimeException(
                                    "Invalid time " +
                                        (SystemClock.elapsedRealtime() - sample.monotonicMillis + sampleTimeEpochMillis) +
                                        " received from " +
                                        host
                                )
                            }

                            val sampleReceivedAfterMillis = SystemClock.elapsedRealtime()
                            // Round trip on the monotonic clock. Example: started at 10000 and
                            // received at 10350 gives 350 ms, which is rejected when ntpLatencyMs
                            // is 300.
                            val requestLatencyMs = sampleReceivedAfterMillis - sampleStartedAfterMillis
                            val ntpLatencyMs = timeSync.ntpLatencyMs
                            if (requestLatencyMs > ntpLatencyMs) {
                                throw TrustedTimeException(
                                    "Ignoring response from " +
                                        host +
                                        " because the network latency (" +
                                        requestLatencyMs +
                                        " ms) is longer than the required value (" +
                                        ntpLatencyMs +
                                        " ms"
                                )
                            }

                            // The return ends run() for all hosts. The finally block still runs
                            // first.
                            timeSync.trustedTimeStore.saveTime(sample)
                            return
                        } catch (ex: Throwable) {
                            // Any Throwable, including the two validation exceptions above, is
                            // logged with its host when a logger exists, and the loop then moves
                            // to the next host.
                            if (logger != null) {
                                SharedUtils.log(
                                    logger.internalLogger, 5, LogCategory.MAINTAINER,
                                    HostMessage(host, 10), ex, false, 48
                                )
                            }
                        } finally {
                            // This runs after both success and failure, so a failed attempt also
                            // clears the flag and records a completion time.
                            lastSyncAttemptMonotonicMs.set(SyncState.IDLE)
                            lastSyncCompleteMonotonicMs.set(SystemClock.elapsedRealtime())
                        }
                    }
                }
            }

            3 -> {
                // Takes tasks one after another until awaitNextTask yields null, which ends run().
                while (true) {
                    val scheduler = target as TaskScheduler
                    // awaitNextTask is called while holding the scheduler's monitor.
                    val task = synchronized(scheduler) {
                        scheduler.awaitNextTask()
                    } ?: return
                    // queue must be non-null; the !! operator throws NullPointerException
                    // otherwise.
                    val queue = task.queue!!
                    // Checked for each task. Timing is measured only when FINE logging is on;
                    // otherwise startNanos is -1 and is never read.
                    val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    val startNanos: Long
                    if (loggable) {
                        startNanos = System.nanoTime()
                        A1_2.a(task, queue, "starting")
                    } else {
                        startNanos = -1L
                    }
                    try {
                        TaskScheduler.runTask(scheduler, task)
                    } catch (e: Throwable) {
                        try {
                            // Hand the loop over to another thread before propagating the failure
                            (scheduler.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                // The failure log sits in the finally block, so it is written
                                // after the resubmission and before the exception leaves.
                                A1_2.a(task, queue, "failed a run in " + A1_2.i(System.nanoTime() - startNanos))
                            }
                        }
                    }
                    if (loggable) {
                        // Reached only when runTask returned normally.
                        A1_2.a(task, queue, "finished run in " + A1_2.i(System.nanoTime() - startNanos))
                    }
                }
            }

            4 -> {
                // Rebuild the panel menu while item-change dispatching is paused
                val bar = target as ToolbarBar
                val callback = bar.windowCallback
                val menu = bar.obtainMenu()
                // Item updates are paused only when the menu is a PanelMenu; any other menu is
                // rebuilt without pausing.
                val panelMenu = if (menu is PanelMenu) menu else null
                panelMenu?.stopItemUpdates()
                try {
                    // Cleared first so that items from an earlier build do not remain.
                    menu.clear()
                    // If either callback returns false, the menu is cleared again and the panel
                    // ends up empty. onPreparePanel is not called when onCreatePanelMenu already
                    // returned false.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    // Item updates resume even if a callback throws.
                    panelMenu?.startItemUpdates()
                }
            }

            5 -> {
                target as PhaseTracker
                // Moves to Phase.Initial with empty outcomes only while the tracker is active;
                // otherwise nothing happens.
                if (target.isActive()) {
                    target.moveTo(Phase.Initial, Outcomes.EMPTY)
                }
            }

            6 -> {
                val initCallback = target as InitCallback
                val map = HashMap<String, String>()
                // The result carries a single entry, sdkInitstatus mapped to "1". The cast
                // requires result to be a ChannelResultImpl.
                map["sdkInitstatus"] = "1"
                (initCallback.result as ChannelResultImpl).success(map)
            }

            7 -> {
                val progressBar = target as CircleProgressBar
                val step = progressBar.h
                // While h is below 9, each run raises h by one and b by 1.0, redraws, and posts j
                // through i with a 100 ms delay. Starting from h = 0, this gives nine steps.
                if (step < 9) {
                    progressBar.h = step + 1
                    progressBar.b += 1.0f
                    progressBar.postInvalidate()
                    progressBar.i.postDelayed(progressBar.j, 100L)
                }
            }

            8 -> {
                verifyChallenge()
            }

            9 -> {
                // Fetch the proof-of-work parameters
                val config = target as ConfigStore
                val ssdkConfig = config.powManager
                val wtype = config.requestType
                // The state check and the switch to 1 happen under the manager's monitor, so two
                // runs that both lock it cannot both start a fetch. Only state 0 starts a fetch.
                // State 2 cancels the retrieval, and any other state returns without change.
                synchronized(ssdkConfig) {
                    val state = ssdkConfig.state
                    if (state != 0) {
                        if (state == 2) {
                            ssdkConfig.cancelRetrieval()
                        }
                        return
                    }
                    ssdkConfig.state = 1
                }
                var json_pow: JSONObject? = null
                var loadResult = false
                var url: URL
                var conn: HttpURLConnection? = null
                SdkLogger.info("PoW", "Getting PoW Parameters from Akamai...\"")
                try {
                    val urlString = ssdkConfig.paramsUrl()
                    url = URL(urlString)
                    conn = url.openConnection() as HttpURLConnection
                    // Read timeout 10 s, connect timeout 15 s.
                    conn.readTimeout = 10000
                    conn.connectTimeout = 15000
                    conn.requestMethod = "GET"
                    conn.useCaches = false

                    conn.setRequestProperty("User-Agent", SdkMonitor.userAgent())

                    val rc = conn.responseCode
                    // The body is read only on HTTP 200. Any other code is logged and json_pow
                    // stays null.
                    if (rc == HttpURLConnection.HTTP_OK) {
                        val reader = BufferedReader(InputStreamReader(conn.inputStream))
                        val builder = StringBuilder()
                        var hold: String?

                        while (((reader.readLine().also { hold = it }) != null)) {
                            builder.append(hold)
                        }
                        reader.close()
                        val response = builder.toString()
                        // A malformed body throws JSONException here, which is caught below, and
                        // json_pow stays null.
                        json_pow = JSONObject(response)
                        loadResult = true
                    } else {
                        SdkLogger.error("PoW", "Failed to get PoW Params, HTTP response code: $rc")
                    }
                } catch (ex: JSONException) {
                    SdkLogger.error("PoW", "JSONException:" + ex.toString())
                } catch (ex: Exception) {
                    SdkLogger.error("PoW", "Exception:" + ex.toString())
                    ex.printStackTrace()
                } finally {
                    // The connection is closed on every path.
                    conn?.disconnect()
                }
                // From here on loadResult is true when the parameters could not be used
                if (json_pow != null) {
                    // applyParameters returning true means success, so loadResult becomes false.
                    loadResult = !ssdkConfig.applyParameters(json_pow, wtype)
                } else {
                    loadResult = true
                }
                // On failure, onParametersFailed runs and the state returns to 0, so a later
                // request passes the state-0 check. Type 1 never retries. Other types retry after
                // 5 s while retryCount is below 10. On success this branch leaves the state
                // unchanged.
                if (loadResult) {
                    ssdkConfig.onParametersFailed()
                    if (wtype == 1) ssdkConfig.setState(0)
                    else {
                        // retryCount is not reset here. For example, at 9 it becomes 10 and
                        // schedules one last retry; at 10 no more retries are scheduled.
                        if (ssdkConfig.retryCount < 10) {
                            ssdkConfig.retryCount++
                            ssdkConfig.scheduleRequest(wtype, 5000L)
                        }
                        ssdkConfig.setState(0)
                    }
                }
            }

            10 -> {
                // Solve the current proof-of-work challenge
                val config = target as ConfigStore
                val ssdkConfig = config.powManager
                // State 2 cancels the computation before any work starts.
                if (ssdkConfig.state == 2) {
                    ssdkConfig.cancelComputation()
                    return
                }
                SdkLogger.info("PoW", "computeProofOfWork, Challenge Count: " + ssdkConfig.challengeCount)
                ssdkConfig.statusText = "Solving MC: " + ssdkConfig.challengeCount
                var keySolved: Long = 0
                try {
                    var solved = false
                    var nextIterationDelay = 0L
                    // Start of this run's time budget. The budget restarts on each timer
                    // continuation.
                    val startMine = SystemClock.uptimeMillis()
                    // The modulus grows by one for each solved challenge. For example, base 1000
                    // gives 1000, then 1001, and so on.
                    val mod = ssdkConfig.modulusBase + ssdkConfig.challengeCount
                    val random = Random()

                    // Formats in ProofOfWorkManager.LOCALE rather than the device locale, with at
                    // most 12 fraction digits.
                    val formatter = NumberFormat.getNumberInstance(ProofOfWorkManager.LOCALE) as DecimalFormat
                    formatter.applyPattern("#.############")
                    // Each pass either tries one random key or, once solved, finishes the
                    // challenge. The loop is left only by return or by the catch.
                    do {
                        val viewer = config.requestType
                        if (!solved) {
                            // A key solves the challenge when its SHA-256 digest, read as a number, is divisible by mod
                            keySolved = 0
                            // For example, 0.123456789012345 formats as 0.123456789012. Trailing
                            // zeros are dropped.
                            val randomNum = formatter.format(random.nextDouble())
                            val key = ssdkConfig.challengePrefix + mod + randomNum
                            val sha256 = MessageDigest.getInstance("SHA-256")
                            sha256.update(key.toByteArray())
                            val hex = sha256.digest()
                            // Folding r = (r * 256 + byte) mod mod over the big-endian bytes gives
                            // the whole digest modulo mod without big integers. For example, with
                            // mod 7 and bytes 01 02: r becomes 1, then 258 mod 7 = 6. The value
                            // stays within Long while mod is below 2^55.
                            for (i in hex.indices) {
                                val x = hex[i]
                                keySolved = (keySolved shl 8) or (x.toLong() and 0xFF)
                                keySolved %= mod
                            }
                            // A zero remainder means the challenge is solved. The random suffix,
                            // the iteration count and the time since challengeStartTime are
                            // recorded in matching positions of the three lists.
                            if (keySolved == 0L) {
                                val endMine = SystemClock.uptimeMillis()
                                // The time spent in this run; it is added to the delay before the
                                // next challenge.
                                nextIterationDelay = endMine - startMine
                                val timeToSolve = endMine - ssdkConfig.challengeStartTime
                                SdkLogger.info(
                                    "PoW",
                                    "Challenge (" + key + ") " +
                                        ssdkConfig.challengeCount + " solved at iteration: " + ssdkConfig.iteration +
                                        " in " + timeToSolve + "ms"
                                )
                                ssdkConfig.solutions.add(randomNum)
                                ssdkConfig.iterations.add(ssdkConfig.iteration)
                                ssdkConfig.solveTimes.add(timeToSolve)
                                solved = true
                            } else {
                                // Counts failed tries. It is stored on the manager, so it carries
                                // across timer continuations.
                                ssdkConfig.iteration += 1
                                // The budget is checked once every 1000 tries. Past
                                // maxComputeMillis, and if not cancelled, a ConfigStore built from
                                // the manager, the viewer and 1 is scheduled after
                                // maxComputeMillis + 1000 ms. For example, a budget of 200 gives a
                                // 1200 ms delay.
                                if ((ssdkConfig.iteration % 1000) == 0) {
                                    nextIterationDelay = SystemClock.uptimeMillis() - startMine
                                    if (nextIterationDelay > ssdkConfig.maxComputeMillis &&
                                        (ssdkConfig.state != 2)
                                    ) {
                                        // Took too long: continue later on a timer
                                        val tmpTimer = Timer()
                                        scheduleOnce(
                                            tmpTimer,
                                            ConfigStore(ssdkConfig, viewer, 1),
                                            ssdkConfig.maxComputeMillis + 1000
                                        )
                                        return
                                    }
                                }
                            }
                            // Cancellation is checked after every attempt.
                            if (ssdkConfig.state == 2) {
                                ssdkConfig.cancelComputation()
                                return
                            }
                        } else {
                            // Runs on the pass after a solve. The count and start time advance
                            // before onChallengeSolved receives the new count.
                            ssdkConfig.challengeCount += 1
                            ssdkConfig.challengeStartTime = SystemClock.uptimeMillis()
                            ssdkConfig.onChallengeSolved(ssdkConfig.challengeCount)
                            // While fewer than 10 challenges are solved, the next one is scheduled
                            // after this run's time plus challengeDelayMillis. For example, 150 +
                            // 500 gives 650 ms.
                            if (ssdkConfig.challengeCount < 10) {
                                ssdkConfig.iteration = 0
                                val tmpTimer = Timer()
                                scheduleOnce(
                                    tmpTimer,
                                    ConfigStore(ssdkConfig, viewer, 1),
                                    nextIterationDelay + ssdkConfig.challengeDelayMillis
                                )
                                return
                            } else {
                                // After the tenth solve, the solutions are submitted, new empty
                                // lists replace the old ones and the state returns to 0.
                                ssdkConfig.iteration = 0
                                ssdkConfig.submitSolutions()
                                ssdkConfig.solutions = ArrayList()
                                ssdkConfig.solveTimes = ArrayList()
                                ssdkConfig.iterations = ArrayList()
                                ssdkConfig.setState(0)
                            }
                            // Parameters are refetched only for viewer 0, and only once
                            // paramsFetchedAt is older than the TTL on the uptime clock. For
                            // example, a TTL of 300 s needs 300000 ms.
                            if (((SystemClock.uptimeMillis() - ssdkConfig.paramsFetchedAt) > (ssdkConfig.paramsTtlSeconds * 1000L)) &&
                                (viewer == 0)
                            ) {
                                ssdkConfig.scheduleRequest(viewer, 100)
                            }
                            // Reached only after the tenth solve; every earlier return skips
                            // onComplete.
                            ssdkConfig.onComplete()
                            return
                        }
                    } while (true)
                } catch (e: NoSuchAlgorithmException) {
                    // Only a missing SHA-256 implementation is caught here.
                    val exception = e.toString()
                    SdkLogger.error("PoW", "computeProofOfWork: $exception")
                }
            }

            11 -> {
                // Tear down the WebView
                val db = target as SensorState
                val webView = db.webView
                // The reference is set to null at the end, so a repeat run does nothing.
                if (webView != null) {
                    // Loading is stopped before anything is torn down.
                    webView.stopLoading()
                    db.webView.removeJavascriptInterface("JSBridge")
                    // A static call, so it disables content debugging for every WebView in the
                    // process.
                    WebView.setWebContentsDebuggingEnabled(false)
                    db.webView.getSettings().setJavaScriptEnabled(false)
                    // Deletes the two named database files through the context.
                    db.context.deleteDatabase("webview.db")
                    db.context.deleteDatabase("webviewCache.db")
                    db.webView.clearHistory()
                    db.webView.webViewClient = null
                    db.webView.webChromeClient = null
                    db.webView.loadUrl(null)
                    db.webView.clearFormData()
                    db.webView.clearSslPreferences()
                    db.webView.clearFocus()
                    db.webView.addJavascriptInterface(null, "JSBridge")
                    db.webView.removeAllViewsInLayout()
                    db.webView.removeAllViews()

                    db.webView.clearAnimation()
                    // destroy comes after all other calls on the view. Nulling the field
                    // afterwards keeps the destroyed view from being reached again.
                    db.webView.destroy()
                    db.webView = null
                }
            }

            12 -> {
                // When collection is disabled, nothing is stopped or cleared.
                if (CyfSdkFacade.collectionEnabled) {
                    target as SensorSnapshot
                    target.stopMotionSensors()
                    target.clearTouchData()
                    target.clearKeyData()
                    target.clearOrientationData()
                }
                return
            }

            13 -> {
                target as HoverListView
                // The resolver is cleared before drawableStateChanged so the recomputed state no
                // longer uses it.
                target.hoverResolver = null
                target.drawableStateChanged()
                return
            }

            14 -> {
                target as SearchAutoComplete
                // Shows the soft keyboard for this view only while f is true, then sets f to false
                // so the next run does nothing.
                if (target.f) {
                    val imm = target.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(target, 0)
                    target.f = false
                }
            }

            15 -> {
                target as Toolbar
                target.u()
            }

            16 -> {
                target as PendingCall
                val cause = IOException("TIMEOUT")
                // The warning is logged only when tryFail accepts the TIMEOUT IOException.
                if (target.tryFail(cause)) {
                    Log.w("Rpc", "No response")
                }
                return
            }

            17 -> {
                (target as ClientConnection).processPending()
                return
            }

            18 -> {
                // The ref's owner must be a ClientConnection. Its apiClient is disconnected with a
                // message naming the client's class.
                val connection = ((target as OwnerRef).owner as ClientConnection).apiClient
                connection.disconnect("${connection.javaClass.name} disconnecting because it was signed out.")
                return
            }

            19 -> {
                (target as ClientCallbacks).listener.onConnectionFailed(ConnectionStatus(4))
                return
            }

            else -> {
                // Refresh invalidated tables and notify the observers
                val tracker = target as ChangeTracker
                // The read lock covers the query and cleanup and is released in the finally block
                // on every path.
                val lock = tracker.database.readWriteLock.readLock()
                lock.lock()
                val invalidatedTables: Set<Int> = try {
                    // compareAndSet lets only one run consume a pending refresh. A concurrent run
                    // sees false and returns. A database already in a transaction is also skipped.
                    if (tracker.ensureReady() && tracker.pendingRefresh.compareAndSet(true, false) &&
                        !tracker.database.openHelper().writableDatabase().inTransaction()
                    ) {
                        val db = tracker.database.openHelper().writableDatabase()
                        // The query and the cleanup share one transaction, which is committed only
                        // if both finish.
                        db.beginTransaction()
                        try {
                            val tables = queryInvalidatedTables()
                            db.setTransactionSuccessful()
                            tables
                        } finally {
                            db.endTransaction()
                        }
                    } else {
                        // Returning here still runs the finally block, so the lock is released.
                        return
                    }
                } catch (e: IllegalStateException) {
                    // A closed database yields an empty set, so no observer is notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } finally {
                    lock.unlock()
                }
                // Observers are notified only when some table changed, while holding the observers
                // monitor so the collection is not changed during the loop.
                if (invalidatedTables.isNotEmpty()) {
                    synchronized(tracker.observers) {
                        for (entry in tracker.observers) {
                            (entry.value as ObserverEntry).notifyInvalidated(invalidatedTables)
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the first column of every row flagged invalidated = 1 into a set, so duplicates
     * collapse. The cursor is closed by use. When any ids are found, cleanupStatement runs; it
     * must be non-null, or checkNotNull throws IllegalStateException, which the caller catches.
     * The caller runs this inside its transaction.
     */
    fun queryInvalidatedTables(): Set<Int> {
        val table = target as ChangeTracker
        val invalidatedTableIds = buildSet {
            table.database.query(
                SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 4),
                null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        if (invalidatedTableIds.isNotEmpty()) {
            checkNotNull(table.cleanupStatement)
            val statement = requireNotNull(table.cleanupStatement)
            statement.execute()
        }
        return invalidatedTableIds
    }

    /**
     * Wraps task so its timer is cancelled after the run, even if the run throws. Each Timer
     * therefore runs one task, and its thread ends afterwards. The delay is in milliseconds.
     */
    private fun scheduleOnce(timer: Timer, task: TimerTask, delay: Long) {
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    timer.cancel()
                }
            }
        }, delay)
    }

    /**
     * Posts powResponse and challengeContext as JSON and sets state 3 while verifying. If the
     * state is still 3 afterwards, the outcome goes to the dialog's callback holder on the UI
     * thread. A reply with a payload starts a new challenge instead.
     */
    private fun verifyChallenge() {
        val ssdkConfig = target as SdkConfig
        val pow_response = ssdkConfig.powResponse
        // State 3 is set before the request. If other code changes it meanwhile, the checks below
        // treat the verification as cancelled.
        ssdkConfig.setState(3)
        val urlString = (ssdkConfig.baseUrl + "/_sec/cp_challenge/verify")
        var url: URL
        var conn: HttpURLConnection? = null
        var loadResult = false
        try {
            url = URL(urlString)
            conn = url.openConnection() as HttpURLConnection
            conn.readTimeout = 10000
            conn.connectTimeout = 15000
            conn.requestMethod = "POST"
            conn.useCaches = false
            conn.setRequestProperty("Content-Type", "application/json")

            conn.setRequestProperty("User-Agent", SdkMonitor.userAgent())

            val json_post = JSONObject()
            json_post.put("pow_response", pow_response)
            json_post.put("context", ssdkConfig.challengeContext)

            val wr = DataOutputStream(conn.outputStream)
            // The body is written as UTF-8. The stream is closed before the response code is read.
            val json_bytes = json_post.toString().toByteArray(charset("UTF-8"))
            wr.write(json_bytes)
            wr.flush()
            wr.close()
            val rc = conn.responseCode
            // On a non-200 code, the status message becomes the error and loadResult stays false.
            if (rc != HttpURLConnection.HTTP_OK) {
                ssdkConfig.errorMessage = conn.responseMessage
            } else {
                val reader = BufferedReader(InputStreamReader(conn.inputStream))
                val builder = StringBuilder()
                var hold: String?

                while (((reader.readLine().also { hold = it }) != null)) {
                    builder.append(hold)
                }
                reader.close()

                val response = builder.toString()
                val json_pow = JSONObject(response)
                // A missing success field throws JSONException, which is caught below.
                loadResult = json_pow.getBoolean("success")
                // The state changed during the request, so only onFinished runs. The dialog is not
                // told, and the finally block still disconnects.
                if (ssdkConfig.state != 3) {
                    SdkLogger.debug("g", "Cancel Verify")
                    ssdkConfig.callback.onFinished()
                    return
                } else if (loadResult) {
                    ssdkConfig.token = json_pow.getString("token")
                    val currentTime = System.currentTimeMillis()
                    // For example, a TTL of 3600 s sets the expiry one hour after the current
                    // time.
                    ssdkConfig.tokenExpiry = currentTime + ssdkConfig.tokenTtlSeconds * 1000L
                } else if (json_pow.has("payload")) {
                    // A new challenge came back: reset the progress and request it
                    ssdkConfig.payload = json_pow.getString("payload")
                    // The progress is reset to 0 and posted to the main thread. Then the state
                    // returns to 0 and a type 1 request is scheduled after 100 ms. This path
                    // returns without calling onFinished.
                    val dialogState = ChallengeDialogState.current
                    dialogState.progress = 0.0f
                    val progressRef = dialogState.progressRef
                    Handler(Looper.getMainLooper()).post(ProgressUpdate(progressRef, 0.0f))
                    ssdkConfig.setState(0)
                    ssdkConfig.scheduleRequest(1, 100L)
                    return
                }
            }
        } catch (ex: MalformedURLException) {
            // The subclasses MalformedURLException and ProtocolException are caught before
            // IOException so each sets its own error name.
            SdkLogger.error("g", ex.toString())
            ssdkConfig.errorMessage = "MalformedURLException"
            ex.printStackTrace()
        } catch (ex: ProtocolException) {
            SdkLogger.error("g", ex.toString())
            ssdkConfig.errorMessage = "ProtocolException"
            ex.printStackTrace()
        } catch (ex: IOException) {
            SdkLogger.error("g", ex.toString())
            ssdkConfig.errorMessage = "IOException"
            ex.printStackTrace()
        } catch (ex: JSONException) {
            SdkLogger.error("g", ex.toString())
            ssdkConfig.errorMessage = "JSONException"
            ex.printStackTrace()
        } finally {
            conn?.disconnect()
        }

        // The outcome is delivered only if no other code changed the state during verification.
        // Success posts a ReplyRunnable with 1. Any failure, including a success field that is
        // false with no payload, posts a UiTaskRunnable with 11 and the error message.
        if (ssdkConfig.state == 3) {
            if (loadResult) {
                val holder = ChallengeDialogState.current.callbackHolder
                (holder.host as CyfPlugin).activity.runOnUiThread(ReplyRunnable(holder, 1))
            } else {
                val error = ssdkConfig.errorMessage
                val holder = ChallengeDialogState.current.callbackHolder
                (holder.host as CyfPlugin).activity.runOnUiThread(UiTaskRunnable(holder, 11, error))
            }
            ssdkConfig.setState(0)
        }
        // Called on every path that reaches here; the payload branch above skips it.
        ssdkConfig.callback.onFinished()
    }
}
