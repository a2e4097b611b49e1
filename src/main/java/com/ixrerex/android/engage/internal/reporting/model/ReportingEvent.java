/*
 * Defines an immutable reporting event through abstract accessors, a Builder, a Gson type adapter
 * hook and a create shortcut. The concrete builder and adapter come from the $$AutoValue_ and
 * $AutoValue_ types returned here. create fills every field through the builder and stamps the
 * current time, so its callers do not pass a timestamp. ReportingNetworkEvent.fromReportingEvent
 * turns these events into their network form before ReportingEvents groups them.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;

import org.joda.time.DateTime;

public abstract class ReportingEvent implements Parcelable {

    /**
     * Returns a new builder on every call, so builders are not shared between events.
     */
    public static Builder builder() {
        return new $$AutoValue_ReportingEvent.Builder();
    }

    /**
     * Gives Gson an adapter for this type and passes the Gson instance on to it.
     */
    public static TypeAdapter<ReportingEvent> typeAdapter(Gson gson) {
        return new $AutoValue_ReportingEvent.GsonTypeAdapter(gson);
    }

    /**
     * The parameter order differs from the accessor and parcel order: address comes before
     * eventCode here, so positional callers must follow this signature. The timestamp comes from
     * DateTime.now() in the default time zone, so it records when create ran.
     */
    public static ReportingEvent create(
        String messageID,
        String correlationID,
        String campaignID,
        String executionID,
        String applicationID,
        String tenantID,
        String address,
        ReportingEventCode eventCode,
        String locale,
        String source,
        ChannelType channelType,
        TriggerType triggerType,
        String userUuid,
        Integer itemClickedId,
        String itemClickedName) {
        return ReportingEvent.builder()
            .messageID(messageID)
            .correlationID(correlationID)
            .campaignID(campaignID)
            .executionID(executionID)
            .applicationID(applicationID)
            .tenantID(tenantID)
            .eventCode(eventCode)
            .locale(locale)
            .source(source)
            .address(address)
            .timestamp(DateTime.now())
            .channel(channelType)
            .triggerType(triggerType)
            .userUuid(userUuid)
            .itemClickedId(itemClickedId)
            .itemClickedName(itemClickedName)
            .build();
    }

    public abstract String messageID();
    public abstract String campaignID();
    public abstract String correlationID();
    public abstract String executionID();
    public abstract String tenantID();
    public abstract String applicationID();
    public abstract ChannelType channel();
    public abstract TriggerType triggerType();
    public abstract ReportingEventCode eventCode();
    public abstract String source();
    /**
     * Kept as a DateTime. ReportingNetworkEvent.fromReportingEvent formats it to text only
     * when the network form is built.
     */
    public abstract DateTime timestamp();
    public abstract String userUuid();
    public abstract String address();
    public abstract String locale();
    /**
     * itemClickedId and itemClickedName may be null, and in the parcel form each carries a null
     * marker.
     */
    public abstract Integer itemClickedId();
    public abstract String itemClickedName();

    /**
     * Every setter returns the builder for chaining, and create sets all sixteen fields before it
     * calls build().
     */
    public abstract static class Builder {
        public abstract Builder messageID(String value);
        public abstract Builder campaignID(String value);
        public abstract Builder correlationID(String value);
        public abstract Builder executionID(String value);
        public abstract Builder tenantID(String value);
        public abstract Builder applicationID(String value);
        public abstract Builder channel(ChannelType channelType);
        public abstract Builder triggerType(TriggerType triggerType);
        public abstract Builder eventCode(ReportingEventCode eventCode);
        public abstract Builder source(String source);
        public abstract Builder timestamp(DateTime date);
        public abstract Builder userUuid(String userUuid);
        public abstract Builder address(String address);
        public abstract Builder locale(String value);
        public abstract Builder itemClickedId(Integer value);
        public abstract Builder itemClickedName(String itemClickedName);
        public abstract ReportingEvent build();
    }
}
