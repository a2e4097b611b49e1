/*
 * Supplies the app, device, network and address details that EJAnalyticsAndroidService copies into
 * each Sojern request. Every value is a String, including the Wi-Fi flag.
 */
package com.ixrerex.easyjet.analytics;

public interface UserProfileSource {
    String getAppDisplayName();

    String getAppLongName();

    String getAppVersion();

    /**
     * The flag selects between IPv4 and IPv6 forms of the address.
     */
    String getDeviceIpAddress(boolean useIPv4);

    String getInstallTime();

    String getUserAgent();

    String getMobileSite();

    String getDeviceBrand();

    String getCarrier();

    String getLanguage();

    String getDeviceModel();

    String getIsWifiEnabled();

    String getNetworkType();

    String getOS();

    String getOSVersion();

    String getId();

    String getVendorSdkVersion();
}
