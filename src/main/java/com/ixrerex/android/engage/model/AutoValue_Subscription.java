/*
 * Parcels a Subscription as its name, its enabled flag and its description list, and CREATOR reads
 * them back in that order.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Subscription extends $AutoValue_Subscription {

    AutoValue_Subscription(
            String name,
            boolean enabled,
            List<Description> descriptions) {
        super(name, enabled, descriptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name());
        // The flag is stored as an int, 1 for true and 0 for false. The reader treats only 1 as
        // true, so any other value reads as false.
        dest.writeInt(enabled() ? 1 : 0);
        // Each Description element writes itself as a Parcelable. The list is rebuilt as an
        // ArrayList, with the Subscription class loader resolving the elements.
        dest.writeList(descriptions());

    }

    public static final Parcelable.Creator<AutoValue_Subscription> CREATOR = new Parcelable.Creator<AutoValue_Subscription>() {
        public AutoValue_Subscription createFromParcel(Parcel in) {
            return new AutoValue_Subscription(
                    in.readString(),
                    in.readInt() == 1,
                    in.readArrayList(Subscription.class.getClassLoader()));
        }
        public AutoValue_Subscription[] newArray(int size) {
            return new AutoValue_Subscription[size];
        }
    };

}
