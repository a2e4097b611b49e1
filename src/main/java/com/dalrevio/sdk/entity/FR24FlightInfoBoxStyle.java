/*
 * Parcelable bag of display settings for a flight info box: sixteen int color values and two
 * visibility flags, each with a default and a plain getter and setter. writeToParcel and the
 * Parcel constructor form a pair that must agree on order, because values are read back by
 * position with no field names. CREATOR routes unparceling through that constructor. Setters do no
 * checks, so any int is accepted as a color.
 */
package com.dalrevio.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class FR24FlightInfoBoxStyle implements Parcelable {
    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an empty typed
     * array of the requested size.
     */
    public static final Parcelable.Creator<FR24FlightInfoBoxStyle> CREATOR = new Parcelable.Creator<FR24FlightInfoBoxStyle>() {
        @Override
        public FR24FlightInfoBoxStyle createFromParcel(Parcel parcel) {
            return new FR24FlightInfoBoxStyle(parcel);
        }

        @Override
        public FR24FlightInfoBoxStyle[] newArray(int size) {
            return new FR24FlightInfoBoxStyle[size];
        }
    };
    /**
     * These defaults apply only to instances built with the no-arg constructor; the Parcel
     * constructor overwrites every field with a value read from the parcel.
     */
    private int backgroundColor = -1184275;
    private int boxPrimaryTextColor = -9605779;
    private int boxSecondaryTextColor = -13027015;
    private int headerAirlineNameColor = -1;
    private int headerBackgroundColor = -1120915408;
    private int headerFlightTitleColor = -475101;
    private int headerOperatedByAirlineNameColor = -5987935;
    private int headerSecondaryFlightTitleColor = -475101;
    /**
     * The two flags default to false and travel through a parcel as one byte each, written as 1
     * for true and 0 for false.
     */
    private boolean progressHidden = false;
    private int progressSliderTintColor = -9605779;
    private int progressTintColor = -475101;
    private int progressTrackTintColor = -3026736;
    private int routeTextColor = -13027015;
    private int routeTimesColor = -5987935;
    private boolean routeTimesHidden = false;
    private int separatorColor = -1;
    private int statusBackgroundColor = -1;
    private int statusTintColor = -475101;

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The accessors below read and write fields directly, with no validation or notification;
     * changing a style after it has been written to a parcel leaves the parcelled values
     * unchanged.
     */
    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getBoxPrimaryTextColor() {
        return this.boxPrimaryTextColor;
    }

    public int getBoxSecondaryTextColor() {
        return this.boxSecondaryTextColor;
    }

    public int getHeaderAirlineNameColor() {
        return this.headerAirlineNameColor;
    }

    public int getHeaderBackgroundColor() {
        return this.headerBackgroundColor;
    }

    public int getHeaderFlightTitleColor() {
        return this.headerFlightTitleColor;
    }

    public int getHeaderOperatedByAirlineNameColor() {
        return this.headerOperatedByAirlineNameColor;
    }

    public int getHeaderSecondaryFlightTitleColor() {
        return this.headerSecondaryFlightTitleColor;
    }

    public int getProgressSliderTintColor() {
        return this.progressSliderTintColor;
    }

    public int getProgressTintColor() {
        return this.progressTintColor;
    }

    public int getProgressTrackTintColor() {
        return this.progressTrackTintColor;
    }

    public int getRouteTextColor() {
        return this.routeTextColor;
    }

    public int getRouteTimesColor() {
        return this.routeTimesColor;
    }

    public int getSeparatorColor() {
        return this.separatorColor;
    }

    public int getStatusBackgroundColor() {
        return this.statusBackgroundColor;
    }

    public int getStatusTintColor() {
        return this.statusTintColor;
    }

    public boolean isProgressHidden() {
        return this.progressHidden;
    }

    public boolean isRouteTimesHidden() {
        return this.routeTimesHidden;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBoxPrimaryTextColor(int boxPrimaryTextColor) {
        this.boxPrimaryTextColor = boxPrimaryTextColor;
    }

    public void setBoxSecondaryTextColor(int boxSecondaryTextColor) {
        this.boxSecondaryTextColor = boxSecondaryTextColor;
    }

    public void setHeaderAirlineNameColor(int headerAirlineNameColor) {
        this.headerAirlineNameColor = headerAirlineNameColor;
    }

    public void setHeaderBackgroundColor(int headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
    }

    public void setHeaderFlightTitleColor(int headerFlightTitleColor) {
        this.headerFlightTitleColor = headerFlightTitleColor;
    }

    public void setHeaderOperatedByAirlineNameColor(int headerOperatedByAirlineNameColor) {
        this.headerOperatedByAirlineNameColor = headerOperatedByAirlineNameColor;
    }

    public void setHeaderSecondaryFlightTitleColor(int headerSecondaryFlightTitleColor) {
        this.headerSecondaryFlightTitleColor = headerSecondaryFlightTitleColor;
    }

    public void setProgressHidden(boolean progressHidden) {
        this.progressHidden = progressHidden;
    }

    public void setProgressSliderTintColor(int progressSliderTintColor) {
        this.progressSliderTintColor = progressSliderTintColor;
    }

    public void setProgressTintColor(int progressTintColor) {
        this.progressTintColor = progressTintColor;
    }

    public void setProgressTrackTintColor(int progressTrackTintColor) {
        this.progressTrackTintColor = progressTrackTintColor;
    }

    public void setRouteTextColor(int routeTextColor) {
        this.routeTextColor = routeTextColor;
    }

    public void setRouteTimesColor(int routeTimesColor) {
        this.routeTimesColor = routeTimesColor;
    }

    public void setRouteTimesHidden(boolean routeTimesHidden) {
        this.routeTimesHidden = routeTimesHidden;
    }

    public void setSeparatorColor(int separatorColor) {
        this.separatorColor = separatorColor;
    }

    public void setStatusBackgroundColor(int statusBackgroundColor) {
        this.statusBackgroundColor = statusBackgroundColor;
    }

    public void setStatusTintColor(int statusTintColor) {
        this.statusTintColor = statusTintColor;
    }

    /**
     * Writes 18 values by position: thirteen colors, the progress flag as a byte, routeTimesColor,
     * the route-times flag as a byte, then the two box text colors. Adding or reordering a field
     * means changing the Parcel constructor the same way, or every later value is read into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.headerFlightTitleColor);
        parcel.writeInt(this.headerSecondaryFlightTitleColor);
        parcel.writeInt(this.headerAirlineNameColor);
        parcel.writeInt(this.headerOperatedByAirlineNameColor);
        parcel.writeInt(this.headerBackgroundColor);
        parcel.writeInt(this.backgroundColor);
        parcel.writeInt(this.separatorColor);
        parcel.writeInt(this.routeTextColor);
        parcel.writeInt(this.statusTintColor);
        parcel.writeInt(this.statusBackgroundColor);
        parcel.writeInt(this.progressSliderTintColor);
        parcel.writeInt(this.progressTintColor);
        parcel.writeInt(this.progressTrackTintColor);
        // The flag is stored as a byte of 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(this.progressHidden ? (byte) 1 : 0);
        parcel.writeInt(this.routeTimesColor);
        parcel.writeByte(this.routeTimesHidden ? (byte) 1 : 0);
        parcel.writeInt(this.boxPrimaryTextColor);
        parcel.writeInt(this.boxSecondaryTextColor);
    }

    /**
     * Leaves every field at its declared default.
     */
    public FR24FlightInfoBoxStyle() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; for example, the sixth int read becomes
     * backgroundColor because it was the sixth int written.
     */
    public FR24FlightInfoBoxStyle(Parcel parcel) {
        this.headerFlightTitleColor = parcel.readInt();
        this.headerSecondaryFlightTitleColor = parcel.readInt();
        this.headerAirlineNameColor = parcel.readInt();
        this.headerOperatedByAirlineNameColor = parcel.readInt();
        this.headerBackgroundColor = parcel.readInt();
        this.backgroundColor = parcel.readInt();
        this.separatorColor = parcel.readInt();
        this.routeTextColor = parcel.readInt();
        this.statusTintColor = parcel.readInt();
        this.statusBackgroundColor = parcel.readInt();
        this.progressSliderTintColor = parcel.readInt();
        this.progressTintColor = parcel.readInt();
        this.progressTrackTintColor = parcel.readInt();
        boolean fallback = false;
        // Any nonzero byte reads as true, so a flag written as 1 comes back true.
        this.progressHidden = parcel.readByte() != 0;
        this.routeTimesColor = parcel.readInt();
        // This uses the same nonzero test as the progress flag, so the result is false only for a
        // zero byte.
        this.routeTimesHidden = parcel.readByte() != 0 ? true : fallback;
        this.boxPrimaryTextColor = parcel.readInt();
        this.boxSecondaryTextColor = parcel.readInt();
    }
}
