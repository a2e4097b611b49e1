/*
 * Writes a reporting event into an Android Parcel and rebuilds it from one, field by field in a
 * fixed order. writeToParcel and CREATOR.createFromParcel must handle the same sixteen values in
 * the same sequence, because a Parcel carries no field names. Enums travel as their name() strings
 * and the timestamp as a Serializable. Each of the two nullable item fields carries an int marker
 * ahead of its value.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;

import org.joda.time.DateTime;

final class AutoValue_ReportingEvent extends $AutoValue_ReportingEvent {

    public static final Parcelable.Creator<AutoValue_ReportingEvent> CREATOR = new Parcelable.Creator<AutoValue_ReportingEvent>() {
        @Override
        public AutoValue_ReportingEvent createFromParcel(Parcel in) {
            // Each read must line up with the write at the same position in writeToParcel.
            // Enum.valueOf throws IllegalArgumentException if a stored name matches no constant,
            // for example after a constant is renamed between writing and reading.
            return new AutoValue_ReportingEvent(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                Enum.valueOf(ReportingEventCode.class, in.readString()),
                in.readString(),
                in.readString(),
                in.readString(),
                (DateTime) in.readSerializable(),
                Enum.valueOf(ChannelType.class, in.readString()),
                Enum.valueOf(TriggerType.class, in.readString()),
                in.readString(),
                (in.readInt() == 0) ? in.readInt() : null,
                (in.readInt() == 0) ? in.readString() : null);
        }

        @Override
        public AutoValue_ReportingEvent[] newArray(int size) {
            return new AutoValue_ReportingEvent[size];
        }
    };

    AutoValue_ReportingEvent(
        String messageID,
        String correlationID,
        String campaignID,
        String executionID,
        String applicationID,
        String tenantID,
        ReportingEventCode eventCode,
        String locale,
        String source,
        String address,
        DateTime timestamp,
        ChannelType channel,
        TriggerType triggerType,
        String userUuid,
        Integer itemClickedId,
        String itemClickedName) {
        super(
            messageID,
            correlationID,
            campaignID,
            executionID,
            applicationID,
            tenantID,
            eventCode,
            locale,
            source,
            address,
            timestamp,
            channel,
            triggerType,
            userUuid,
            itemClickedId,
            itemClickedName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageID());
        dest.writeString(correlationID());
        dest.writeString(campaignID());
        dest.writeString(executionID());
        dest.writeString(applicationID());
        dest.writeString(tenantID());
        // name() is called directly, so eventCode, channel and triggerType must be non-null when
        // parcelling. The reader turns these names back into constants with Enum.valueOf.
        dest.writeString(eventCode().name());
        dest.writeString(locale());
        dest.writeString(source());
        dest.writeString(address());
        dest.writeSerializable(timestamp());
        dest.writeString(channel().name());
        dest.writeString(triggerType().name());
        dest.writeString(userUuid());
        // Marker convention: 1 means null and nothing follows, 0 means a value follows. An id of 7
        // writes 0 then 7, while a null id writes only 1. The reader's ternary consumes exactly
        // those ints.
        if (itemClickedId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(itemClickedId());
        }
        if (itemClickedName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(itemClickedName());
        }
    }

}
