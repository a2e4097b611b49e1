/*
 * Reports flight-search and purchase-confirmation events to the Sojern analytics endpoint through
 * the RestManager. Both public methods build a single SojernRequest with buildSojernRequest, post
 * it, and return whether the call succeeded. That request has four parts: the action (event type,
 * trip details, a time stamp and optional purchase data), the application and device details read
 * from the UserProfileSource, and a location part holding the device IP address. The two
 * collaborators are fixed at construction, and the class keeps no other state.
 */
package com.ixrerex.easyjet.analytics;

import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.network.requests.ActionAnalyticsRequest;
import com.ixrerex.droid.easyjet.network.requests.AnalyticsEventType;
import com.ixrerex.droid.easyjet.network.requests.ApplicationAnalyticsRequest;
import com.ixrerex.droid.easyjet.network.requests.DeviceAnalyticsRequest;
import com.ixrerex.droid.easyjet.network.requests.LocationAnalyticsRequest;
import com.ixrerex.droid.easyjet.network.requests.SojernRequest;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.values.ReasonForTravel;

import network.RestResponse;

import java.util.Date;

public class EJAnalyticsAndroidService implements EJAnalyticsService {
    private final RestManager restManager;
    private final UserProfileSource userProfileSource;

    public EJAnalyticsAndroidService(RestManager restManager, UserProfileSource userProfileSource) {
        this.restManager = restManager;
        this.userProfileSource = userProfileSource;
    }

    @Override
    public boolean newFlightSearch(String originAirport, String destinationAirport, String numberOfTravellers, String departureDate, String returnDate) {
        // A search has no purchase yet, so reason for travel, amount and currency are passed as
        // null and the builders receive nulls for those fields.
        SojernRequest request = buildSojernRequest(AnalyticsEventType.FLIGHT_SEARCH, originAirport, destinationAirport,
                numberOfTravellers, departureDate, returnDate,
                null, null, null);
        RestResponse<Void> response = restManager.postSojernAnalyticEvent(request);
        // A null response is reported as false, the same as an unsuccessful one, so callers only
        // ever get a boolean and never a null check of their own.
        return (response == null) ? false : response.isSuccessful();
    }

    @Override
    public boolean confirmationPurchase(String originAirport, String destinationAirport,
                                        String numberOfTravellers, String departureDate,
                                        String returnDate, ReasonForTravel reasonForTravel,
                                        String purchaseAmount, String purchaseCurrency) {
        SojernRequest request;
        // Unlike a search, this passes the reason for travel and the purchase amount and currency
        // through to the action part of the request.
        request = buildSojernRequest(AnalyticsEventType.FLIGHT_CONFIRMATION, originAirport, destinationAirport,
                numberOfTravellers, departureDate, returnDate,
                reasonForTravel, purchaseAmount, purchaseCurrency);

        RestResponse<Void> response = restManager.postSojernAnalyticEvent(request);
        return (response == null) ? false : response.isSuccessful();
    }

    private SojernRequest buildSojernRequest(AnalyticsEventType analyticEventType,
                                             String originAirport, String destinationAirport,
                                             String numberOfTravellers, String departureDate,
                                             String returnDate,
                                             ReasonForTravel reasonForTravel,
                                             String purchaseAmount,
                                             String purchaseCurrency) {
        // The event time is taken here, when the request is built, just before the post, not at
        // any later send time.
        ActionAnalyticsRequest actionAnalyticsRequest = new ActionAnalyticsRequest.Builder(analyticEventType,
                originAirport, destinationAirport,
                numberOfTravellers, departureDate, returnDate)
                .eventTime(currentEventTime())
                .purchaseAmount(purchaseAmount)
                .purchaseCurrency(purchaseCurrency)
                .reasonForTravel(reasonForTravel)
                .build();

        // Display name, long name and version are required builder arguments, while site, install
        // time and vendor SDK version are set as optional fields.
        ApplicationAnalyticsRequest applicationAnalyticsRequest = new ApplicationAnalyticsRequest.Builder(
                userProfileSource.getAppDisplayName(), userProfileSource.getAppLongName(),
                userProfileSource.getAppVersion())
                .site(userProfileSource.getMobileSite())
                .installTime(userProfileSource.getInstallTime())
                .vendorSdkVersion(userProfileSource.getVendorSdkVersion())
                .build();

        DeviceAnalyticsRequest deviceAnalyticsRequest = new DeviceAnalyticsRequest.Builder()
                .brand(userProfileSource.getDeviceBrand())
                .carrier(userProfileSource.getCarrier())
                .language(userProfileSource.getLanguage())
                .model(userProfileSource.getDeviceModel())
                .id(userProfileSource.getId())
                .os(userProfileSource.getOS())
                .osVersion(userProfileSource.getOSVersion())
                .wifi(userProfileSource.getIsWifiEnabled())
                .network(userProfileSource.getNetworkType())
                .build();

        // The argument is the useIPv4 flag of UserProfileSource, so the IPv4 form of the address
        // is requested.
        LocationAnalyticsRequest locationAnalyticsRequest = new LocationAnalyticsRequest(
                userProfileSource.getDeviceIpAddress(true));

        return new SojernRequest(actionAnalyticsRequest, applicationAnalyticsRequest,
                deviceAnalyticsRequest, locationAnalyticsRequest);
    }

    /**
     * Formats the current clock time with the pattern "yyyy-MM-dd HH:mm:ss", which has second
     * precision and no time zone in the text.
     */
    private String currentEventTime(){
        Date requestDate = new Date(System.currentTimeMillis());
        return EJDateFormatUtils.format(requestDate, "yyyy-MM-dd HH:mm:ss");
    }
}
