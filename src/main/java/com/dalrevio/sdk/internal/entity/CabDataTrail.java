/*
 * One trail point holding position, altitude, speed, timestamp and color. It can be built empty,
 * from a FlightData sample plus a color, or from a Parcel. writeToParcel and the private Parcel
 * constructor must keep the same order: lat, lng, alt, spd, ts, color.
 */
package com.dalrevio.sdk.internal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class CabDataTrail implements Parcelable {

    public static final Creator<CabDataTrail> CREATOR = new Creator<CabDataTrail>() {
        @Override
        public CabDataTrail createFromParcel(Parcel parcel) {
            return new CabDataTrail(parcel, 0);
        }

        @Override
        public CabDataTrail[] newArray(int size) {
            return new CabDataTrail[size];
        }
    };
    public int alt;
    public int color;
    public double lat;
    public double lng;
    public short spd;
    public long ts;

    public CabDataTrail(Parcel parcel, int ignored) {
        this(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LatLng getPos() {
        return new LatLng(this.lat, this.lng);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lng);
        parcel.writeInt(this.alt);
        // The short speed is written as an int and cast back to short on read, so both sides must
        // keep that widening.
        parcel.writeInt(this.spd);
        parcel.writeLong(this.ts);
        parcel.writeInt(this.color);
    }

    public CabDataTrail() {
    }

    /**
     * Copies the sample's coordinates, altitude, speed and timestamp; the color comes from the
     * caller.
     */
    public CabDataTrail(FlightData flightData, int color) {
        this.lat = flightData.getLatitude();
        this.lng = flightData.getLongitude();
        this.alt = flightData.altitude;
        this.spd = flightData.speed;
        this.ts = flightData.timestamp;
        this.color = color;
    }

    private CabDataTrail(Parcel parcel) {
        this.lat = parcel.readDouble();
        this.lng = parcel.readDouble();
        this.alt = parcel.readInt();
        this.spd = (short) parcel.readInt();
        this.ts = parcel.readLong();
        this.color = parcel.readInt();
    }
}
