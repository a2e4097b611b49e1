/*
 * Writes a Channel into an Android Parcel and rebuilds it from one, passing the four values to the
 * $AutoValue_Channel superclass. CREATOR must read fields in the order writeToParcel writes them:
 * address, metadata, optional additional info, then channel type. The metadata comes back as a
 * HashMap, whatever map was written.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Map;

final class AutoValue_Channel extends $AutoValue_Channel {

    AutoValue_Channel(
            String address,
            Map<String, String> metadata,
            @Nullable String additionalInfo,
            ChannelType channelType) {
        super(address, metadata, additionalInfo, channelType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(address());
        dest.writeMap(metadata());
        // The nullable field is preceded by a marker int. A value of 1 means null and nothing
        // follows, and 0 means the string follows: "x" is written as 0 then "x".
        if (additionalInfo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(additionalInfo());
        }
        // Stored by constant name. On reading, Enum.valueOf throws IllegalArgumentException if no
        // ChannelType constant has that name.
        dest.writeString(channelType().name());
    }

    public static final Parcelable.Creator<AutoValue_Channel> CREATOR = new Parcelable.Creator<AutoValue_Channel>() {
        public AutoValue_Channel createFromParcel(Parcel in) {
            return new AutoValue_Channel(
                    in.readString(),
                    in.readHashMap(Channel.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    Enum.valueOf(ChannelType.class, in.readString()));
        }
        public AutoValue_Channel[] newArray(int size) {
            return new AutoValue_Channel[size];
        }
    };

}
