/*
 * Lets a PushMessage cross Android process boundaries as a Parcel. writeToParcel writes the
 * thirteen properties in constructor order. It uses the flag scheme for the nullable strings and
 * for buttonsCategory, plain writeString for from and text, and writeMap for the two maps. CREATOR
 * rebuilds the object by reading the same sequence, so any change to one order must be made to the
 * other.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * AutoValue's parcelable class for PushMessage. Each nullable
 * field is written as flag 1 alone for null, or flag 0 followed by the value; createFromParcel
 * reads in the same order.
 */
final class AutoValue_PushMessage extends $AutoValue_PushMessage {

    AutoValue_PushMessage(
            @Nullable String campaignID,
            @Nullable String correlationID,
            @Nullable String executionID,
            String from,
            @Nullable String imageName,
            @Nullable String imageUrl,
            @Nullable String messageID,
            @Nullable String subtitle,
            String text,
            @Nullable String title,
            Map<String, String> data,
            @Nullable ButtonsCategory buttonsCategory,
            Map<String, String> metadata) {
        super(campaignID, correlationID, executionID, from, imageName, imageUrl, messageID, subtitle, text, title,
                data, buttonsCategory, metadata);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    private static void writeNullable(Parcel dest, @Nullable String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }

    @Nullable
    private static String readNullable(Parcel in) {
        // Any flag other than 0 yields null without reading further, so the flag must have been
        // written by writeNullable.
        return in.readInt() == 0 ? in.readString() : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeNullable(dest, campaignID());
        writeNullable(dest, correlationID());
        writeNullable(dest, executionID());
        dest.writeString(from());
        writeNullable(dest, imageName());
        writeNullable(dest, imageUrl());
        writeNullable(dest, messageID());
        writeNullable(dest, subtitle());
        dest.writeString(text());
        writeNullable(dest, title());
        dest.writeMap(data());
        // buttonsCategory uses the same 1-for-null flag as writeNullable but carries a
        // Serializable instead of a string.
        if (buttonsCategory() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(buttonsCategory());
        }
        dest.writeMap(metadata());
    }

    public static final Parcelable.Creator<AutoValue_PushMessage> CREATOR = new Parcelable.Creator<AutoValue_PushMessage>() {
        @SuppressWarnings("unchecked")
        public AutoValue_PushMessage createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which is what keeps each read in step
            // with the matching write.
            return new AutoValue_PushMessage(
                    readNullable(in),
                    readNullable(in),
                    readNullable(in),
                    in.readString(),
                    readNullable(in),
                    readNullable(in),
                    readNullable(in),
                    readNullable(in),
                    in.readString(),
                    readNullable(in),
                    in.readHashMap(PushMessage.class.getClassLoader()),
                    in.readInt() == 0 ? (ButtonsCategory) in.readSerializable() : null,
                    in.readHashMap(PushMessage.class.getClassLoader()));
        }

        public AutoValue_PushMessage[] newArray(int size) {
            return new AutoValue_PushMessage[size];
        }
    };
}
