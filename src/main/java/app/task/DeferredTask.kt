/*
 * Runs one of several unrelated background or UI jobs, picked by an integer kind, with the payload
 * cast to whatever type that kind expects. A payload of the wrong type fails with a
 * ClassCastException at the first cast. Kinds 0 and 1 reschedule themselves on the payload's
 * WorkQueue by building a new DeferredTask with the same kind and payload, so each forms a
 * repeating loop. Kind 7 schedules a separate health-check timer. DeferredTask holds no state of
 * its own beyond kind and payload; every job reads and writes state on its payload.
 */
package app.task

import app.auth.User
import app.backfill.BackfillScheduler
import app.calls.BitmapDelivery
import app.calls.IndexedCall
import app.collections.ArrayLists
import app.crash.CrashDataReader
import app.crash.ReadFailureMessage
import app.details.FlightDetailsTask
import app.dispatcher.EventDispatcher
import app.engine.EngineHolder
import app.gc.GarbageCollectionScheduler
import app.holder.DispatchHolder
import app.listener.StreamListener
import app.logging.DebugLog
import app.logs.LogTarget
import app.map.PhotoSource
import app.map2.FlightPanel
import app.migration.SchemaMigration
import app.mutation.MutationBatch
import app.network.ConnectivityWatcher
import app.pending.PendingWork
import app.queue.TimerKind
import app.queue.WorkQueue
import app.reporting.LogCalls
import app.signals.RefreshSignal
import app.stream.ManagedStream
import app.stream.StreamState
import app.stream.StreamTask
import app.text.TextEncoding
import app.ui.PostedTask
import app.util.CommonUtils
import app.worker.FontPrefetchTask
import app.worker.ImageFetchTask

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView

import com.dalrevio.sdk.internal.entity.CabDataTrail
import com.rentedor.R

import io.flutter.embedding.engine.FlutterJNI

import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

/**
 * The kind selects the branch in run; any value not matched by 0 to 12, including negative ones,
 * falls to the final branch, which dispatches a RefreshSignal.
 */
