/*
 * One trail point of a flight, holding position, altitude, speed, timestamp and heading. It is
 * copied from a FlightData or restored from a Parcel, and read through the FlightTrailData
 * getters. The position LatLng is built lazily from lat and lng and is not parceled.
 */
package com.rentedor.models.entity;

import com.dalrevio.sdk.internal.entity.FlightData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class CabDataTrail implements Parcelable, FlightTrailData {
    public double lat;
    public double lng;
    public int alt;
    public short spd;
    public long ts;
    public short hd;
    /**
     * Built on the first getPos call and reused afterwards; later changes to lat or lng do not
     * update it.
     */
    private LatLng pos;

    public CabDataTrail() {

    }

    public CabDataTrail(FlightData flightData, int t) {
        lat = flightData.getLatitude();
        lng = flightData.getLongitude();
        alt = flightData.altitude;
        spd = flightData.speed;
        ts = flightData.timestamp;
        hd = flightData.heading;
    }

    private CabDataTrail(Parcel in) {
        lat =  in.readDouble();
        lng =  in.readDouble();
        alt =  in.readInt();
        // Shorts travel as ints and are narrowed back with a cast; the values fit, since they
        // began as shorts.
        spd =  (short) in.readInt();
        ts =  in.readLong();
        hd =  (short) in.readInt();
    }

    public static final Creator<CabDataTrail> CREATOR = new Creator<CabDataTrail>() {
        @Override
        public CabDataTrail createFromParcel(Parcel in) {
            return new CabDataTrail(in);
        }

        @Override
        public CabDataTrail[] newArray(int size) {
            return new CabDataTrail[size];
        }
    };

    @Override
    public int getAltitude() {
        return alt;
    }

    @Override
    public short getHeading() {
        return hd;
    }

    @Override
    public LatLng getPos() {
        if(pos == null) {
            pos = new LatLng(lat, lng);
        }

        return pos;
    }

    @Override
    public long getTs() {
        return ts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor; pos is left out because getPos rebuilds it
     * from lat and lng.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeInt(alt);
        parcel.writeInt(spd);
        parcel.writeLong(ts);
        parcel.writeInt(hd);
    }
}
