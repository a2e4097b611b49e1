/*
 * Defines the JSON and parcel form of a reporting event, built from a ReportingEvent by
 * fromReportingEvent. The conversion turns the single address and user id into one-element lists
 * and the DateTime timestamp into a formatted string, so this type holds no Joda objects. The
 * SerializedName annotations fix the JSON keys, which in places differ from the accessor names.
 * typeAdapter hands Gson the adapter for this type.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The network form of a {@link ReportingEvent}
 */
public abstract class ReportingNetworkEvent implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_ReportingNetworkEvent.Builder();
    }

    /**
     * Copies every field one to one except three. address and userUuid are each wrapped in a list
     * of exactly one element, even when the value is null. The timestamp is formatted to
     * millisecond precision with a numeric offset such as +0100, produced by the Joda Z letter.
     * event.timestamp().toString is called, so the event must have a non-null timestamp.
     */
    public static ReportingNetworkEvent fromReportingEvent(ReportingEvent event) {
        return ReportingNetworkEvent.builder()
                .messageID(event.messageID())
                .applicationID(event.applicationID())
                .correlationID(event.correlationID())
                .campaignID(event.campaignID())
                .executionID(event.executionID())
                .tenantID(event.tenantID())
                .eventCode(event.eventCode())
                .locale(event.locale())
                .source(event.source())
                .address(CollectionsKt.arrayListOf(event.address()))
                .timestamp(event.timestamp().toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                .channel(event.channel())
                .triggerType(event.triggerType())
                .userUuids(CollectionsKt.arrayListOf(event.userUuid()))
                .itemClickedId(event.itemClickedId())
                .itemClickedName(event.itemClickedName())
                .build();
    }

    /**
     * The JSON keys end in Id with a lowercase d, while the accessors end in ID.
     */
    @SerializedName("messageId") public abstract String messageID();

    @SerializedName("correlationId") public abstract String correlationID();

    @SerializedName("campaignId") public abstract String campaignID();

    @SerializedName("executionId") public abstract String executionID();

    @SerializedName("applicationId") public abstract String applicationID();

    @SerializedName("tenantId") public abstract String tenantID();

    @SerializedName("eventCode") public abstract ReportingEventCode eventCode();

    @SerializedName("locale") public abstract String locale();

    @SerializedName("source") public abstract String source();

    /**
     * The JSON key is recipientIds, not address, so renaming either side changes the serialized
     * form.
     */
    @SerializedName("recipientIds") public abstract List<String> address();

    @SerializedName("timestamp") public abstract String timestamp();

    @SerializedName("channel") public abstract ChannelType channel();

    @SerializedName("triggerType") public abstract TriggerType triggerType();

    /**
     * The accessor is the plural userUuids, while ReportingEvent holds a single userUuid. When
     * built by fromReportingEvent, this list always comes from that single value.
     */
    @SerializedName("userUuids") public abstract List<String> userUuids();

    @SerializedName("itemClickedId") public abstract Integer itemClickedId();

    @SerializedName("itemClickedName") public abstract String itemClickedName();

    public static TypeAdapter<ReportingNetworkEvent> typeAdapter(Gson gson) {
        return new $AutoValue_ReportingNetworkEvent.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder messageID(String messageID);
        public abstract Builder correlationID(String correlationID);
        public abstract Builder campaignID(String campaignID);
        public abstract Builder executionID(String executionID);
        public abstract Builder applicationID(String applicationID);
        public abstract Builder tenantID(String tenantID);
        public abstract Builder eventCode(ReportingEventCode eventCode);
        public abstract Builder locale(String locale);
        public abstract Builder source(String source);
        public abstract Builder address(List<String> address);
        public abstract Builder timestamp(String timestamp);
        public abstract Builder channel(ChannelType channel);
        public abstract Builder triggerType(TriggerType trigger);
        public abstract Builder userUuids(List<String> uuid);
        public abstract Builder itemClickedId(Integer itemClickedId);
        public abstract Builder itemClickedName(String itemClickedName);
        public abstract ReportingNetworkEvent build();
    }
}
