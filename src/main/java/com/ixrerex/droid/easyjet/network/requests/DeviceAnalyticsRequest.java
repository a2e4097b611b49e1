package com.ixrerex.droid.easyjet.network.requests;

/**
 * Device part of a SojernRequest. All values are strings, including wifi and network.
 */
public class DeviceAnalyticsRequest {

    /**
     * Brand
     */
    private final String brand;
    /**
     * Carrier name
     */
    private final String carrier;
    /**
     * Language
     */
    private final String language;
    /**
     * Model
     */
    private final String model;
    /**
     * Device identifier
     */
    private final String id;
    /**
     * Operating system
     */
    private final String os;
    /**
     * OS version
     */
    private final String osVersion;
    /**
     * Wi-Fi availability
     */
    private final String wifi;
    /**
     * Networks available
     */
    private final String network;

    /**
     * Package-private and built through DeviceAnalyticsRequest$Builder, so any field never set
     * there arrives here as null.
     */
    DeviceAnalyticsRequest(String brand,
                           String carrier,
                           String language,
                           String model,
                           String id,
                           String os,
                           String osVersion,
                           String wifi,
                           String network) {
        this.brand = brand;
        this.carrier = carrier;
        this.language = language;
        this.model = model;
        this.id = id;
        this.os = os;
        this.osVersion = osVersion;
        this.wifi = wifi;
        this.network = network;
    }
}
