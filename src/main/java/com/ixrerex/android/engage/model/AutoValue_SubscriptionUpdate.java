/*
 * Parcels a SubscriptionUpdate as its name string followed by its enabled flag as an int, and
 * CREATOR reads both back in that order.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SubscriptionUpdate extends $AutoValue_SubscriptionUpdate {

    AutoValue_SubscriptionUpdate(
            String name,
            boolean enabled) {
        super(name, enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name());
        dest.writeInt(enabled() ? 1 : 0);

    }

    public static final Parcelable.Creator<AutoValue_SubscriptionUpdate> CREATOR = new Parcelable.Creator<AutoValue_SubscriptionUpdate>() {
        public AutoValue_SubscriptionUpdate createFromParcel(Parcel in) {
            // The flag comes back true only for an int of exactly 1, which matches the 1 that
            // writeToParcel writes for true.
            return new AutoValue_SubscriptionUpdate(
                    in.readString(),
                    in.readInt() == 1);
        }
        public AutoValue_SubscriptionUpdate[] newArray(int size) {
            return new AutoValue_SubscriptionUpdate[size];
        }
    };

}