class DeferredTask(val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val backfiller = payload as BackfillScheduler
                val callback = backfiller.indexer as MarkerCallback
                // The transaction result is cast to Int and is the count of documents written,
                // which is what the next line logs.
                val transaction = (callback.transactions.runTransaction(
                    "Backfill Indexes",
                    com.google.firebase.messaging.K_2(7, callback)
                ) as Int)
                DebugLog.log(1, "IndexBackfiller", "Documents written: %s", transaction)
                val targetTime = MarkerCallback.backfillDelay
                // Reschedules the same job with a fresh DeferredTask of kind 0, so backfill
                // repeats every backfillDelay; the new handle replaces the previous one stored on
                // the scheduler.
                backfiller.scheduledTask = (backfiller.queue as WorkQueue).schedule(
                    TimerKind.INDEX_BACKFILL,
                    targetTime,
                    DeferredTask(0, backfiller)
                )
            }
            1 -> {
                val gc = payload as GarbageCollectionScheduler
                // The collection runs inside a named transaction through an IndexedCall that wraps
                // the store and the collector.
                val result =
                    (gc.store as StorageEngine).transactions.runTransaction(
                        "Collect garbage",
                        IndexedCall(gc.store as StorageEngine, 23, gc.collector as GarbageCollector)
                    ) as CollectionResult
                // started is set only after the first collection has completed and just before the
                // next run is scheduled, so a collection that throws leaves the flag unchanged.
                gc.started = true
                // Same self-rescheduling pattern as kind 0, with the garbage collection timer kind
                // and delay.
                gc.scheduledTask = (gc.queue as WorkQueue).schedule(
                    TimerKind.GARBAGE_COLLECTION,
                    GarbageCollector.collectionDelay,
                    DeferredTask(1, gc)
                )
            }
            2 -> {
                // A one-element array lets the row consumer write a flag that this code reads
                // after the scan.
                val migrationHolder = arrayOf(false)
                val helper = (payload as SchemaMigration).database as SqlStore
                helper.query("SELECT migration_name FROM data_migrations")
                    .forEachRow(IndexedConsumer(1, migrationHolder))
                // Overlays are rebuilt only when the row scan set the flag; otherwise nothing is
                // read or deleted.
                if (migrationHolder[0]) {
                    val uids = HashSet<String?>()
                    // The distinct uids are all read first, and the cursor is closed in finally
                    // before the per-user work starts, so no cursor stays open during the later
                    // queries.
                    val cursor: Cursor = helper.query("SELECT DISTINCT uid FROM mutation_queues").cursor()
                    try {
                        while (cursor.moveToNext()) {
                            uids.add(cursor.getString(0))
                        }
                    } finally {
                        cursor.close()
                    }
                    for (uid in uids) {
                        val key = User(uid)
                        // Loads the user's mutation queue, using the index object built for the
                        // same User key.
                        val allMuts = helper.mutationQueue(key, helper.userIndex(key))
                        val keys = HashSet<Any?>()
                        val batches =
                            (allMuts as androidx.recyclerview.widget.b_2).j() as ArrayList<MutationBatch>
                        // Collects the union of keys touched by any batch; the HashSet drops keys
                        // shared by several batches, so each document is fetched once.
                        for (batch in batches) {
                            keys.addAll(batch.keys())
                        }
                        val store = helper.overlayStore(key)
                        val remote = helper.userIndex(key)
                        val datastore = helper.documents
                        val queries_view = com.google.firebase.messaging.y_2(
                            datastore, allMuts, store, remote, 19
                        )
                        // Fetches every collected document in one getAll call and hands the result
                        // to the view built just above.
                        queries_view.B(datastore.getAll(keys))
                    }
                    // The marker row is removed only after every user has been processed; if any
                    // step above throws, the row stays and the rebuild runs again on the next
                    // call.
                    helper.execute(
                        "DELETE FROM data_migrations WHERE migration_name = ?",
                        "BUILD_OVERLAYS"
                    )
                }
            }
            3 -> {
                val guard = payload as PendingWork
                // Both conditions are checked before each action, so an action that sets blocker
                // stops the loop after it has been removed.
                while (guard.queue.isNotEmpty() && guard.blocker == null) {
                    (guard.queue[0]).action.run()
                    // Removal comes after run, so an action that throws stays at the head of the
                    // queue and is retried on the next drain.
                    guard.queue.removeAt(0)
                }
            }
            4 -> {
                val holder = payload as DispatchHolder
                val details = holder.value as FlightDetailsTask
                val callback = details.callback
                val data = details.cabData
                val flightId = details.flightId
                val panel = callback.panel
                // Results for a flight that is no longer the panel's current one are dropped
                // without touching any view.
                if (panel.currentFlightId == flightId) {
                    panel.cabData = data
                    if (panel.flightData != null) {
                        val trail = data.trail
                        if (trail.isNotEmpty()) {
                            // The start index is taken before the new point is appended. For a
                            // trail of 2000 points, minIndex is 500; after the append the size is
                            // 2001, and the loop draws segments 500 to 1999, which is 1500
                            // segments. A trail of 10 points draws all 10 segments.
                            val minIndex = if (trail.size > 1500) trail.size - 1500 else 0
                            val lastDiff = trail[trail.size - 1].color
                            // Appends the aircraft's live position to the trail, reusing the last
                            // point's color, so the final drawn segment reaches the current
                            // position.
                            trail.add(CabDataTrail(panel.flightData!!, lastDiff))
                            val limit = trail.size
                            val trailLines = panel.trailLines
                            // Old segments are cleared before redrawing; addTrailSegment may
                            // return null, and such segments are not kept.
                            trailLines.clear()
                            for (i in minIndex until limit - 1) {
                                val a = trail[i]
                                val b = trail[i + 1]
                                val line = panel.addTrailSegment(
                                    a.pos,
                                    b.pos,
                                    panel.trailWidth,
                                    a.color
                                )
                                if (line != null) {
                                    trailLines.add(line)
                                }
                            }
                            // An extra segment runs from the live position to the arrival airport,
                            // only when that airport has a position.
                            if (data.arrivalAirport.pos != null) {
                                val line = panel.addTrailSegment(
                                    panel.flightData!!.geoPos,
                                    data.arrivalAirport.pos,
                                    panel.trailWidth,
                                    Int.MIN_VALUE
                                )
                                if (line != null) {
                                    trailLines.add(line)
                                }
                            }
                        }
                    }
                    FlightPanel.bindFlight(panel, panel.flightData, data)
                    panel.showCallsign(data.identification.callsign)
                    val numberOfLegs = data.identification.flightNumber
                    panel.showFlightNumber(numberOfLegs, panel.context.getString(R.string.details_value_no_information))
                    val registration = data.aircraftRegistration
                    // A null or empty registration shows the no-information text.
                    if (registration == null || registration.isEmpty()) {
                        panel.txtRegistration.setText(R.string.details_value_no_information)
                    } else {
                        panel.txtRegistration.text = registration
                    }
                    // Aircraft type
                    val model = data.aircraftType
                    panel.showAircraftType(model)
                    // Origin
                    val originIata = data.departureAirport.iataCode
                    // Resolved once and reused for both the origin and the destination IATA
                    // fallbacks.
                    val noInfo = panel.context.getString(R.string.details_value_no_information)
                    if (originIata != null && originIata.isNotEmpty()) {
                        panel.txtFromIata.text = originIata
                    } else {
                        panel.txtFromIata.text = noInfo
                    }
                    // Destination
                    val destAirport = data.arrivalAirport.iataCode
                    if (destAirport != null && destAirport.isNotEmpty()) {
                        panel.txtToIata.text = destAirport
                    } else {
                        panel.txtToIata.text = noInfo
                    }
                    val source = panel.photoSource
                    val fm = panel.feedManager
                    // The photo source picks one of three layouts: a remote photo by URL, a
                    // bundled side-view asset, or a custom view container.
                    if (source == PhotoSource.JETPHOTOS) {
                        // JetPhotos
                        if (data.imageSmall.src.isNotEmpty()) {
                            if (data.imageSmall.copyright.isNotEmpty()) {
                                panel.txtCopyright.visibility = View.VISIBLE
                                panel.txtCopyright.text =
                                    "© ${Html.fromHtml(data.imageSmall.copyright, 0)}"
                            }
                            if (data.imageSmall.source == "Flightradar24") {
                                panel.imgPhotoGradient.visibility = View.VISIBLE
                                panel.txtCopyright.background = null
                                panel.imgPhoto.scaleType = ImageView.ScaleType.FIT_XY
                            } else {
                                panel.imgPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            val photoUrl = data.imageSmall.src
                            val photoFlightId = data.identification.flightId
                            val imageCallback = panel.imageFetcherCallback
                            // Cached photos are keyed by the hash of their URL
                            val cacheKey = photoUrl.hashCode().toString()
                            // A cache hit posts the bitmap to the handler; a miss runs an
                            // ImageFetchTask on the executor. Either path passes the photo's
                            // flight id along with the image callback.
                            val bitmap = fm.imageCache.get(cacheKey) as Bitmap?
                            if (bitmap == null) {
                                fm.executor.execute(
                                    ImageFetchTask(fm, photoUrl, cacheKey, photoFlightId, imageCallback)
                                )
                            } else {
                                fm.handler.post(BitmapDelivery(imageCallback, bitmap, photoFlightId))
                            }
                        } else {
                            // An empty photo URL calls showPhoto with null instead of fetching.
                            panel.showPhoto(null)
                        }

                    } else if (source == PhotoSource.SIDEVIEW) {
                        val model = data.aircraftType
                        var bitmap: Bitmap? = null
                        if (model.isNotEmpty()) {
                            try {
                                // Side views are bundled as assets under new_common_binaries/sideviews/.
                                val assets = panel.resources.assets
                                val fileName =
                                    "new_common_binaries/sideviews/${model.uppercase(Locale.ROOT)}.jpg"
                                val defaultAssetInputStream =
                                    if (assets != null) assets.open(fileName)
                                    else null
                                val opts = BitmapFactory.Options()
                                opts.inPreferredConfig = Bitmap.Config.ARGB_8888
                                // The asset is decoded as if it were at 320 dpi and scaled to the
                                // panel's target density; for example, a target of 480 scales it
                                // by 1.5.
                                opts.inDensity = DisplayMetrics.DENSITY_XHIGH
                                opts.inTargetDensity = panel.targetDensity
                                try {
                                    bitmap = BitmapFactory.decodeStream(
                                        defaultAssetInputStream,
                                        null,
                                        opts
                                    )
                                } finally {
                                    // The stream is closed even when decoding throws.
                                    defaultAssetInputStream?.close()
                                }
                            } catch (e: Exception) {
                                // A missing asset or a decode failure only prints the trace and
                                // leaves bitmap null, so the photo views below are left untouched.
                                e.printStackTrace()
                            }
                        }

                        bitmap = if (bitmap != null) {
                            // Images narrower than twice their height lose 80 pixels from the top
                            // and bottom. For example, 400 by 300 has a ratio of 1.33 and becomes
                            // 400 by 140, while 600 by 300 has a ratio of exactly 2.0 and is kept
                            // whole. An image 160 pixels high or less would give createBitmap a
                            // height of zero or less.
                            if (bitmap.width.toFloat() / bitmap.height < 2.0f) {
                                val croppedBitmap = Bitmap.createBitmap(
                                    bitmap, 0, 80, bitmap.width, bitmap.height - 160
                                )
                                // The crop keeps the source density, so it displays at the same
                                // scale as the decoded asset.
                                croppedBitmap.setDensity(bitmap.density)
                                croppedBitmap
                            } else {
                                bitmap
                            }
                        } else {
                            null
                        }

                        if (bitmap != null) {
                            panel.imgPhotoGradient.visibility = View.VISIBLE
                            panel.txtCopyright.background = null
                            panel.txtCopyright.visibility = View.VISIBLE
                            panel.txtCopyright.text = "© Dalrevio"
                            panel.imgPhoto.scaleType = ImageView.ScaleType.FIT_XY
                            panel.imgPhoto.setImageBitmap(bitmap)
                            panel.photoContainer.visibility = View.VISIBLE
                        }
                    } else if (source == PhotoSource.CUSTOMVIEW) {
                        // Only the containers are made visible; the custom view's content is not
                        // set here.
                        panel.photoContainer.visibility = View.VISIBLE
                        panel.frameCustomViewContainer.visibility = View.VISIBLE
                    }

                    // Aircraft name
                    if (data.aircraftName.isNotEmpty()) {
                        panel.txtAircraft.text = data.aircraftName
                    }
                    // Airline
                    val airlineName = data.airline.name
                    // With an empty airline name, the airline label is hidden and the operated-by
                    // label is not updated at all.
                    if (airlineName.isEmpty()) {
                        panel.txtAirline.visibility = View.GONE
                    } else {
                        panel.txtAirline.visibility = View.VISIBLE
                        panel.txtAirline.text = data.airline.name
                        val operatedBy = data.operatedBy
                        if (operatedBy.isNotEmpty()) {
                            panel.txtAirlineOperated.text =
                                String.format(Locale.US, panel.resources.getString(R.string.operated_by), data.operatedBy)
                            panel.txtAirlineOperated.visibility = View.VISIBLE
                            if (panel.photoSource == PhotoSource.JETPHOTOS || panel.photoSource == PhotoSource.SIDEVIEW) {
                                panel.imgPhotoGradient.visibility = View.VISIBLE
                                panel.txtCopyright.background = null
                            }
                        } else {
                            panel.txtAirlineOperated.visibility = View.GONE
                        }
                    }
                    panel.txtAircraft.text = data.aircraftName
                    // Departure City
                    val originCity = data.departureAirport.city
                    if (originCity.isNotEmpty()) {
                        panel.txtFromCity.text = data.departureAirport.city
                    } else {
                        panel.txtFromCity.text = panel.context.getString(2131755115)
                    }
                    // Arrival City
                    val destCity = data.arrivalAirport.city
                    if (destCity.isNotEmpty()) {
                        panel.txtToCity.text = data.arrivalAirport.city
                    } else {
                        panel.txtToCity.text = panel.context.getString(2131755115)
                    }
                    // Posting defers this work to the view's message queue, so it runs after the
                    // current binding pass has finished.
                    panel.smallCabSizeAnchor.post(PostedTask(16, panel))
                    if (panel.fr24Flight != null) {
                        panel.fr24Flight!!.updateWithCabData(data)
                    }
                    // The IATA codes are copied onto the panel only when the feed manager's
                    // keepIataCodes flag is set.
                    if (fm.keepIataCodes) {
                        panel.departureIata = data.departureAirport.iataCode
                        panel.arrivalIata = data.arrivalAirport.iataCode
                    }
                }
            }
            5 -> (payload as io.flutter.plugin.platform.s_2).i(false)
            6 -> {
                val worker = payload as ConnectivityWatcher
                val uploader = worker.sink
                // activeNetwork can be null when no network is active; in that case
                // getNetworkCapabilities returns null and describeNetwork receives null.
                val connManager = worker.source.service as ConnectivityManager
                uploader.send(DispatchHolder.describeNetwork(connManager.getNetworkCapabilities(connManager.activeNetwork)))
            }
            7 -> {
                val holder = payload as StreamListener
                val stream = holder.stream as ManagedStream
                // The log tag is the runtime class name of the stream, and the identity hash tells
                // apart stream instances of the same class.
                val target: String = stream.javaClass.simpleName
                DebugLog.log(
                    1, target,
                    "(%x) Stream is open", System.identityHashCode(stream)
                )
                // The state is set to Open before onOpen runs, so the handler already sees the
                // stream as open.
                stream.state = StreamState.Open
                stream.openHandler.onOpen()
                // The health-check timer is scheduled only when none is pending, so repeated open
                // events do not stack timers.
                if (stream.healthCheckTask == null) {
                    val timer = StreamTask(stream, 1)
                    stream.healthCheckTask =
                        stream.queue.schedule(TimerKind.HEALTH_CHECK_TIMEOUT, ManagedStream.healthCheckDelay, timer)
                }
            }
            8 -> {
                val handler = payload as io.flutter.plugin.platform.z_2
                handler.d = null
                CommonUtils.check(
                    "Timer should be canceled if we transitioned to a different state.",
                    handler.a == 1
                )
                // The timeout text is passed on before c is called.
                handler.b("Backend didn't respond within 10 seconds\n")
                handler.c(3)
            }
            9 -> {
                val reader = payload as CrashDataReader
                val targetFile: File = reader.directory
                val internalLogger = reader.internalLogger
                // Nothing is read, and finish is not called, when the directory is not readable.
                if (CommonUtils.isReadableDir(targetFile, internalLogger)) {
                    try {
                        // A fresh state object comes from the factory on every read, before any
                        // file is parsed.
                        reader.state = reader.stateFactory.invoke()
                        val files: Array<File>? = CommonUtils.listFiles(targetFile, internalLogger)
                        if (files != null) {
                            for (part in files) {
                                // Files are matched by exact name, and any other file is ignored.
                                // An unreadable file sets its field to null rather than keeping an
                                // earlier value. The crash log is read through
                                // CommonUtils.readText, while the other two files use the reader's
                                // own readFileText.
                                when (part.name) {
                                    "crash_log" -> {
                                        val text = CommonUtils.readText(part, TextEncoding.DEFAULT, internalLogger)
                                        reader.crashLog =
                                            if (text != null) reader.crashLogParser.parse(text) else null
                                    }
                                    "user_information" -> {
                                        val text = reader.readFileText(part, reader.fileReader)
                                        reader.userInfo =
                                            if (text != null) reader.userInfoParser.parse(text) else null
                                    }
                                    "network_information" -> {
                                        val text = reader.readFileText(part, reader.fileReader)
                                        reader.networkInfo =
                                            if (text != null) reader.networkInfoParser.parse(text) else null
                                    }
                                }
                            }
                        }
                    } catch (e: SecurityException) {
                        // Only a SecurityException is caught and logged to the listed targets;
                        // other exceptions propagate after finish runs.
                        LogCalls.logWithDefaults(
                            internalLogger,
                            5,
                            ArrayLists.listOf(arrayOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY)),
                            ReadFailureMessage.instance,
                            e,
                            48
                        )
                    } finally {
                        // finish runs after any readable-directory attempt, whether the reading
                        // succeeds, is caught, or throws.
                        reader.finish()
                    }
                }
            }
            10 -> {
                val cause = payload as Throwable
                // This branch never returns normally. An OutOfMemoryError is rethrown as a new one
                // with the original attached as its cause, and any other Throwable is wrapped in a
                // RuntimeException.
                if (cause is OutOfMemoryError) {
                    throw OutOfMemoryError(
                        "Firestore (25.1.3) ran out of memory. Check your queries to make sure they are " +
                                "not loading an excessive amount of data."
                    ).apply { initCause(cause) }
                }
                throw RuntimeException("Internal error in Cloud Firestore (25.1.3).", cause)
            }
            11 -> {
                val handler = payload as DelayedRunner
                (handler.queue as WorkQueue).verifyCurrentThread()
                // A null scheduledFuture skips the task entirely. Otherwise markDone runs before
                // the task, so the handler is marked done even if the task throws.
                if (handler.scheduledFuture != null) {
                    handler.markDone()
                    (handler.task as Runnable).run()
                }
            }
            // Calls FlutterJNI.prefetchDefaultFontManager on the JNI instance held by the engine
            // holder.
            12 -> (((payload as FontPrefetchTask).engine as EngineHolder).flutterJni as FlutterJNI).prefetchDefaultFontManager()
            else -> {
                val d = payload as EventDispatcher
                // Default branch for every unmatched kind: sends a new RefreshSignal through the
                // dispatcher.
                d.dispatch(RefreshSignal())
            }
        }
    }
}
