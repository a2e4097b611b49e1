/*
 * Holds one role-specific object in target and picks behaviour from the integer type tag. Each
 * method casts target to the object it needs: a task registry, a flight task whose cab data and
 * trail colours are parsed here, toolbar and menu objects, a streaming call fed by HTTP responses,
 * a method result, a text input handler, or a notification data Bundle read with "gcm.n." to
 * "gcm.notification." key fallback. The constructors and the companion factory pair each tag with
 * a matching target. Calling a method meant for another role makes its cast fail. The companion
 * also maps network capabilities to transport names and shortens notification keys for log
 * messages.
 */
package app.holder

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.autofill.AutofillValue
import android.widget.TextView
import androidx.recyclerview.widget.Y_2
import app.auth.Credential
import app.bytes.ByteSequence
import app.call.HttpCall
import app.channel.MethodCall
import app.channel.MethodCallHandler
import app.channel.MethodResult
import app.compat.CompatDelegate
import app.compat.ToolbarBar
import app.crypto.EngineFactory
import app.crypto.EngineSource
import app.embedding.EditingState
import app.embedding.InputConfiguration
import app.embedding.ReplyResult
import app.emoji.TextViewHelper
import app.flight.FlightDetailsTask
import app.functions.ErrorCode
import app.functions.FunctionsError
import app.functions.StreamingCall
import app.http.HttpCallback
import app.http.HttpResponse
import app.inject.Factory
import app.json.Gson
import app.json.GsonBuilder
import app.keys.KeyAccess
import app.map2.ResponseListener
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.PresenterCallback
import app.menu.SubMenuModel
import app.metadata.ArgumentVisitor
import app.metadata.ArrayVisitor
import app.module.ApplicationModule
import app.names.Identifier
import app.names.QualifiedId
import app.primitives.Primitives
import app.queue.ChannelFactory
import app.request.TaskRequest
import app.sdk.SdkPlugin
import app.sdkbridge.SdkBridge
import app.serial.Serializer
import app.settings.AppSettings
import app.status.HttpStatus
import app.stream.StreamOwner
import app.support.DelegatingCallback
import app.task.DeferredTask
import app.task.TaskRegistry
import app.task.TaskStore
import app.token.TypeToken
import app.trail.TrailColorScale
import app.values.LiteralValue
import app.visitors.ArrayCollector
import app.widget.MenuPresenter
import app.widget.PanelHandler
import app.work.TaskEntry
import app.work.TaskExecutor
import app.work.TaskStatus
import com.dalrevio.sdk.internal.entity.CabData
import com.dalrevio.sdk.internal.entity.CabDataTrail
import com.google.android.gms.internal.measurement.F1_2
import io.flutter.plugin.editing.e_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.InterruptedIOException
import java.io.StringReader
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.NoSuchPaddingException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * target is the only state, and it is mutable. type is only consulted directly by onMenuOpened and
 * onMenuItemsClosed, where 16 selects the CompatDelegate path.
 */
