/*
 * Parcels a Description as its locale string followed by its text string, and CREATOR reads the
 * two back in that same order.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Description extends $AutoValue_Description {

    AutoValue_Description(
            String locale,
            String text) {
        super(locale, text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(locale());
        dest.writeString(text());

    }

    public static final Parcelable.Creator<AutoValue_Description> CREATOR = new Parcelable.Creator<AutoValue_Description>() {
        public AutoValue_Description createFromParcel(Parcel in) {
            // Swapping these two reads would still compile, since both are strings, but would
            // exchange locale and text on every round trip.
            return new AutoValue_Description(
                    in.readString(),
                    in.readString());
        }
        public AutoValue_Description[] newArray(int size) {
            return new AutoValue_Description[size];
        }
    };

}
