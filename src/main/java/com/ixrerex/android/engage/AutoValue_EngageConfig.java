/*
 * Parcelable EngageConfig: the constructor passes all thirteen values up, writeToParcel writes
 * them in constructor order, and CREATOR reads them back in the same order. Strings travel as
 * strings, booleans as ints 1 or 0, and notificationIcon as a plain int. The nullable provider
 * travels as a marker int followed by a serialized object.
 */
package com.ixrerex.android.engage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;

@SuppressWarnings("ALL")
final class	AutoValue_EngageConfig extends $AutoValue_EngageConfig	{

    AutoValue_EngageConfig(
            String mcsEndPoint,
            String casEndPoint,
            String fcmApplicationId,
            String engageApplicationName,
            String tenantID,
            @Nullable EngageTenantIDProvider engageTenantIDProvider,
            String appVersion,
            String osVersion,
            boolean reportingEnabled,
            boolean localeUpdatingEnabled,
            int notificationIcon,
            boolean geofenceEnabled,
            boolean locationLogsEnabled) {
        super(
                mcsEndPoint,
                casEndPoint,
                fcmApplicationId,
                engageApplicationName,
                tenantID,
                engageTenantIDProvider,
                appVersion,
                osVersion,
                reportingEnabled,
                localeUpdatingEnabled,
                notificationIcon,
                geofenceEnabled,
                locationLogsEnabled);
    }

    public static final Parcelable.Creator<AutoValue_EngageConfig> CREATOR = new Parcelable.Creator<AutoValue_EngageConfig>() {
        @Override
        public AutoValue_EngageConfig createFromParcel(Parcel in) {
            return new AutoValue_EngageConfig(
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() == 0 ? (EngageTenantIDProvider) in.readSerializable() : null,
                    in.readString(), in.readString(), in.readInt() == 1, in.readInt() == 1, in.readInt(),
                    in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public AutoValue_EngageConfig[] newArray(int size) {
            return new AutoValue_EngageConfig[size];
        }
	};

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mcsEndPoint());
        dest.writeString(casEndPoint());
        dest.writeString(fcmApplicationId());
        dest.writeString(engageApplicationName());
        dest.writeString(tenantID());
        // For a null provider only the marker 1 is written, with no payload, so the reader must
        // skip readSerializable in that case.
        if (engageTenantIDProvider() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(engageTenantIDProvider());
        }
        dest.writeString(appVersion());
        dest.writeString(osVersion());
        // Booleans are written as 1 for true and 0 for false, to match the == 1 checks in CREATOR.
        dest.writeInt(reportingEnabled() ? 1 : 0);
        dest.writeInt(localeUpdatingEnabled() ? 1 : 0);
        dest.writeInt(notificationIcon());
        dest.writeInt(geofenceEnabled() ? 1 : 0);
        dest.writeInt(locationLogsEnabled() ? 1 : 0);
    }

}