class DispatchHolder(@JvmField val type: Int, @JvmField var target: Any?) :
    com.dexterous.flutterlocalnotifications.h_2, ArgumentVisitor, Factory, TaskStore, ResponseListener,
    PresenterCallback, MenuCallback, MethodCallHandler, HttpCallback, PanelHandler, EngineSource {

    /**
     * The Boolean is ignored and target stays null, so any method here that casts target fails for
     * this instance.
     */
    constructor(type: Int, z: Boolean) : this(type, target = null)
    /**
     * The owner argument is not used; the target is the channel built by ChannelFactory.create
     * with these fixed arguments.
     */
    constructor(owner: StreamOwner) : this(2, ChannelFactory.create(-1, null, 6))
    constructor(settings: AppSettings) : this(23, TrailColorScale(24, settings))
    constructor(z: Boolean) : this(1, AtomicBoolean(z))
    /**
     * Throws a NullPointerException with message "data" on a null bundle. Otherwise it keeps its
     * own Bundle copy, so later puts into the caller's Bundle are not seen by getParam.
     */
    constructor(bundle: Bundle?) : this(7, Bundle(bundle ?: throw NullPointerException("data")))
    constructor(view: TextView) : this(5, TextViewHelper(view))
    /**
     * The target depends on the tag: 8 gives a LinkedHashMap, 12 a TaskRegistry (needed by
     * getEntries and addEntry), 13 a LinkedHashSet, and any other tag an AtomicLong.
     */
    constructor(type: Int) : this(type, when (type) {
        8 -> LinkedHashMap<Any?, Any?>()
        12 -> TaskRegistry(0)
        13 -> LinkedHashSet<Any?>()
        else -> AtomicLong()
    })

    override fun getHeaderList(headers: TaskRequest): MutableList<Any?>? {
        return null
    }

    override fun getPriority(headers: TaskRequest): Int {
        return 1
    }

    override fun onRequestFinished(request: TaskRequest) {
    }

    /**
     * Copies the key's HashSet into a new ArrayList, so the caller can change the result without
     * touching the registry. An unknown or null key yields the shared immutable empty list.
     */
    override fun getEntries(key: String?): MutableList<Any?> {
        val concurrentTasks = (target as TaskRegistry)
        val tasks: HashSet<*>? = concurrentTasks.tasksByKey.get(key) as HashSet<*>?
        return if (tasks != null) ArrayList<Any?>(tasks) else Collections.emptyList()
    }

    override fun getStatus(key: String?): TaskStatus {
        return TaskStatus.DEFAULT
    }

    /**
     * Delegates straight to the registry; how duplicates are handled is left to TaskRegistry.add.
     */
    override fun addEntry(newTask: TaskEntry) {
        val concurrentTasks = (target as TaskRegistry)
        concurrentTasks.add(newTask)
    }

    override fun getDefaultStatus(headers: TaskRequest): TaskStatus? {
        return TaskStatus.DEFAULT
    }

    /**
     * On status 200 it parses the body into CabData, colours each trail point, reverses the trail
     * and posts a DeferredTask to the task's handler. Any exception, including parse errors, is
     * printed and the post is skipped.
     */
    override fun onCabDataLoaded(serviceCode: Int, body: String?) {
        val task = (target as FlightDetailsTask)
        try {
            if (serviceCode == 200) {
                val gsonBuilder = GsonBuilder()
                // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted
                // names.
                gsonBuilder.lenient = true
                val gson: Gson = gsonBuilder.create()
                val typeToken = TypeToken<CabData>(CabData::class.java)
                // A null body stores null, and the !! on the next line then throws; the outer
                // catch handles that like any other failure.
                task.cabData = Primitives.wrap(CabData::class.java).cast(if (body == null) null else gson.fromJson(StringReader(body), typeToken))
                val trail: ArrayList<CabDataTrail> = task.cabData!!.trail
                if (trail.size > 0) {
                    // Read before the reversal at the end, so lastTimestamp is the ts of the first
                    // point in received order.
                    task.cabData!!.lastTimestamp = trail[0].ts
                    for (i in trail.indices) {
                        // The first point is compared with the current UTC time in epoch seconds,
                        // and every later point with its predecessor. For example, if now is 1000
                        // and the trail ts values are 940 and 900, the gaps are 60 and 40.
                        val previousTimestamp: Long = if (i >= 1) trail[i - 1].ts.toLong() else (Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time / 1000).toInt().toLong()
                        val timeDiff = previousTimestamp - trail[i].ts
                        var trailIcolor: Int = Int.MIN_VALUE
                        // If the gap exceeds task.maxGap, the point keeps Int.MIN_VALUE as its
                        // colour.
                        if (timeDiff <= task.maxGap) {
                            val trailColorScale: TrailColorScale = task.colorScale
                            val alt = trail[i].alt
                            // Converts feet to metres and rounds, for example 10000 ft becomes
                            // 3048 m.
                            val altMeters = Math.round(alt * 0.3048).toInt()
                            // Entries are visited in the TreeMap's own key order, and the first
                            // key at or below altMeters wins. With keys visited as 3000, 1000, 0,
                            // altMeters 3048 picks 3000. A negative altitude matches none of them
                            // and keeps Int.MIN_VALUE.
                            for (entry in (trailColorScale.data as TreeMap<*, *>).entries) {
                                val key = entry.key as Int
                                if (altMeters >= key) {
                                    // parseColor throws IllegalArgumentException on a malformed
                                    // colour string, which aborts the whole load through the outer
                                    // catch.
                                    trailIcolor = Color.parseColor(entry.value.toString())
                                    break
                                }
                            }
                        }
                        trail[i].color = trailIcolor
                    }
                    // Reversal happens after colouring because the gap logic indexes the trail in
                    // received order.
                    Collections.reverse(trail)
                }
                // Thread.interrupted also clears the flag. The thrown InterruptedException is
                // caught below, so an interrupted load never posts its result.
                if (Thread.interrupted()) {
                    throw InterruptedException()
                }
                task.handler.post(DeferredTask(4, this))
            } else {
                task.callback.fragment.map
            }
        } catch (e: Exception) {
            e.printStackTrace()
            task.callback.fragment.map
        }
    }

    override fun onError(errorMessage: String, e: IOException?) {
        val callback = (target as FlightDetailsTask).callback
        val map2Fragment = callback.fragment
        val fr24Map = map2Fragment.map
    }

    override fun onReset() {
    }

    /**
     * If the overflow menu is showing, the window callback is told the panel closed. Otherwise
     * onMenuOpened runs only when onPreparePanel returns true.
     */
    override fun onPanelOpen(menu: MenuModel) {
        val arrow = (target as ToolbarBar)
        val showing = arrow.decorToolbar.toolbar.isOverflowMenuShowing()
        val windowCallback = arrow.windowCallback
        if (showing) {
            windowCallback.onPanelClosed(108, menu)
        } else if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
    }

    override fun createChild(histogrammer: QualifiedId, config: Identifier): ArgumentVisitor? {
        return null
    }

    override fun onBind(topic: Identifier, pickList: LiteralValue) {
    }

    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
        return false
    }

    /**
     * Tag 16 forwards to the window callback and returns true even when that callback is null.
     * Other tags return false for the presenter's root menu and for a missing presenter callback,
     * and forward submenus to it.
     */
    override fun onMenuOpened(menu: MenuModel): Boolean {
        return when (type) {
            16 -> {
                val window = (target as CompatDelegate).window.callback
                window?.onMenuOpened(108, menu)
                true
            }

            else -> {
                val decorToolbar = target as MenuPresenter
                val rootMenu = decorToolbar.menu
                if (menu !== rootMenu) {
                    val callback: PresenterCallback? = decorToolbar.callback
                    callback?.onMenuOpened(menu) ?: false
                } else {
                    false
                }
            }
        }
    }

    /**
     * For a submenu, the whole tree is closed from its root with close(false) before the presenter
     * callback hears about the closed menu.
     */
    override fun onMenuItemsClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (type) {
            16 -> (target as CompatDelegate).closeActionMenu(menu)
            else -> {
                if (menu is SubMenuModel) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val callback: PresenterCallback? = (target as MenuPresenter).callback
                callback?.onMenuItemsClosed(menu, allMenusAreClosing)
            }
        }
    }

    override fun onFailure(call: HttpCall, e: IOException?) {
        // Timeouts surface as InterruptedIOException (SocketTimeoutException is a subclass), so
        // they map to DEADLINE_EXCEEDED. Every other IO failure maps to INTERNAL, and in both
        // cases the call is completed.
        val code = if (e is InterruptedIOException) ErrorCode.DEADLINE_EXCEEDED else ErrorCode.INTERNAL
        FunctionsError(code.name, code, e)
        (target as StreamingCall).complete()
    }

    /**
     * A status in 200..299 streams the body into events. Any other status builds an error from the
     * body and completes the call, so the streaming branch is never reached for it.
     */
    override fun onHttpResponse(call: HttpCall, response: HttpResponse) {
        val deviceDataContinuation = (target as StreamingCall)
        val statusCode = response.code
        // For example, 204 counts as success, while 199 and 300 take the error path.
        val z = 200 <= statusCode && statusCode < 300
        val responseBody = response.body
        if (!z) {
            // Only a 404 whose Content-Type is exactly this string takes this branch; the raw body
            // text is placed into the message.
            if (statusCode == 404 && response.header("Content-Type") == "text/html; charset=utf-8") {
                val message = StringBuilder("URL not found. Raw response: ").append(responseBody?.string()).toString().trimIndent()
                FunctionsError(message, HttpStatus.toErrorCode(statusCode), null)
                deviceDataContinuation.complete()
                return
            }

            var responseBodyString: Any? = responseBody?.string()

            // A missing body becomes an empty string, which JSONObject rejects, so it ends in the
            // catch branch below.
            if (responseBodyString == null) {
                responseBodyString = ""
            }

            run parse@{
                try {

                    val errorData: JSONObject = JSONObject(responseBodyString as String)
                    // opt returns null when there is no "error" field, and that null is passed to
                    // Serializer.decode as is.
                    val error: Any? = Serializer.decode(errorData.opt("error"))
                    responseBodyString = error

                } catch (error: Throwable) {
                    FunctionsError(error.message + " Unexpected Response:\n" + responseBodyString + " ", ErrorCode.INTERNAL, error)
                    deviceDataContinuation.complete()
                    // Leaves only the run block; the return after it still stops the method, so
                    // complete is not called twice.
                    return@parse
                }

                // The decoded error's string form becomes the message; a missing error field gives
                // "null".
                java.lang.String.valueOf(responseBodyString).also { FunctionsError(it, ErrorCode.INTERNAL, responseBodyString); deviceDataContinuation.complete() }
            }
            return
        }

        // Reads the body as a blocking InputStream; use below closes the reader and stream on both
        // normal end and exception.
        val stream: InputStream? = responseBody?.source()?.inputStream()
        if (stream != null) {
            BufferedReader(InputStreamReader(stream)).use { reader ->
                try {
                    // A blank line ends an event; "data:" and "result:" lines are collected into it.
                    val stringBuilder: StringBuilder = StringBuilder()
                    // Example: the lines "data: {\"a\":1}" and then "" deliver
                    // onEvent("{\"a\":1}\n"). Two blank lines in a row deliver an empty string.
                    for (line in reader.lineSequence()) {
                        if (line.isBlank()) {
                            deviceDataContinuation.onEvent(stringBuilder.toString())
                            stringBuilder.setLength(0)
                            continue
                        }
                        val data = when {
                            line.startsWith("data:", false) -> line.removePrefix("data:")
                            // Any line with another prefix, such as "event:" or ":", is skipped
                            // without changing the pending event.
                            line.startsWith("result:", false) -> line.removePrefix("result:")
                            else -> continue
                        }
                        stringBuilder.append(data.trim())
                        stringBuilder.append("\n")
                    }
                } catch (exception: Exception) {
                    // A read failure builds an INTERNAL error, using a fallback text when the
                    // exception has no message, and completes the call. Events already delivered
                    // are not undone.
                    val message = exception.message
                    FunctionsError(message ?: "Error reading stream", ErrorCode.INTERNAL, exception)
                    deviceDataContinuation.complete()
                }
            }
        } else {
            FunctionsError("Response body is null", ErrorCode.INTERNAL, null)
            deviceDataContinuation.complete()
        }
    }

    override fun start() {}

    override fun onStatusChanged(msgId: String?, newStatus: TaskStatus?) {
    }

    /**
     * Passes the granted flag straight to the waiting result as its success value.
     */
    override fun w(granted: Boolean) {
        val methodResults = target as MethodResult
        methodResults.success(granted)
    }

    override fun onSubscribe(topic: Identifier, s: QualifiedId, handler: Identifier) {
    }

    /**
     * Throws a NullPointerException with this message if the context reports a null package name.
     */
    override fun get(): Any {
        val packageName = ((target as ApplicationModule).context as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return packageName
    }

    /**
     * Answers the waiting result with the error code "permissionRequestInProgress" and no details.
     */
    override fun C() {
        (target as MethodResult).error("permissionRequestInProgress", "Another permission request is already in progress", null)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun loadKey(a: String): Any {
        val keystoreModuleImpl = target as EngineFactory
        return keystoreModuleImpl.createInstance(a, null)
    }

    /**
     * Only "initSdkCallback" is handled. It stores a DelegatingCallback wrapping the plugin and
     * this result in SdkBridge.initCallback, so the result is answered later through that
     * callback. Every other method is answered notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        Log.d("isSDKInittriggered", "Response for argument")
        when (call.method) {
            "initSdkCallback" -> {
                val sdkPlugin = target as SdkPlugin

                SdkBridge.initCallback = DelegatingCallback(sdkPlugin, 24, result as ReplyResult)
            }
            else -> (result as ReplyResult).notImplemented()
        }
    }

    override fun onCredentials(credential: Credential?) {
    }

    /**
     * Only an identifier whose string form is exactly "b" gets a collector bound to this holder;
     * any other name returns null.
     */
    override fun createEventSink(event: Identifier): ArrayVisitor? {
        return if ("b" == event.asString()) {
            ArrayCollector(this, 2)
        } else {
            null
        }
    }

    override fun getPendingItems(): MutableCollection<Any?> {
        return Collections.emptyList()
    }

    /**
     * Treats matrix as a 4x4 with translation at 12 and 13 and w at 15, and isAffine as true when
     * 3 and 7 are zero and 15 is one. translation holds minX, maxX, minY, maxY, starts at the
     * transformed origin, and is passed with the other three corners to boundsFinder.i.
     */
    fun setTransform(minLng: Double, maxLat: Double, matrix: DoubleArray) {
        val textInputChannelHandler = target as io.flutter.plugin.editing.h_2

        val translation = DoubleArray(4)
        val isAffine = matrix[3] == 0.0 && matrix[7] == 0.0 && matrix[15] == 1.0
        translation[0] = matrix[12] / matrix[15]
        translation[1] = translation[0]
        translation[2] = matrix[13] / matrix[15]
        translation[3] = translation[2]

        val boundsFinder = F1_2(8, matrix, translation, isAffine)
        boundsFinder.i(minLng, 0.0)
        boundsFinder.i(minLng, maxLat)
        boundsFinder.i(0.0, maxLat)

        val devicePixelRatio = textInputChannelHandler.a.context.resources.displayMetrics.density.toDouble()
        // Minimum edges are truncated and maximum edges rounded up after scaling by density, so
        // the Rect covers the whole area. For example, 10.4 at density 2 gives 20 for x1 but 21
        // for x2.
        val x1 = (translation[0] * devicePixelRatio).toInt()
        val y1 = (translation[2] * devicePixelRatio).toInt()
        val x2 = Math.ceil(translation[1] * devicePixelRatio).toInt()
        val y2 = Math.ceil(translation[3] * devicePixelRatio).toInt()

        // setAutofillFields later sets m back to null.
        textInputChannelHandler.m = Rect(x1, y1, x2, y2)
    }

    override fun onEvent(what: Identifier, data: Any?) {
    }

    override fun getLabel(): String? {
        return null
    }

    override fun onAttach(executor: TaskExecutor) {
    }

    /**
     * Decides whether the input must restart, stores the new state in o, passes it to h.f, and
     * calls restartInput when flag i is set. The flag is cleared after restarting, and comparison
     * is skipped when i was already true.
     */
    fun updateEditingState(editingState: EditingState) {
        val inputPlugin = target as io.flutter.plugin.editing.h_2
        val inputTarget = inputPlugin.a
        if (!inputPlugin.i) {
            val lastEditingState = inputPlugin.o
            if (lastEditingState != null) {
                val start = lastEditingState.composingStart
                if (start >= 0) {
                    val end = lastEditingState.composingEnd
                    if (end > start) {
                        // The input restarts unless the composing text is unchanged.
                        val length = end - start
                        val newEnd = editingState.composingEnd
                        val newStart = editingState.composingStart
                        var needsRestart = true
                        // Example: an old composing "ab" at 3..5 and a new "ab" at 7..9 need no
                        // restart. A different length or any differing character forces one.
                        if (length == newEnd - newStart) {
                            var i = 0
                            while (true) {
                                if (i >= length) {
                                    needsRestart = false
                                    break
                                }
                                if (lastEditingState.text[start + i] != editingState.text[newStart + i]) {
                                    break
                                }
                                i++
                            }
                        }
                        // Only reached when the previous state had a non-empty composing range;
                        // otherwise i keeps its earlier value.
                        inputPlugin.i = needsRestart
                    }
                }
            }
        }
        // Stored before restarting, so the next call compares against this state.
        inputPlugin.o = editingState
        inputPlugin.h.f(editingState)
        if (inputPlugin.i) {
            inputPlugin.b.restartInput(inputTarget)
            inputPlugin.i = false
        }
    }

    override fun onRemove(executor: TaskExecutor) {
    }

    /**
     * Sets up a new client. It calls d, stores the configuration in f, builds e from clientId, and
     * calls h.e on the old h before replacing it with an e_2 built from the autofill edit state.
     * It then calls h.a on the new one, in that order.
     */
    fun setAutofillFields(clientId: Int, data: InputConfiguration) {
        val inputPlugin = target as io.flutter.plugin.editing.h_2
        inputPlugin.d()
        inputPlugin.f = data
        inputPlugin.e = Y_2(2, clientId)
        inputPlugin.h.e(inputPlugin)
        val autofill = data.autofill
        val view = inputPlugin.a
        inputPlugin.h = e_2(if (autofill != null) autofill.editState as EditingState else null, view)
        if (autofill == null) {
            inputPlugin.g = null
        } else {
            val sparseArray = SparseArray<InputConfiguration>()
            inputPlugin.g = sparseArray
            val list = data.fields
            if (list == null) {
                // Without a field list, only the top-level configuration is registered, keyed by
                // the hashCode of its uniqueId.
                sparseArray.put((autofill.uniqueId as String).hashCode(), data)
            } else {
                for (objs in list) {
                    val fieldAutofill = objs.autofill
                    if (fieldAutofill != null) {
                        // Fields without autofill are skipped. Ids with equal hashCodes overwrite
                        // each other, and the last field put wins.
                        inputPlugin.g.put((fieldAutofill.uniqueId as String).hashCode(), objs)
                        // Each autofill field's current text is reported to c under the same
                        // hashCode key used in g.
                        inputPlugin.c.notifyValueChanged(view, (fieldAutofill.uniqueId as String).hashCode(), AutofillValue.forText((fieldAutofill.editState as EditingState).text))
                    }
                }
            }
        }
        // With i true, the next updateEditingState skips the composing comparison and restarts the
        // input.
        inputPlugin.i = true
        if (inputPlugin.e.a == 3) {
            inputPlugin.p = false
        }
        inputPlugin.m = null
        inputPlugin.h.a(inputPlugin)
    }

    override fun onFlush() {
    }

    /**
     * Treats "1" or "true" in any letter case as true; an absent key gives parseBoolean(null),
     * which is false.
     */
    fun getBoolean(key: String): Boolean {
        val paramVal = getParam(key)
        return "1" == paramVal || java.lang.Boolean.parseBoolean(paramVal)
    }

    /**
     * An absent or empty value gives null, and so does an unparsable one, which is logged. For
     * example, "12" gives 12 and "1.5" gives null.
     */
    fun getInteger(key: String): Int? {
        var intValue: Int? = null
        val paramVal: String? = getParam(key)
        if (!TextUtils.isEmpty(paramVal)) {
            try {
                intValue = Integer.parseInt(paramVal)
            } catch (parseEx: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + paramVal + ") into an int")
            }
        }
        return intValue
    }

    /**
     * An absent, empty or malformed value gives null; malformed JSON is logged first.
     */
    fun getJsonArray(key: String): JSONArray? {
        var jsonArrayValue: JSONArray? = null
        val paramVal: String? = getParam(key)
        if (!TextUtils.isEmpty(paramVal)) {
            try {
                jsonArrayValue = JSONArray(paramVal)
            } catch (parseEx: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + paramVal + ", falling back to default")
            }
        }
        return jsonArrayValue
    }

    /**
     * Needs exactly three elements: a colour string parsed with Color.parseColor and two ints read
     * with optInt, which yields 0 for non-numbers. For example, ["#FF0000", 100, 200] gives that
     * colour, 100 and 200. The single colour value -16777216 is rejected.
     */
    fun getLightSettings(): IntArray? {
        val array = getJsonArray("gcm.n.light_settings") ?: return null
        val lightSettings = IntArray(3)
        try {
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val lightColor = Color.parseColor(array.optString(0))
            return if (lightColor == -16777216) {
                throw java.lang.IllegalArgumentException("Transparent color is invalid")
            } else {
                lightSettings[0] = lightColor
                lightSettings[1] = array.optInt(1)
                lightSettings[2] = array.optInt(2)
                lightSettings
            }
        } catch (e: JSONException) {
        } catch (e: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings")
            return null
        }
        Log.w("NotificationParams", "LightSettings is invalid: $array. Skipping setting LightSettings")
        return null
    }

    /**
     * Each element is taken with optString, so non-string values become their string form. An
     * absent "_loc_args" key gives null rather than an empty array.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val bodyLocArgsArray = getJsonArray(key + "_loc_args") ?: return null
        val locArgs = arrayOfNulls<String>(bodyLocArgsArray.length())
        val locArgsSize = locArgs.size
        for (i in 0 until locArgsSize) {
            locArgs[i] = bodyLocArgsArray.optString(i)
        }
        return locArgs
    }

    fun getLocKey(key: String): String? {
        return getParam(key + "_loc_key")
    }

    /**
     * Parsed as a long from "gcm.n.event_time" with the same key fallback as getParam. An empty or
     * unparsable value gives null.
     */
    fun getEventTime(): Long? {
        var longValue: Long? = null
        val eventTimeString = getParam("gcm.n.event_time")
        if (!TextUtils.isEmpty(eventTimeString)) {
            try {
                longValue = java.lang.Long.parseLong(eventTimeString)
            } catch (parseEx: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + eventTimeString + ") into a long")
            }
        }
        return longValue
    }

    /**
     * A literal value under key wins. Otherwise the "_loc_key" resource is looked up in
     * packageName and formatted with the "_loc_args" array if one exists. A missing key, a missing
     * resource (id 0) or missing format arguments all return null.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        var localizedString = getParam(key)
        if (TextUtils.isEmpty(localizedString)) {
            val locKey = getLocKey(key)
            if (TextUtils.isEmpty(locKey)) {
                return null
            }
            val resourceId = resources.getIdentifier(locKey, "string", packageName)
            if (resourceId == 0) {
                Log.w("NotificationParams", stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
                return null
            }
            val locArgs = getLocArgs(key)
            if (locArgs == null) {
                localizedString = resources.getString(resourceId)
            } else {
                try {
                    localizedString = resources.getString(resourceId, *locArgs)
                } catch (fmte: MissingFormatArgumentException) {
                    Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(locArgs) + " Default value will be used.", fmte)
                    return null
                }
            }
        }
        return localizedString
    }

    /**
     * A "gcm.n." key that is absent falls back to its "gcm.notification." form, but only when that
     * form exists. For example, "gcm.n.title" resolves to "gcm.notification.title" if only the
     * latter is stored. Otherwise the original key is read and may give null.
     */
    fun getParam(key: String): String? {
        var key = key
        val bundle = target as Bundle
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            var shortKey = key
            if (shortKey.startsWith("gcm.n.")) {
                shortKey = shortKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(shortKey)) {
                key = shortKey
            }
        }
        return bundle.getString(key)
    }

    /**
     * Needs at least two entries; one or zero is logged and gives null. Entries are read with
     * optLong, for example [0, 500] gives 0 and 500.
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimingsArray = getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (vibrateTimingsArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val vibrateTimingsArrayLen = vibrateTimingsArray.length()
            val vibrateTimings = LongArray(vibrateTimingsArrayLen)
            for (i in 0 until vibrateTimingsArrayLen) {
                vibrateTimings[i] = vibrateTimingsArray.optLong(i)
            }
            return vibrateTimings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $vibrateTimingsArray. Skipping setting vibrateTimings.")
            return null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $vibrateTimingsArray. Skipping setting vibrateTimings.")
            return null
        }
    }

    /**
     * Keeps only keys starting with "google.c.a." and the key "from". Removing from the copy while
     * looping over the original's key set avoids changing the set being iterated.
     */
    fun copyFilteredBundle(): Bundle? {
        val extras = target as Bundle
        val filteredBundle = Bundle(extras)
        for (key in extras.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredBundle.remove(key)
            }
        }
        return filteredBundle
    }

    companion object {

        /**
         * A null access throws before anything is built; the key bytes are stored through
         * ByteSequence.copyOf under tag 29.
         */
        @JvmStatic
        fun fromKeyBytes(sKey: ByteArray, access: KeyAccess?): DispatchHolder {
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return DispatchHolder(29, ByteSequence.copyOf(sKey))
        }

        /**
         * Without capability 12, the result is just "none". Otherwise each matched transport is
         * added in the fixed order wifi, ethernet, vpn, mobile, bluetooth, so transports 1 and 4
         * give ["wifi", "vpn"]. With no match, the result is "other".
         */
        @JvmStatic
        fun getTransportNames(capabilities: NetworkCapabilities?): ArrayList<String?> {
            val transports = ArrayList<String?>()
            if (capabilities == null || !capabilities.hasCapability(12)) {
                transports.add("none")
                return transports
            }
            if (capabilities.hasTransport(1) || capabilities.hasTransport(5)) {
                transports.add("wifi")
            }
            if (capabilities.hasTransport(3)) {
                transports.add("ethernet")
            }
            if (capabilities.hasTransport(4)) {
                transports.add("vpn")
            }
            if (capabilities.hasTransport(0)) {
                transports.add("mobile")
            }
            if (capabilities.hasTransport(2)) {
                transports.add("bluetooth")
            }
            if (transports.isEmpty() && capabilities.hasCapability(12)) {
                transports.add("other")
            }
            if (transports.isEmpty()) {
                transports.add("none")
            }
            return transports
        }

        /**
         * Only the exact string "1" enables the notification, unlike getBoolean, which also
         * accepts "true"; either key form counts.
         */
        @JvmStatic
        fun isNotificationEnabled(data: Bundle): Boolean {
            return "1" == data.getString("gcm.n.e") || "1" == data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Used only in log messages. For example, "gcm.n.title" becomes "title", while
         * "gcm.notification." keys and other keys stay unchanged.
         */
        @JvmStatic
        fun stripPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring("gcm.n.".length) else key
        }
    }
}
