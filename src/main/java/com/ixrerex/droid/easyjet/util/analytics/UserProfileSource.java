package com.ixrerex.droid.easyjet.util.analytics;

/**
 * Service layer to extract all data information from the device needed for the Sojern service layer
 */
public interface UserProfileSource {

    /**
     * Provides the current displayed language
     *
     * @return "en", "de"...
     */
    String getLanguage();

    /**
     * Provides the current device brand
     * @return i.e. "Nexus"
     */
    String getDeviceBrand();

    /**
     * Provides the current carrier
     * @return i.e."verizon"
     */
    String getCarrier();

    /**
     * Provides the current device model
     * @return i.e."Nexus 4"
     */
    String getDeviceModel();

    /**
     * Provides the current device identifier
     */
    String getId();

    /**
     * Provides the current OS
     * @return i.e. "Android"
     */
    String getOS();

    /**
     * Provides the current version of the OS
     * @return i.e. "4.1.2"
     */
    String getOSVersion();

    /**
     * Provides the current connectivity state
     * @return i.e. "true"
     */
    String getIsWifiEnabled();

    /**
     * Provides the current network type
     * @return i.e. "wifi"
     */
    String getNetworkType();

    /**
     * Provides the current device ip address
     * @param ipv4flag true for an IPv4 address, false for an IPv6 address
     */
    String getDeviceIpAddress(boolean ipv4flag);

    /**
     * Provides the app name
     */
    String getAppDisplayName();

    /**
     * Provides the long app name
     */
    String getAppLongName();

    /**
     * Provides the app version name
     */
    String getAppVersion();

    /**
     * Provides the mobile site url
     */
    String getMobileSite();

    /**
     * Provides the vendor SDK version
     */
    String getVendorSdkVersion();

    /**
     * Provides the install time
     */
    String getInstallTime();

    /**
     * Provides the user agent
     */
    String getUserAgent();

}
