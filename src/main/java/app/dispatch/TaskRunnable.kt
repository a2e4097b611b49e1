/*
 * Runs one of many unrelated background jobs, chosen by an integer kind. Each job reads its inputs
 * from three untyped slots and casts them to the types that branch expects. Many branches serve
 * Firebase features (Remote Config, Crashlytics, Messaging, Functions, Firestore) and report back
 * through a callback, usually with an error path in a catch block. Others update a flight map
 * panel, apply downloaded bitmaps, write or read an anonymous id file, or hand work to Braze,
 * mParticle or fragment helpers. No state is kept between runs beyond what the cast objects hold.
 * The creator must pair each kind with objects of matching types, or run throws
 * ClassCastException.
 */
package app.dispatch

import L6.P_2

import Q4.A_2
import Q4.E_2
import Q4.v0_2

import Y7.G1_2
import Y7.m0_2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ListView

import androidx.fragment.app.D0_2
import androidx.fragment.app.o0_2
import androidx.fragment.app.t0_2

import b6.b0_2

import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.dalrevio.sdk.entity.FR24Flight
import com.rentedor.models.entity.FlightData
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.mparticle.MParticle
import com.mparticle.internal.KitsLoadedCallback
import com.mparticle.kits.KitManagerImpl

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import io.flutter.plugins.firebase.crashlytics.FlutterError

import java.io.File
import java.net.URL
import java.nio.ByteBuffer
import java.util.Date
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

import app.map2.DetailCallback
import app.map2.FlightPanel
import app.map2.FlightFeedManager

/**
 * target, value and extra carry a branch's inputs and have no fixed meaning. kind selects the
 * branch in run. Any kind not listed there, including negative values and values above 28, runs
 * the last branch, which writes mutations.
 */
