/*
 * Wraps one IP address string, stored as given with no format check.
 */
package com.ixrerex.droid.easyjet.network.requests;

public class LocationAnalyticsRequest {

    /**
     * IP address
     */
    private String ipAddress;

    public LocationAnalyticsRequest(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
