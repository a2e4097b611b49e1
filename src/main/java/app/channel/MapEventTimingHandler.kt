/*
 * Runs one mapper call for the event type chosen by kind. It casts the incoming value, serializes
 * it into tags and passes it through owner.runTraced under a per-type name and category. It then
 * records the elapsed time in the owner's stats, which must be a LatencyStats.
 */
package app.channel

import bridge.StateStore
import events.ActionEvent
import events.ErrorEvent
import events.LongTaskEvent
import events.ResourceEvent
import events.ViewEvent
import mapping.EventMapper
import serialization.JsonMaps

// Runs the mapper for one event type and records how long the call took, in nanoseconds.
class MapEventTimingHandler(
    val owner: StateStore,
    val kind: Int
) : EventMapper {
    /**
     * Kind 0 is view, 1 action, 2 resource and 3 error; any other kind is treated as a long task,
     * so a mismatched value throws ClassCastException at the first cast.
     */
    override fun handle(value: Any?): Any? = when (kind) {
        0 -> {
            val event = value as ViewEvent
            // Start is taken before the arguments are built, so the recorded time includes
            // serializing the event into tags, not only the traced call.
            val start = System.nanoTime()
            // If the traced call returns null, the original view event is kept, so this branch
            // never returns null; a result of another type throws.
            val mapped = owner.runTraced("mapViewEvent", event, StateStore.tagsOf(JsonMaps.toMap(event.serialized())), FrameMetricsLegacyCollector.VIEW)
                as ViewEvent?
                ?: event
            // This is the difference of two nanoTime readings, so it holds nanoseconds: a value of
            // 2,000,000 means 2 ms.
            val handlerMs = System.nanoTime() - start
            (owner.stats as LatencyStats).record(handlerMs)
            mapped
        }

        1 -> {
            val event = value as ActionEvent
            val start = System.nanoTime()
            val mapped = owner.runTraced(
                "mapActionEvent",
                event,
                StateStore.tagsOf(JsonMaps.toMap(event.serialized())),
                FrameMetricsLegacyCollector.ACTION
            ) as ActionEvent?
            val handlerMs = System.nanoTime() - start
            (owner.stats as LatencyStats).record(handlerMs)
            // Unlike the view branch, a null from the traced call is returned as null with no
            // fallback to the input event; the resource, error and long-task branches do the same.
            mapped
        }

        2 -> {
            val event = value as ResourceEvent
            val start = System.nanoTime()
            val mapped = owner.runTraced(
                "mapResourceEvent",
                event,
                StateStore.tagsOf(JsonMaps.toMap(event.serialized())),
                FrameMetricsLegacyCollector.RESOURCE
            ) as ResourceEvent?
            val handlerMs = System.nanoTime() - start
            (owner.stats as LatencyStats).record(handlerMs)
            mapped
        }

        3 -> {
            val event = value as ErrorEvent
            val start = System.nanoTime()
            val mapped = owner.runTraced(
                "mapErrorEvent",
                event,
                StateStore.tagsOf(JsonMaps.toMap(event.serialized())),
                FrameMetricsLegacyCollector.ERROR
            ) as ErrorEvent?
            val handlerMs = System.nanoTime() - start
            (owner.stats as LatencyStats).record(handlerMs)
            mapped
        }

        else -> {
            val event = value as LongTaskEvent
            val start = System.nanoTime()
            val mapped = owner.runTraced(
                "mapLongTaskEvent",
                event,
                StateStore.tagsOf(JsonMaps.toMap(event.serialized())),
                FrameMetricsLegacyCollector.LONG_TASK
            ) as LongTaskEvent?
            val handlerMs = System.nanoTime() - start
            (owner.stats as LatencyStats).record(handlerMs)
            mapped
        }
    }
}
