/*
 * Parcels a group of network events as one list, written with writeList and read back with
 * readArrayList.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ReportingEvents extends $AutoValue_ReportingEvents {

    public static final Parcelable.Creator<AutoValue_ReportingEvents> CREATOR = new Parcelable.Creator<AutoValue_ReportingEvents>() {
        @Override
        public AutoValue_ReportingEvents createFromParcel(Parcel in) {
            // The class loader lets the Parcel find the element class and its CREATOR when it
            // rebuilds each ReportingNetworkEvent held in the list.
            return new AutoValue_ReportingEvents(
                    in.readArrayList(ReportingEvents.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ReportingEvents[] newArray(int size) {
            return new AutoValue_ReportingEvents[size];
        }
    };

    AutoValue_ReportingEvents(
            List<ReportingNetworkEvent> events) {
        super(events);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(events());
    }
}
