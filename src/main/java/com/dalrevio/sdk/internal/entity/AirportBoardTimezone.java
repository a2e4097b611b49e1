/*
 * Parcelable holder for a timezone's name, int offset, abbreviation and offset-hours string, all
 * public and unchecked. writeToParcel emits name, offset, abbr and offsetHours, and the private
 * Parcel constructor reads them back in that same order. CREATOR reaches that constructor through
 * the public two-argument one, whose int argument is never read.
 */
package com.dalrevio.sdk.internal.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AirportBoardTimezone implements Parcelable {

    public static final Creator<AirportBoardTimezone> CREATOR = new Creator<AirportBoardTimezone>() {
        @Override
        public AirportBoardTimezone createFromParcel(Parcel parcel) {
            return new AirportBoardTimezone(parcel, 0);
        }

        @Override
        public AirportBoardTimezone[] newArray(int size) {
            return new AirportBoardTimezone[size];
        }
    };
    public String abbr;
    public String name;
    public String offsetHours;
    public int offset;

    public AirportBoardTimezone(Parcel parcel, int ignored) {
        this(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings may be null, and writeString and readString carry null through the round trip.
        parcel.writeString(this.name);
        parcel.writeInt(this.offset);
        parcel.writeString(this.abbr);
        parcel.writeString(this.offsetHours);
    }

    public AirportBoardTimezone() {
    }

    private AirportBoardTimezone(Parcel parcel) {
        this.name = parcel.readString();
        this.offset = parcel.readInt();
        this.abbr = parcel.readString();
        this.offsetHours = parcel.readString();
    }
}
