/*
 * Converts reporting events to their network form and holds the results in one list, serialized
 * under the JSON key events.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A class to group {@link ReportingNetworkEvent} instances
 */
public abstract class ReportingEvents implements Parcelable {

    /**
     * Maps each event through fromReportingEvent and keeps the list order. An empty input gives an
     * empty events list.
     */
    public static ReportingEvents create(List<ReportingEvent> events) {
        return new AutoValue_ReportingEvents(CollectionsKt.map(events, new Function1<ReportingEvent, ReportingNetworkEvent>() {
            @Override
            public ReportingNetworkEvent invoke(ReportingEvent event) {
                return ReportingNetworkEvent.fromReportingEvent(event);
            }
        }));
    }

    /**
     * Single-event shortcut that builds a one-element list. It gives the same result as passing a
     * list that holds only that event.
     */
    public static ReportingEvents create(ReportingEvent event) {
        List<ReportingNetworkEvent> events = new ArrayList<>(1);
        events.add(ReportingNetworkEvent.fromReportingEvent(event));
        return new AutoValue_ReportingEvents(events);
    }

    @SerializedName("events") public abstract List<ReportingNetworkEvent> events();

    public static TypeAdapter<ReportingEvents> typeAdapter(Gson gson) {
        return new $AutoValue_ReportingEvents.GsonTypeAdapter(gson);
    }

}
