/*
 * Groups the four analytics parts (action, application, device and location) into one object, with
 * one final field for each part. Any part may be null, since the constructor stores its arguments
 * unchecked.
 */
package com.ixrerex.droid.easyjet.network.requests;

public class SojernRequest {

    private final ActionAnalyticsRequest action;
    private final ApplicationAnalyticsRequest application;
    private final DeviceAnalyticsRequest device;
    private final LocationAnalyticsRequest location;

    public SojernRequest(ActionAnalyticsRequest action, ApplicationAnalyticsRequest applicationAnalyticsRequest, DeviceAnalyticsRequest deviceAnalyticsRequest, LocationAnalyticsRequest locationAnalyticsRequest) {
        this.action = action;
        this.application = applicationAnalyticsRequest;
        this.device = deviceAnalyticsRequest;
        location = locationAnalyticsRequest;
    }
}
