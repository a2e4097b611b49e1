/*
 * Flattens a DataRefresh into a Parcel as two strings and a map, and CREATOR reads them back in
 * the same order.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_DataRefresh extends $AutoValue_DataRefresh {

    AutoValue_DataRefresh(
            String service,
            String type,
            Map<String, String> metadata) {
        super(service, type, metadata);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(service());
        dest.writeString(type());
        dest.writeMap(metadata());

    }

    public static final Parcelable.Creator<AutoValue_DataRefresh> CREATOR = new Parcelable.Creator<AutoValue_DataRefresh>() {
        public AutoValue_DataRefresh createFromParcel(Parcel in) {
            // Reads must follow the write order of service, type, then metadata. The metadata map
            // comes back as a HashMap whatever implementation was written.
            return new AutoValue_DataRefresh(
                    in.readString(),
                    in.readString(),
                    in.readHashMap(DataRefresh.class.getClassLoader()));
        }
        public AutoValue_DataRefresh[] newArray(int size) {
            return new AutoValue_DataRefresh[size];
        }
    };

}
