/*
 * Parcels the network form of a reporting event, in the same way as the single-event class but
 * with recipient and user id lists and a timestamp that is already text. writeToParcel and
 * createFromParcel share one positional layout: six id strings, the event code name, locale,
 * source, the address list, the timestamp string, the channel and trigger names, the user id list,
 * then the two marker-prefixed item fields. Any change to the order or type of a write needs the
 * same change on the read side.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;

import java.util.List;

final class AutoValue_ReportingNetworkEvent extends $AutoValue_ReportingNetworkEvent {

    public static final Parcelable.Creator<AutoValue_ReportingNetworkEvent> CREATOR = new Parcelable.Creator<AutoValue_ReportingNetworkEvent>() {
        @Override
        public AutoValue_ReportingNetworkEvent createFromParcel(Parcel in) {
            // Positional reads: the first readArrayList is the recipient address list and the
            // second is the user id list, each pairing with a writeList in writeToParcel.
            // Enum.valueOf fails with IllegalArgumentException on a name that no constant has.
            return new AutoValue_ReportingNetworkEvent(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    Enum.valueOf(ReportingEventCode.class, in.readString()),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(ReportingNetworkEvent.class.getClassLoader()),
                    in.readString(),
                    Enum.valueOf(ChannelType.class, in.readString()),
                    Enum.valueOf(TriggerType.class, in.readString()),
                    in.readArrayList(ReportingNetworkEvent.class.getClassLoader()),
                    (in.readInt() == 0) ? in.readInt() : null,
                    (in.readInt() == 0) ? in.readString() : null);
        }

        @Override
        public AutoValue_ReportingNetworkEvent[] newArray(int size) {
            return new AutoValue_ReportingNetworkEvent[size];
        }
    };

    AutoValue_ReportingNetworkEvent(
            String messageID,
            String correlationID,
            String campaignID,
            String executionID,
            String applicationID,
            String tenantID,
            ReportingEventCode eventCode,
            String locale,
            String source,
            List<String> address,
            String timestamp,
            ChannelType channel,
            TriggerType triggerType,
            List<String> userUuid,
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
        // eventCode, channel and triggerType are written with name(), so they must be non-null
        // when parcelling.
        dest.writeString(eventCode().name());
        dest.writeString(locale());
        dest.writeString(source());
        // writeList accepts a null list and readArrayList returns null for it, so address and
        // userUuids may be null here, unlike the enums.
        dest.writeList(address());
        dest.writeString(timestamp());
        dest.writeString(channel().name());
        dest.writeString(triggerType().name());
        dest.writeList(userUuids());
        // Same marker scheme as the single-event form: 1 alone for null, or 0 followed by the
        // value.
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
