/*
 * Screen event that forwards the name, the parameters and parcel writing to the MttEvent in its
 * public event field, which must be set before any of these calls.
 */
package com.ixrerex.android.analytics;

import android.annotation.SuppressLint;
import android.os.Parcel;

import java.util.Map;

/**
 * Use it for Screen Events.
 */
@SuppressLint("ParcelCreator")
public class ScreenMttEvent extends MttEvent {

    public MttEvent event;

    @Override
    public String getName() {
        return event.getName();
    }

    @Override
    public Map getParameters() {
        return event.getParameters();
    }

    @Override
    public int describeContents() {
        return event.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        event.writeToParcel(dest, flags);
    }
}
