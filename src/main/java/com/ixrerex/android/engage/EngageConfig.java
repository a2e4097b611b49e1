/*
 * Configuration for the engage client, read through abstract accessors and assembled with a
 * Builder. create starts a builder with reporting, locale updating and geofencing on, location
 * logs off, and the device's Android release string as osVersion. Callers set the remaining
 * values, may override these defaults, and then call build.
 */
package com.ixrerex.android.engage;

import android.os.Build;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;

public abstract class EngageConfig implements Parcelable {

    public static EngageConfig.Builder create() {
        return new $AutoValue_EngageConfig.Builder()
                .reportingEnabled(true)
                .localeUpdatingEnabled(true)
                .geofenceEnabled(true)
                .locationLogsEnabled(false)
                .osVersion(Build.VERSION.RELEASE);
    }

    public abstract String mcsEndPoint();

    public abstract String casEndPoint();

    public abstract String fcmApplicationId();

    public abstract String engageApplicationName();

    public abstract String tenantID();

    public abstract @Nullable EngageTenantIDProvider engageTenantIDProvider();

    public abstract String appVersion();

    public abstract String osVersion();

    public abstract boolean reportingEnabled();

    public abstract boolean localeUpdatingEnabled();

    public abstract int notificationIcon();

    public abstract boolean geofenceEnabled();

    public abstract boolean locationLogsEnabled();

    public abstract static class Builder {

        public abstract Builder mcsEndPoint(String mcsEndpoint);

        public abstract Builder casEndPoint(String casEndPoint);

        public abstract Builder fcmApplicationId(String fcmApplicationId);

        public abstract Builder appVersion(String appVersion);

        public abstract Builder osVersion(String osVersion);

        public abstract Builder reportingEnabled(boolean enabled);

        public abstract Builder localeUpdatingEnabled(boolean localeUpdatingEnabled);

        public abstract Builder engageApplicationName(String name);

        public abstract Builder tenantID(String applicationTenantID);

        /**
         * Read by build to capture the tenant ID for a default provider.
         */
        public abstract String tenantID();

        public abstract Builder engageTenantIDProvider(EngageTenantIDProvider engageTenantIDProvider);

        public abstract EngageTenantIDProvider engageTenantIDProvider();

        public abstract Builder notificationIcon(int resId);

        public abstract Builder geofenceEnabled(boolean geofenceEnabled);

        public abstract Builder locationLogsEnabled(boolean locationLogsEnabled);

        /**
         * Package-private; build is the public path, and it adds the provider default before
         * calling this.
         */
        abstract EngageConfig autoBuild();

        public EngageConfig build() {
            // When no provider was set, build installs a lambda that returns the tenantID held at
            // this moment. With tenantID "a", that provider keeps returning "a". A second build on
            // the same builder then finds that provider set, so it does not pick up a changed
            // tenantID.
            if (engageTenantIDProvider() == null) {
                String tenantID = tenantID();
                engageTenantIDProvider(() -> tenantID);
            }
            return autoBuild();
        }

    }

}
