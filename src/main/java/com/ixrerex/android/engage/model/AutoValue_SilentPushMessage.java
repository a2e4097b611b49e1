/*
 * Writes a SilentPushMessage into a Parcel field by field and rebuilds it in CREATOR, which must
 * read in the same order. That order is four optional ids, bundle data, the refresh list,
 * metadata, then the optional buttons category. Each nullable field carries a presence marker so
 * that null survives the round trip.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

final class AutoValue_SilentPushMessage extends $AutoValue_SilentPushMessage {

    AutoValue_SilentPushMessage(
            @Nullable String messageID,
            @Nullable String correlationID,
            @Nullable String executionID,
            @Nullable String campaignID,
            Map<String, String> bundleData,
            List<DataRefresh> dataRefresh,
            Map<String, String> metadata,
            @Nullable ButtonsCategory buttonsCategory) {
        super(messageID, correlationID, executionID, campaignID, bundleData, dataRefresh, metadata, buttonsCategory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // All five nullable fields follow the same marker rule: write 1 for null and nothing else,
        // or 0 followed by the value. The reader takes the value only when it sees 0.
        if (messageID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(messageID());
        }
        if (correlationID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(correlationID());
        }
        if (executionID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(executionID());
        }
        if (campaignID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(campaignID());
        }
        dest.writeMap(bundleData());
        // DataRefresh elements are Parcelable, so each one is written through its own
        // writeToParcel and read back through its CREATOR.
        dest.writeList(dataRefresh());
        dest.writeMap(metadata());
        if (buttonsCategory() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // ButtonsCategory goes through Java serialization rather than Parcelable, so its
            // serialized form must match between the writer and the reader.
            dest.writeSerializable(buttonsCategory());
        }

    }

    public static final Parcelable.Creator<AutoValue_SilentPushMessage> CREATOR = new Parcelable.Creator<AutoValue_SilentPushMessage>() {
        public AutoValue_SilentPushMessage createFromParcel(Parcel in) {
            // Each ternary reads the marker before the string, which keeps the parcel position
            // aligned. The maps return as HashMaps and the list as an ArrayList.
            return new AutoValue_SilentPushMessage(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readHashMap(SilentPushMessage.class.getClassLoader()),
                    in.readArrayList(SilentPushMessage.class.getClassLoader()),
                    in.readHashMap(SilentPushMessage.class.getClassLoader()),
                    in.readInt() == 0 ? (ButtonsCategory)in.readSerializable() : null);
        }

        public AutoValue_SilentPushMessage[] newArray(int size) {
            return new AutoValue_SilentPushMessage[size];
        }
    };

}
