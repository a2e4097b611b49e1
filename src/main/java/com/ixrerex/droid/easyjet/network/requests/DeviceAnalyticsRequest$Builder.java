package com.ixrerex.droid.easyjet.network.requests;

/**
 * No value is required. Calling build() on a fresh builder yields a request whose fields are all
 * null.
 */
@SuppressWarnings("WeakerAccess")
public class DeviceAnalyticsRequest$Builder {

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
         * Setters overwrite earlier values and return this builder, so calls can chain in any
         * order.
         */
        public DeviceAnalyticsRequest$Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public DeviceAnalyticsRequest$Builder carrier(String carrier) {
            this.carrier = carrier;
            return this;
        }

        public DeviceAnalyticsRequest$Builder language(String language) {
            this.language = language;
            return this;
        }

        public DeviceAnalyticsRequest$Builder model(String model) {
            this.model = model;
            return this;
        }

        public DeviceAnalyticsRequest$Builder id(String id) {
            this.id = id;
            return this;
        }

        public DeviceAnalyticsRequest$Builder os(String os) {
            this.os = os;
            return this;
        }

        public DeviceAnalyticsRequest$Builder osVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public DeviceAnalyticsRequest$Builder wifi(String wifi) {
            this.wifi = wifi;
            return this;
        }

        public DeviceAnalyticsRequest$Builder network(String network) {
            this.network = network;
            return this;
        }

        /**
         * Values are passed through unchecked, and calling again makes another request.
         */
        public DeviceAnalyticsRequest build() {
            return new DeviceAnalyticsRequest(brand, carrier, language, model, id, os, osVersion, wifi, network);
        }
    }
