/*
 * Runs one of two jobs on whatever thread executes it, with both jobs packed into the same six
 * untyped fields. The run method casts those fields back according to kind. Kind 0 sends an event
 * map to a platform method channel under an "event" key and gives a LatchedResultHandler the
 * caller's latch, holder and not-implemented flag, so the caller can block until the reply
 * arrives. Kind 1 parses and evaluates a query and reports an encoded row or an error to a
 * ResultSink.
 */
package app.channel

import bridge.QueryBridge
import diagnostics.LogRegistry
import errors.ErrorReporter
import logging.ErrorLog
import platform.MethodChannel
import query.FlightMapView
import query.QueryCodec
import query.QueryOptions
import query.QueryParams
import query.QueryRequest
import results.ResultSink
import store.QueryRow
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

// kind 0 invokes a platform method and waits on the latch; kind 1 runs a query and reports to the sink.
class PlatformCallTask : Runnable {
    /**
     * Set only by the constructors, 0 for the channel call and 1 for the query; run treats any
     * non-zero value as a query.
     */
    val kind: Int
    val target: Any?
    val method: String?
    val payload: Any?
    val extra: Any?
    val callback: Any?
    val result: Any?

    constructor(
        channel: MethodChannel,
        method: String,
        event: LinkedHashMap<*, *>,
        latch: CountDownLatch,
        holder: Ref.ObjectRef<*>,
        notImplemented: Ref.BooleanRef
    ) {
        // Slots for kind 0 are target channel, payload event map, extra latch, callback holder and
        // result flag; run casts them back from exactly these slots.
        kind = 0
        target = channel
        this.method = method
        payload = event
        extra = latch
        callback = holder
        result = notImplemented
    }

    constructor(
        request: QueryRequest,
        params: QueryParams,
        method: String,
        flag: Boolean?,
        options: QueryOptions,
        sink: ResultSink
    ) {
        // The same slots hold different types here: request, params, flag, options and sink.
        // Reordering them in either constructor breaks the casts in run.
        kind = 1
        target = request
        payload = params
        this.method = method
        extra = flag
        callback = options
        result = sink
    }

    override fun run() {
        val result = this.result
        val callback = this.callback
        val extra = this.extra
        val method = this.method
        val payload = this.payload
        val target = this.target
        when (kind) {
            0 -> {
                val channel = target as MethodChannel
                val map = payload as LinkedHashMap<*, *>
                val latch = extra as CountDownLatch
                val holder = callback as Ref.ObjectRef<Map<*, *>?>
                val notImplemented = result as Ref.BooleanRef
                try {
                    // On a normal reply the handler counts the latch down, so the waiting thread
                    // is released by the handler, not by this method.
                    channel.invokeMethod(method, mapOf("event" to map), LatchedResultHandler(holder, latch, notImplemented))
                } catch (ex: Exception) {
                    (LogRegistry.current().logger as ErrorLog).log(ex, "Attempting call $method failed.")
                    // If invokeMethod throws, no handler will fire, so the latch is released here
                    // to stop the waiter blocking; the holder keeps its previous value.
                    latch.countDown()
                }
                return
            }

            else -> {
                val request = target as QueryRequest
                val params = payload as QueryParams
                val flag = extra as Boolean?
                val options = callback as QueryOptions
                val sink = result as ResultSink
                val registry = QueryCodec.registry
                try {
                    // The request's mode is converted to the index that evaluate takes, before the
                    // arguments are parsed.
                    val mode = QueryBridge.toIndex(request.mode)
                    val parsed = QueryBridge.parse(
                        QueryCodec.toArguments(params),
                        method,
                        flag,
                        options
                    )
                    // A null parse result is reported as an invalid_query error and nothing is
                    // evaluated.
                    if (parsed != null) {
                        // The unwrapped row may be null; encodeRow receives it together with the
                        // encoded layout of the request.
                        val queryRow = QueryBridge.unwrap(parsed.evaluate(mode)) as QueryRow?
                        sink.success(
                            QueryBridge.encodeRow(
                                queryRow,
                                QueryBridge.encodeLayout(
                                    request.layout
                                )
                            )
                        )
                    } else {
                        sink.error(
                            FlightMapView(
                                "invalid_query",
                                "An error occurred while parsing query arguments, " +
                                        "see native logs for more information. Please report this issue.",
                                null
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Any exception from conversion, parsing, evaluation or encoding is passed
                    // with the sink to ErrorReporter instead of escaping run.
                    ErrorReporter.report(sink, ex)
                }
                return
            }
        }
    }
}
