/*
 * A parcelable airport time zone holding a name, an integer offset, an abbreviation and the offset
 * as text.
 */
package com.rentedor.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AirportBoardTimezone implements Parcelable {
    public String name;
    public int offset;
    public String abbr;
    public String offsetHours;

    public AirportBoardTimezone() {

    }

    /**
     * Reads name, offset, abbr and offsetHours in the order writeToParcel writes them; both must
     * change together, or values shift into the wrong fields.
     */
    private AirportBoardTimezone(Parcel in) {
        name = in.readString();
        offset = in.readInt();
        abbr = in.readString();
        offsetHours = in.readString();
    }

    public static final Creator<AirportBoardTimezone> CREATOR = new Creator<AirportBoardTimezone>() {
        @Override
        public AirportBoardTimezone createFromParcel(Parcel in) {
            return new AirportBoardTimezone(in);
        }

        @Override
        public AirportBoardTimezone[] newArray(int size) {
            return new AirportBoardTimezone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        // offset is an int, so it travels with writeInt and comes back through readInt.
        parcel.writeInt(offset);
        parcel.writeString(abbr);
        parcel.writeString(offsetHours);
    }
}