class TaskRunnable(
    val target: Any?,
    val value: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {

    /**
     * Builds a kind 20 task. The argument order is remapped so that the callback becomes target,
     * flightId becomes value and the bitmap becomes extra, matching the casts in that branch.
     */
    constructor(callback: DetailCallback, bitmap: Bitmap, flightId: String) : this(callback, flightId, bitmap, 20)

    /**
     * Nothing checks the casts against kind, so a mismatched pairing fails with ClassCastException
     * at the branch's first cast.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Logs a personalization assignment only when a key's choice changes. It returns
                // quietly when analytics is absent, when either JSON object is empty, when the key
                // has no arm, or when the arm has no choiceId.
                val instance = target as z6.i_2
                val key = value as String
                val newStruct = extra as i_2
                val analytics = (instance.a.b as q6.b_2).get() as w5.b_2?
                if (analytics == null) {
                    return
                }
                val localExperimentData: JSONObject = newStruct.e
                if (localExperimentData.length() < 1) {
                    return
                }
                val serverExperimentArmData: JSONObject = newStruct.b
                if (serverExperimentArmData.length() < 1) {
                    return
                }
                val newArm: JSONObject? = localExperimentData.optJSONObject(key)
                if (newArm == null) {
                    return
                }
                val newArmChoiceId: String = newArm.optString("choiceId")
                if (newArmChoiceId.isEmpty()) {
                    return
                }

                // Skip the event when this key already has the same choice recorded.
                val assignments = instance.a.c as MutableMap<Any?, Any?>
                // The check and the store happen under one lock, so two runs for the same key and
                // choice cannot both log. Example: with "c1" stored, a new "c1" returns, while a
                // new "c2" replaces it and logs.
                synchronized(assignments) {
                    if (newArmChoiceId == assignments[key]) {
                        return
                    }
                    assignments[key] = newArmChoiceId
                }

                val engagementParams = Bundle()
                engagementParams.putString("arm_key", key)
                // arm_value comes from the server object, while the other fields come from the
                // local arm. A key missing on the server gives an empty string from optString.
                engagementParams.putString("arm_value", serverExperimentArmData.optString(key))
                engagementParams.putString("personalization_id", newArm.optString("personalizationId"))
                // An arm without armIndex is sent as -1.
                engagementParams.putInt("arm_index", newArm.optInt("armIndex", -1))
                engagementParams.putString("group", newArm.optString("group"))
                (analytics as w5.c_2).a("fp", "personalization_assignment", engagementParams)

                // A second event carries only the choice id and is sent after the assignment
                // event.
                val experimentParams = Bundle()
                experimentParams.putString("_fpid", newArmChoiceId)
                (analytics as w5.c_2).a("fp", "_fpc", experimentParams)

                return
            }
            1 -> {
                // Records a non-fatal Flutter error for the open session. The calling thread is
                // captured before any other work.
                val sessionController = target as H5.t_2
                val thread: Thread = Thread.currentThread()
                val accessor = sessionController.h
                val now: Long = System.currentTimeMillis()
                val ctrlSync = accessor.n
                // When the flag in accessor.n is set, the error is dropped without any log line.
                if (ctrlSync != null && ctrlSync.e.get()) {
                    return
                }
                // Truncating division gives seconds since the epoch, for example 12,345 ms gives
                // 12.
                val timestamp: Long = now / 1000L
                val currentSession: String? = accessor.e()
                if (currentSession == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null as Throwable?)
                    return
                }
                val payloadMap = extra as Map<String, String>
                val eventObj = J5.c_2(currentSession, timestamp, payloadMap)
                val reporter = accessor.m
                val trace = "Persisting non-fatal event for session ${currentSession}"

                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", trace, null as Throwable?)
                }
                // reporter.q receives the Flutter error, the captured thread, the type "error",
                // the event built from session, timestamp and payload, and false.
                reporter.q(value as FlutterError, thread, "error", eventObj, false)
                return
            }
            2 -> {
                // Writes the anonymous id file as two framed blocks. The first is a type 0 block
                // holding a 4-byte int 0. The second is a type 1 block holding the text that
                // recordBuilder.i gives for the UUID.
                val owner = target as com.google.firebase.messaging.y_2
                val idValue: UUID = value as UUID
                val recordBuilder: A_2 = extra as A_2

                val fileHandlerImpl = owner.e as I2.d_2
                val targetFile: File = fileHandlerImpl.a.c(fileHandlerImpl.c, fileHandlerImpl.b, "anonymous_id_key")

                // putInt(0) on a 4-byte buffer yields four bytes, so this payload is always 4
                // bytes long and always gets framed.
                val zeroCheckBytes: ByteArray = ByteBuffer.allocate(4).putInt(0).array()
                val loggerRef = fileHandlerImpl.d

                // Each block is a 2-byte type, a 4-byte length and the payload.
                var identityCheckBytes: ByteArray? = null
                if (zeroCheckBytes.size != 0) {
                    // The limit keeps a framed block, which is the payload plus 6 header bytes,
                    // within 10 MiB: 10,485,760 - 6 = 10,485,754. A larger payload is logged
                    // through P_2.I and left unframed.
                    if (zeroCheckBytes.size > (10 * 1024 * 1024 - 6)) {
                        val errorObj = I2.c_2(10 * 1024 * 1024, zeroCheckBytes.size + 6, 1)
                        P_2.I(loggerRef, 4, o2.b_2.MAINTAINER, errorObj, null, false, 56)
                    } else {
                        val lengthVal: Int = zeroCheckBytes.size
                        // ByteBuffer writes big-endian by default. The 4-byte payload becomes a
                        // 10-byte block: type 0 in two bytes, length 4 in four bytes, then the
                        // payload.
                        identityCheckBytes = ByteBuffer.allocate(lengthVal + 6).putShort(0.toShort()).putInt(lengthVal).put(zeroCheckBytes).array()
                    }
                }
                // The text is encoded with the charset N9.a_2.a. An empty result leaves
                // bytesSegmentData null, and then nothing is written.
                val bytesSegment = recordBuilder.i(idValue).toByteArray(N9.a_2.a)

                var bytesSegmentData: ByteArray? = null
                if (bytesSegment.size != 0) {
                    if (bytesSegment.size > (10 * 1024 * 1024 - 6)) {
                        val errorObj = I2.c_2(10 * 1024 * 1024, bytesSegment.size + 6, 1)
                        P_2.I(loggerRef, 4, o2.b_2.MAINTAINER, errorObj, null, false, 56)
                    } else {
                        bytesSegmentData = ByteBuffer.allocate(bytesSegment.size + 6).putShort(1.toShort()).putInt(bytesSegment.size).put(bytesSegment).array()
                    }
                }
                // Both blocks are required. If either is missing or too large, no file is written.
                if (identityCheckBytes == null || bytesSegmentData == null) {
                    return
                }
                // The blocks are joined in order, type 0 first, which is the order the reader in
                // kind 3 expects. The joined bytes go through U2.c_2.e before J2.g_2.a writes them
                // to targetFile with the flag false.
                val flattened = l8.l_2.I(arrayOf(identityCheckBytes, bytesSegmentData))
                val outBuf = U2.c_2.e(flattened, I2.d_2.f, ByteArray(0), ByteArray(0), loggerRef)
                (fileHandlerImpl.e as J2.g_2).a(targetFile, outBuf, false)
                return
            }
            3 -> {
                // Reads the file written by kind 2 and gives the callback in shutdownCallback.b
                // either the UUID or null on any failure.
                val controllerRef = target as com.google.firebase.messaging.y_2
                val initResult: E_2 = value as E_2
                val shutdownCallback: G1_2 = extra as G1_2
                val componentManager = controllerRef.d as I2.d_2
                val keyFile: File = componentManager.a.c(componentManager.c, componentManager.b, "anonymous_id_key")
                // When L4.b_2.X returns false for the file, the callback receives null at once.
                val hasFile: Boolean = L4.b_2.X(keyFile, componentManager.d)
                val callbackFn = shutdownCallback.b as A9.k
                if (!hasFile) {
                    callbackFn.invoke(null)
                    return
                }

                val engine = componentManager.e as c1.e_2
                val rawData: ByteArray = (engine.c as J2.g_2).c(keyFile) as ByteArray
                val parsedList = ArrayList<Any?>()

                // Read consecutive blocks until the data ends or a block is malformed.
                var pos = 0
                // pos always points at the start of the next block's 2-byte type field. Parsing
                // stops at the end of the data or at the first bad block.
                while (pos < rawData.size) {
                    // Fewer than 2 bytes left for the type is logged and ends parsing.
                    val endOffset1 = pos + 2
                    val containerRecord: N2.b_2?
                    if (endOffset1 > rawData.size) {
                        P_2.I(engine.b as o2.c_2, 4, o2.b_2.MAINTAINER, N2.c_2.a, null, false, 56)
                        containerRecord = null
                    } else {
                        val idShort = ByteBuffer.wrap(U2.c_2.b(rawData, pos, endOffset1)).short
                        // The short is looked up through k8.m_2 in N2.e_2.b. A value with no match
                        // is logged together with the value and ends parsing.
                        val segmentEnum = N2.e_2.b.get(k8.m_2(idShort)) as N2.e_2?
                        if (segmentEnum != null) {
                            containerRecord = N2.b_2(endOffset1, segmentEnum)
                        } else {
                            P_2.I(engine.b as o2.c_2, 4, o2.b_2.MAINTAINER, N2.d_2(idShort), null, false, 56)
                            containerRecord = null
                        }
                    }
                    val framePair: N2.b_2?
                    if (containerRecord != null) {
                        val lengthOffset = containerRecord.b
                        val lengthEnd = lengthOffset + 4
                        val dataRecord: N2.b_2?
                        if (lengthEnd > rawData.size) {
                            P_2.I(engine.b as o2.c_2, 4, o2.b_2.MAINTAINER, N2.c_2.a, null, false, 56)
                            dataRecord = null
                        } else {
                            // The stored length is added to the offset just after the length
                            // field. A block at pos 0 with length 4 has its data in bytes 6 to 10,
                            // and the next block starts at 10.
                            val dataEnd = ByteBuffer.wrap(U2.c_2.b(rawData, lengthOffset, lengthEnd)).int + lengthEnd
                            dataRecord = N2.b_2(dataEnd, U2.c_2.b(rawData, lengthEnd, dataEnd))
                        }
                        if (dataRecord != null) {
                            val entType = containerRecord.a as N2.e_2
                            val dataBytes = dataRecord.a as ByteArray
                            val msgLogger = engine.b as o2.c_2
                            framePair = N2.b_2(dataRecord.b, N2.a_2(entType, dataBytes, msgLogger))
                        } else {
                            framePair = null
                        }
                    } else {
                        framePair = null
                    }
                    // A null frame means the data was short or malformed. Blocks parsed so far are
                    // kept and counted below.
                    if (framePair == null) {
                        break
                    }
                    parsedList.add(framePair.a)
                    pos = framePair.b
                }
                val listSize = parsedList.size
                // Exactly one block per value of N2.e_2 is required. Too few or too many blocks is
                // logged with both counts, and the callback receives null.
                val expectedCount = N2.e_2.values().size
                if (listSize != expectedCount) {
                    P_2.I(componentManager.d, 5, o2.b_2.MAINTAINER, I2.c_2(listSize, expectedCount, 0), null, false, 56)
                    callbackFn.invoke(null)
                    return
                }
                val resultPair: W2.a_2?
                if ((parsedList[0] as N2.a_2).a != N2.e_2.VERSION_CODE && (parsedList[1] as N2.a_2).a != N2.e_2.DATA) {
                    P_2.I(componentManager.d, 5, o2.b_2.MAINTAINER, I2.b_2.a, null, false, 56)
                    resultPair = null
                } else {
                    val firstItem = parsedList[0] as N2.a_2
                    val secondItem = parsedList[1] as N2.a_2
                    // getInt on fewer than 4 bytes throws BufferUnderflowException, which is not
                    // caught in this branch. The second block is decoded with N9.a_2.a and passed
                    // to initResult.b.
                    val verInt = ByteBuffer.wrap(firstItem.b).int
                    val uid = initResult.b(String(secondItem.b, N9.a_2.a))
                    resultPair = W2.a_2(verInt, uid)
                }
                if (resultPair == null) {
                    callbackFn.invoke(null)
                    return
                }
                // resultPair.b is cast to UUID, so initResult.b must return a UUID for the decoded
                // text.
                callbackFn.invoke(resultPair.b as UUID)
                return
            }
            4 -> {
                // Collects the app's name, its options, the value of k() and the plugin constants
                // into J7.o_2 and passes it to reply1.b. A missing name or missing constants is
                // raised as IllegalStateException and routed to reply1.a.
                val app = value as s5.g_2
                val reply1: W4.i_2 = extra as W4.i_2

                try {
                    app.a()
                    val mainName = app.b
                    app.a()
                    val options = J7.c_2.c(app.c)
                    val lVal = app.k()
                    val pluginMap = c1.f_2.b(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app)) as Map<String, Any?>?
                    val builder = J7.o_2()

                    if (mainName == null) {
                        throw IllegalStateException("Nonnull field \"name\" is null.")
                    }
                    builder.a = mainName
                    builder.b = options
                    builder.c = lVal
                    if (pluginMap == null) {
                        throw IllegalStateException("Nonnull field \"pluginConstants\" is null.")
                    }
                    builder.d = pluginMap

                    reply1.b(builder)
                } catch (innerError: Exception) {
                    reply1.a(innerError)
                }
                return
            }
            5 -> {
                val errorCallback: W4.i_2 = value as W4.i_2
                val appRef = extra as s5.g_2
                val overrideConfig = target as K7.e_2

                try {
                    val resultMap: java.util.AbstractMap<String, Any?> = G7.a_2(0)
                    appRef.a()
                    // Only the app named "[DEFAULT]" receives the collection flag. Any other app
                    // is answered with an empty map.
                    if (appRef.b == "[DEFAULT]") {
                        resultMap["isCrashlyticsCollectionEnabled"] = K7.e_2.a(overrideConfig, s5.g_2.e())
                    }
                    errorCallback.b(resultMap)
                } catch (genError: Exception) {
                    errorCallback.a(genError)
                }
                return
            }
            6 -> {
                val firebaseApp = value as s5.g_2
                val pendingCompletion = extra as W4.i_2
                try {
                    // The reply is L7.b_2.c's map of the Remote Config instance plus a
                    // "parameters" entry built from remoteConfig.b(). Copying into a HashMap adds
                    // that entry without touching the map L7.b_2.c returned.
                    val remoteConfig = (firebaseApp.c(z6.k::class.java) as z6.k).a()
                    val outputMap = L7.b_2.c(remoteConfig)
                    val responseMap = HashMap(outputMap)
                    responseMap["parameters"] = L7.b_2.d(remoteConfig.b())
                    pendingCompletion.b(responseMap)
                } catch (error: Exception) {
                    pendingCompletion.a(error)
                }
            }
            7 -> {
                // Converts a map of defaults to strings before passing them to Remote Config.
                // Inside the loop, value is the entry's value and hides the class field of the
                // same name.
                val instance = target as Map<*, *>
                val remoteConfig: z6.d_2 = value as z6.d_2
                val newRes: W4.i_2 = extra as W4.i_2
                try {
                    val builder = T0.e_2(0)
                    builder.a = HashMap()
                    // Numbers are stored as their string form; other types are skipped.
                    for ((key, value) in instance.entries) {
                        // Example: Int 5 becomes "5", Double 1.5 becomes "1.5", and null stays
                        // null. A non-String key throws ClassCastException, which goes to
                        // newRes.a.
                        if (value is String) {
                            builder.a[key as String] = value
                        } else if (value is Long) {
                            builder.a[key as String] = java.lang.Long.toString(value)
                        } else if (value is Int) {
                            builder.a[key as String] = java.lang.Long.toString(value.toLong())
                        } else if (value is Double) {
                            builder.a[key as String] = java.lang.Double.toString(value)
                        } else if (value == null) {
                            builder.a[key as String] = null
                        }
                    }

                    val settings = v7.g_2(builder)
                    // The settings are wrapped in a d_2 of kind 5 on remoteConfig. An exception
                    // from c1.f_2.b or c1.f_2.d here skips newRes.b(null) and reaches newRes.a.
                    val setDefaultsTask = d_2(remoteConfig, 5, settings)
                    c1.f_2.b(c1.f_2.d(remoteConfig.b, setDefaultsTask))
                    newRes.b(null)
                } catch (e: Exception) {
                    newRes.a(e)
                }
            }
            8 -> {
                // Passes inQueryId to the Firestore instance's i method and answers null on
                // success. Any exception is routed through f6.b_2.D along with the reply.
                val channel = target as M7.m_2
                val inQueryId = value as String
                val temp: J7.h_2 = extra as J7.h_2

                try {
                    c1.f_2.b(M7.f_2.a(channel).i(inQueryId))
                    temp.success(null)
                } catch (e: Exception) {
                    f6.b_2.D(temp, e)
                }
            }
            9 -> {
                val requestTarget: M7.m_2 = target as M7.m_2
                val req: M7.j_2 = value as M7.j_2
                val respTarget: J7.g_2 = extra as J7.g_2

                try {
                    val firestore: FirebaseFirestore = M7.f_2.a(requestTarget)
                    // The document path comes from req.a. The value c1.f_2.b returns for
                    // docRef.b() is sent as the reply.
                    val docRef: b6.m_2 = firestore.d(req.a)
                    val writeTask = docRef.b()
                    respTarget.success(c1.f_2.b(writeTask) as Void?)
                } catch (e: Exception) {
                    f6.b_2.D(respTarget, e)
                }
            }
            10 -> {
                val sourceRef: M7.m_2 = target as M7.m_2
                val setReq: M7.j_2 = value as M7.j_2
                val setCb: J7.j_2 = extra as J7.j_2

                try {
                    val document = M7.f_2.a(sourceRef).d(setReq.a)
                    val data = setReq.b
                    // A null data map throws NullPointerException here, which is reported through
                    // setCb.
                    Objects.requireNonNull(data)
                    val merge = setReq.c.a
                    val setTask: W4.h_2
                    // merge set to true wins over mergeFields. Only when merge is null or false
                    // are the listed fields, decoded by c1.f_2.D, used. With neither set, the
                    // option b0_2.c is used.
                    if (merge != null && merge) {
                        setTask = document.e(data, b0_2.d)
                    } else {
                        val mergeFields = setReq.c.b
                        setTask = if (mergeFields != null) {
                            document.e(data, b0_2.a(c1.f_2.D(mergeFields)))
                        } else {
                            document.e(data, b0_2.c)
                        }
                    }
                    setCb.success(c1.f_2.b(setTask) as Void?)
                } catch (e: Exception) {
                    f6.b_2.D(setCb, e)
                }
            }
            11 -> {
                val identifier: M7.j_2 = target as M7.j_2
                val firestoreInstance: M7.m_2 = value as M7.m_2
                val callback: J7.f_2 = extra as J7.f_2

                try {
                    // identifier.d chooses the read source. identifier.e controls how c1.f_2.M
                    // converts the snapshot for the reply.
                    val source = c1.f_2.G(identifier.d)
                    val snapshot = c1.f_2.b(M7.f_2.a(firestoreInstance).d(identifier.a).c(source)) as b6.o_2
                    callback.success(c1.f_2.M(snapshot, c1.f_2.F(identifier.e)))
                } catch (error: Exception) {
                    f6.b_2.D(callback, error)
                }
            }
            12 -> {
                val supervisor: M7.m_2 = target as M7.m_2
                val commandList = value as List<M7.w_2>
                val finalCallback: J7.k = extra as J7.k

                val fsInstance: FirebaseFirestore
                val executionObj: F1_2
                val collectedResults: ArrayList<Any?>
                val txnErrorFallback: FirebaseFirestore
                val commands: Iterator<M7.w_2>
                try {
                    // A setup failure is reported once and ends the branch before any command is
                    // read.
                    fsInstance = M7.f_2.a(supervisor)
                    fsInstance.k.x()
                    executionObj = F1_2(fsInstance)
                    collectedResults = executionObj.d as ArrayList<Any?>
                    txnErrorFallback = executionObj.c as FirebaseFirestore
                    commands = commandList.iterator()
                } catch (initError: Exception) {
                    f6.b_2.D(finalCallback, initError)
                    return
                }

                // Each pass reads one command and queues it. The first failure is reported and
                // returns, so executionObj.f() is never reached and nothing queued is committed.
                while (true) {
                    val command: M7.w_2
                    val dArgs: Map<String, Any?>?
                    val dRefPayload: b6.m_2
                    val codec: Int
                    try {
                        if (!commands.hasNext()) {
                            // Every operation is queued; commit the batch.
                            c1.f_2.b(executionObj.f())
                            finalCallback.success(null)
                            return
                        }
                        command = commands.next()
                        val operationCode = command.a
                        // An operation code of 0 is rejected with NullPointerException before any
                        // path is resolved.
                        if (operationCode == 0) {
                            throw NullPointerException()
                        }
                        val dPathMap = command.b
                        Objects.requireNonNull(dPathMap)
                        dArgs = command.c
                        dRefPayload = fsInstance.d(dPathMap)
                        // codec is matched against 1, 2 and 3 below. Any other value queues
                        // nothing, and the loop moves to the next command.
                        codec = x.e_2.d(operationCode)
                    } catch (opError: Exception) {
                        f6.b_2.D(finalCallback, opError)
                        return
                    }
                    val dPathVal = dRefPayload.a_4
                    try {
                        when (codec) {
                            1 -> {
                                // Update of an existing document
                                Objects.requireNonNull(dArgs)
                                // Update and delete add their mutations straight to
                                // collectedResults, the batch's own list. A set goes through
                                // executionObj.k instead.
                                val parsed = txnErrorFallback.h.y(dArgs)
                                txnErrorFallback.k(dRefPayload)
                                executionObj.q()
                                val precondition = i6.m_2.a(true)
                                collectedResults.add(i6.l_2(dPathVal, parsed.a, parsed.b, precondition, parsed.c))
                            }
                            2 -> {
                                // Set, optionally merged
                                val updatePack = command.d
                                // A set command must carry its options, so a null command.d fails
                                // the whole batch. As with single sets, merge true wins over the
                                // field list.
                                Objects.requireNonNull(updatePack)
                                val mergeFlag = updatePack.a
                                if (mergeFlag != null && mergeFlag) {
                                    Objects.requireNonNull(dArgs)
                                    executionObj.k(dRefPayload, dArgs, b0_2.d)
                                } else {
                                    val nameArray = updatePack.b
                                    if (nameArray != null) {
                                        val fieldNamesDecoded = c1.f_2.D(nameArray)
                                        Objects.requireNonNull(dArgs)
                                        executionObj.k(dRefPayload, dArgs, b0_2.a(fieldNamesDecoded))
                                    } else {
                                        Objects.requireNonNull(dArgs)
                                        executionObj.k(dRefPayload, dArgs, b0_2.c)
                                    }
                                }
                            }
                            3 -> {
                                // Delete
                                txnErrorFallback.k(dRefPayload)
                                executionObj.q()
                                collectedResults.add(i6.e_2(dPathVal, i6.m_2.c))
                            }
                        }
                    } catch (opError: Exception) {
                        f6.b_2.D(finalCallback, opError)
                        return
                    }
                }
            }
            13 -> {
                // Updates one document from the map in beta.b. A null map, or a key that is
                // neither String nor field path, fails through gamma.
                val alpha = target as M7.m_2
                val beta = value as M7.j_2
                val gamma = extra as J7.k

                try {
                    val docRef = M7.f_2.a(alpha).d(beta.a)
                    val opData = beta.b
                    Objects.requireNonNull(opData)

                    // Keys may be field names or field paths.
                    val newMap = HashMap<b6.r, Any?>()
                    for (keyObj in (opData as Map<*, *>).keys) {
                        if (keyObj is String) {
                            newMap[b6.r.b(keyObj)] = opData[keyObj]
                        } else if (keyObj is b6.r) {
                            newMap[keyObj] = opData[keyObj]
                        } else {
                            throw IllegalArgumentException("Invalid key type in update data. Supported types are String and FieldPath.")
                        }
                    }
                    // The first pair is passed directly, the rest as alternating paths and values.
                    val firstKey = newMap.keys.iterator().next()
                    // next() above throws NoSuchElementException for an empty map, and that
                    // exception is reported through gamma. Example: {"a":1, "b":2} may give "a",1
                    // as the first pair and ["b",2] as the rest. HashMap iteration order decides
                    // which pair comes first.
                    val firstFieldValue = newMap[firstKey]
                    val tmpRest = ArrayList<Any?>()
                    for (restKey in newMap.keys) {
                        if (restKey != firstKey) {
                            tmpRest.add(restKey)
                            tmpRest.add(newMap[restKey])
                        }
                    }

                    val task = docRef.f(firstKey, firstFieldValue, *tmpRest.toTypedArray())
                    gamma.success(c1.f_2.b(task) as Void?)
                } catch (err: Exception) {
                    f6.b_2.D(gamma, err)
                }
            }
            14 -> {
                // Kinds 14, 15 and 16 read value and extra themselves in the private methods
                // below.
                this.callFunction()
                return
            }
            15 -> {
                this.setMessagingAutoInit()
                return
            }
            16 -> {
                this.initEmojiCompat()
                return
            }
            17 -> {
                // The container's transition for the view is ended before blockInit is passed to
                // blockInit.c.a.c.
                val container = target as ViewGroup
                val blockInit = extra as androidx.fragment.app.e_2
                container.endViewTransition(value as View)
                blockInit.c.a.c(blockInit)
                return
            }
            18 -> {
                val transitionEffect = extra as androidx.fragment.app.m_2
                val inFragment = (target as D0_2).c
                val outFragment = (value as D0_2).c
                val transitionImpl: t0_2 = o0_2.a
                // When flag o is set, the outgoing fragment is used; otherwise the incoming one is
                // used.
                if (transitionEffect.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                return
            }
            19 -> {
                // Focuses the panel on a chosen flight. It moves the map, stores the flight in the
                // panel and the feed manager, requests details, restarts polling when fm.L is set,
                // and updates the optional banner held in extra.
                val panel = target as FlightPanel
                val flight = value as FlightData

                panel.f0 = null
                val map = panel.X
                // A null map skips the camera move without error.
                map?.I(ka.l_2.x(LatLng(flight.getLatitude(), flight.getLongitude()), 9.0f))
                val uniqueId = flight.uniqueID
                val fm = panel.d
                fm.J = uniqueId
                // panel.d0 and fm.J hold the same id. The detail callback built below receives the
                // panel and that id.
                panel.d0 = uniqueId
                panel.j0 = flight
                panel.k0 = FR24Flight(flight)

                val flightId = panel.d0
                val flightDetails = panel.j0
                if (flightDetails != null) {
                    // Details are requested after j0 has been set above, so flightDetails is the
                    // flight just chosen.
                    fm.j(true, flightDetails, com.google.firebase.iid.i_2(panel, flightId))
                }
                panel.c0 = true
                panel.m()

                val map2 = panel.X
                if (map2 != null) {
                    fm.D = com.dalrevio.sdk.internal.stuff.b_2.c(map2)
                    fm.d()
                }

                if (fm.L) {
                    // Re-register the feed listener and start polling.
                    val listener = panel.H0
                    val listenerList = fm.h
                    // Removing before adding keeps the listener from being added twice when it was
                    // already registered.
                    listenerList.remove(listener)
                    listenerList.add(listener)
                    fm.r.set(false)
                    fm.P = SystemClock.elapsedRealtime()
                    // The poll task is created on first use and reused afterwards. Its b flag
                    // prevents it from being posted again while set.
                    var task = fm.i
                    if (task == null) {
                        task = m0_2()
                        fm.i = task
                    }
                    val internalHandler = fm.j
                    task.c = internalHandler
                    task.d = fm
                    if (!task.b) {
                        task.b = true
                        internalHandler.post(task)
                    }
                }

                // extra is optional here. A null config skips all banner updates.
                val adConfig = extra as A8.a_2?
                if (adConfig != null) {
                    val reqObj = adConfig.b as P3.c_2
                    val mapContent = mapOf("loading" to false)
                    val bannerChannel = reqObj.c
                    bannerChannel.a("onLoading", mapContent, null)
                    reqObj.f.setVisibility(View.VISIBLE)
                    val shouldInflate = reqObj.i
                    // reqObj.i decides whether view e is shown or removed from layout.
                    if (shouldInflate) {
                        reqObj.e.setVisibility(View.VISIBLE)
                    } else {
                        reqObj.e.setVisibility(View.GONE)
                    }
                    val flightFragment = reqObj.g
                    if (flightFragment != null) {
                        // The banner is sent the displayed flight number, which is null when k0 is
                        // absent.
                        flightFragment.k().a.c0 = true
                        val infoCopy = flightFragment.k().a.k0
                        val flightNumber = infoCopy?.getFlightNumber()
                        bannerChannel.a("onFlightDisplayed", mapOf("flightNumber" to flightNumber), null)
                        Log.d("CysaTixNativeView", "Aircraft is visible")
                    }
                }
                return
            }
            20 -> {
                // Applies the image only when the panel holds flight data whose uniqueID passes
                // N9.o_2.X against flightId.
                val imageFetcherCallback = target as DetailCallback
                val flightId = value as String
                val bitmap = extra as Bitmap

                val holder = imageFetcherCallback.a
                val flightPayload = holder.j0
                if (flightPayload != null && N9.o_2.X(flightPayload.uniqueID, flightId)) {
                    holder.c(bitmap)
                }
                return
            }
            21 -> {
                val dataSet = value as FlightFeedManager
                val callback = extra as v0_2
                // A null bitmap does nothing. Otherwise the bitmap is passed to dataSet.N.k with
                // callback.d, then shown under the same check as kind 20.
                val bitmap = target as Bitmap?

                if (bitmap != null) {
                    dataSet.N.k(callback.d as String, bitmap)
                }
                val flightId = callback.c as String
                val panelObj = (callback.e as DetailCallback).a
                val flightInfo = panelObj.j0
                if (flightInfo != null && N9.o_2.X(flightInfo.uniqueID, flightId) && bitmap != null) {
                    panelObj.c(bitmap)
                }
                return
            }
            22 -> {
                val controller = target as BrazeFeedFragment
                val listView = extra as ListView
                val feedEvent = value as FeedUpdatedEvent

                // Kinds 22 to 24, 26 and 27 only pass their three inputs to static helpers of the
                // named classes.
                BrazeFeedFragment.n(listView, feedEvent, controller)
                return
            }
            23 -> {
                val listView = extra as ListView
                val feedEvent = value as FeedUpdatedEvent
                val fragment = target as BrazeXamarinFormsFeedFragment

                BrazeXamarinFormsFeedFragment.e(listView, feedEvent, fragment)
                return
            }
            24 -> {
                val binder = target as View
                val sender = value as InAppMessageImmersiveBaseView
                val constraints = extra as ViewParent

                InAppMessageImmersiveBaseView.b(binder, sender, constraints)
                return
            }
            25 -> {
                val dataload = value as Intent
                val resolver = extra as W4.i_2
                val service = target as com.google.firebase.messaging.g_2

                // finally completes resolver with null even when handleIntent throws. The
                // exception still leaves run afterwards.
                try {
                    service.handleIntent(dataload)
                } finally {
                    resolver.b(null)
                }
                return
            }
            26 -> {
                val source = target as Context
                val answer = value as MParticle.ResetListener
                val proc = extra as HandlerThread

                MParticle.b(source, answer, proc)
                return
            }
            27 -> {
                val kitManager = target as KitManagerImpl
                val volatileVal = value as JSONArray
                val resolver = extra as KitsLoadedCallback

                KitManagerImpl.a(kitManager, volatileVal, resolver)
                return
            }
            28 -> {
                val dispatcher = target as e6.b_2
                val sent = value
                val payload = extra as b6.F_2

                // Delivery is skipped while dispatcher.c is set.
                if (!dispatcher.c) {
                    dispatcher.b.a(sent, payload)
                }
                return
            }
            else -> {
                // Writes a list of mutations locally and records extra as the completion to
                // resolve for the resulting batch.
                val store = (target as e6.p_2).i
                store.a("writeMutations")
                val internalStore = store.b as g6.o_2
                val timestamp = s5.o_2(Date())

                // The set collapses repeated batch.a values, so several mutations sharing one a
                // contribute a single entry.
                val keysList = HashSet<Any?>()
                val op = value as List<i6.h_2>
                for (batch in op) {
                    keysList.add(batch.a)
                }

                val wrapper = e6.n_2(internalStore, keysList, op, timestamp, 1)
                // The wrapper runs through G under the given label. The result's a becomes the
                // batch id, and its b is passed to store.d below.
                val result = internalStore.a.G("Locally write mutations", wrapper) as g6.h_2
                val batchId = result.a

                // Remember the caller's completion source under the batch id for the current user.
                val pendingWrites = store.i as HashMap<Any?, Any?>
                // Completions are grouped by store.l. The inner map for a given store.l is created
                // on first use.
                var resMap = pendingWrites[store.l as c6.c_2] as MutableMap<Any?, Any?>?
                if (resMap == null) {
                    resMap = HashMap()
                    pendingWrites[store.l as c6.c_2] = resMap
                }
                // A repeated batch id under the same store.l replaces the earlier completion.
                resMap[batchId] = extra as W4.i_2

                // store.d runs with the result's b and null, and only then is the c method of
                // store.c called.
                store.d(result.b, null)
                (store.c as k6.q_2).c()
                return
            }
        }
    }

    /**
     * Hands a font-based loader and the executor to EmojiCompat. Any failure, including a device
     * with no font provider, goes to loaderCallback.D and shuts the executor down so its threads
     * do not linger.
     */
    private fun initEmojiCompat() {
        val instance = target as a0.l_2
        val loaderCallback = value as ra.b_2
        val executor = extra as ThreadPoolExecutor

        try {
            val fontConfig: a0.f_2 = ka.l_2.f(instance.a) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

            val loader = fontConfig.b as a0.p_2
            // The executor is assigned while holding the lock on loader.d, so other code locking
            // the same object sees the new value.
            synchronized(loader.d as Any) {
                loader.f = executor
            }

            (fontConfig.b as a0.h_2).a(a0.k(loaderCallback, executor))
        } catch (err: Throwable) {
            loaderCallback.D(err)
            executor.shutdown()
        }
    }

    private fun setMessagingAutoInit() {
        // Sets the messaging auto-init flag from arguments["enabled"] and replies with the flag as
        // read back. A missing or non-Boolean value fails through result.a.
        val arguments = value as Map<String, Any?>
        val result = extra as W4.i_2

        try {
            val fm = FirebaseMessaging.getInstance()
            val enabledVal = arguments["enabled"]
            Objects.requireNonNull(enabledVal)
            fm.setAutoInitEnabled(enabledVal as Boolean)

            val initMap: java.util.AbstractMap<String, Any?> = G7.a_2(0)
            initMap["isAutoInitEnabled"] = fm.isAutoInitEnabled()

            result.b(initMap)
        } catch (failure: Exception) {
            result.a(failure)
        }
    }

    private fun callFunction() {
        // Calls a Cloud Function named by functionName, or by functionUri when no name is given,
        // and replies with the result's a. Every failure, from argument casts to the call itself,
        // goes to cb.a.
        val arguments = value as Map<String, Any?>
        val cb: W4.i_2 = extra as W4.i_2

        try {
            val options = P7.a_2.a(arguments)
            val functionName = arguments["functionName"] as String?
            val functionUri = arguments["functionUri"] as String?
            val origin = arguments["origin"] as String?
            val timeoutMillis = arguments["timeout"] as Int?
            val limitedUseToken = arguments["limitedUseAppCheckToken"]
            // limitedUseAppCheckToken is required and must be a Boolean, or the cast fails.
            Objects.requireNonNull(limitedUseToken)
            val limitedUse = limitedUseToken as Boolean
            val parameters: Any? = arguments["parameters"]

            if (origin != null) {
                // Uri.getPort returns -1 when origin has no port. An origin without a host fails
                // at !! with NullPointerException.
                val uri = Uri.parse(origin)
                val hostname = uri.host
                val port = uri.port
                options.i = M5.a_2(hostname!!, port)
            }

            val token = s5.b_2(limitedUse)
            val callable: c1.i_2

            if (functionName != null) {
                callable = c1.i_2(options, functionName, m6.j_2(token))
            } else {
                if (functionUri == null) {
                    throw IllegalArgumentException("Either functionName or functionUri must be set")
                }
                // An invalid URL throws MalformedURLException, which is reported through cb.a.
                val url = URL(functionUri)
                callable = c1.i_2(options, url, m6.j_2(token))
            }

            if (timeoutMillis != null) {
                // timeout is read as an Int in milliseconds, so 5000 means five seconds. It is
                // stored with its unit on the callable's m6.j_2 before the call is made.
                val timeoutValue = timeoutMillis.toLong()
                val timeUnit = TimeUnit.MILLISECONDS
                val internal = callable.e as m6.j_2
                internal.a = timeoutValue
                internal.b = timeUnit
            }

            val firebaseResult = c1.f_2.b(callable.u(parameters)) as m6.l_2
            cb.b(firebaseResult.a)
        } catch (exc: Exception) {
            cb.a(exc)
        }
    }
}
