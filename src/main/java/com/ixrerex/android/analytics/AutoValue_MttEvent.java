/*
 * Parcelable event: writeToParcel writes the name and then the parameter map, and CREATOR reads
 * them back in that order into a new instance.
 */
package com.ixrerex.android.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

@SuppressWarnings("ALL")
final class AutoValue_MttEvent extends $AutoValue_MttEvent {

    AutoValue_MttEvent(
            String name,
            Map parameters) {
        super(name, parameters);
    }

    public static final Parcelable.Creator<AutoValue_MttEvent> CREATOR = new Parcelable.Creator<AutoValue_MttEvent>() {
        @Override
        public AutoValue_MttEvent createFromParcel(Parcel in) {
            // readHashMap uses MttEvent's class loader for the map values; this read order must
            // stay matched to writeToParcel.
            return new AutoValue_MttEvent(
                    in.readString(), in.readHashMap(MttEvent.class.getClassLoader()));
        }

        @Override
        public AutoValue_MttEvent[] newArray(int size) {
            return new AutoValue_MttEvent[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeMap(getParameters());
    }

}
