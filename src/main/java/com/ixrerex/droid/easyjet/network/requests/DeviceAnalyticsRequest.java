/*
 * Describes the device, its OS and its network connection in nine final string fields. Unlike the
 * other builders here, this Builder has no required constructor arguments: every value is optional
 * and set by a chainable setter. build works with any subset, including none, which yields a
 * request whose fields are all null. Wi-Fi and network are strings too, so their format is
 * whatever the caller passes.
 */
package com.ixrerex.droid.easyjet.network.requests;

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
     * Package-private and built through DeviceAnalyticsRequest.Builder, so any field never set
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

    /**
     * Silences the IDE inspection that suggests narrowing the visibility of this public nested
     * class or its members.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Builder {

        /**
         * All nine start null and stay null unless their setter runs before build.
         */
        private String brand;
        private String carrier;
        private String language;
        private String model;
        private String id;
        private String os;
        private String osVersion;
        private String wifi;
        private String network;

        /**
         * Every setter follows this pattern: store the value and return this for chaining, so a
         * repeated call keeps the last value.
         */
        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder carrier(String carrier) {
            this.carrier = carrier;
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder os(String os) {
            this.os = os;
            return this;
        }

        public Builder osVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder wifi(String wifi) {
            this.wifi = wifi;
            return this;
        }

        public Builder network(String network) {
            this.network = network;
            return this;
        }

        public DeviceAnalyticsRequest build() {
            // Argument order must match the constructor's parameters; since all nine are Strings,
            // a swap such as os with osVersion would still compile.
            return new DeviceAnalyticsRequest(brand, carrier, language, model, id, os, osVersion, wifi, network);
        }
    }
}
