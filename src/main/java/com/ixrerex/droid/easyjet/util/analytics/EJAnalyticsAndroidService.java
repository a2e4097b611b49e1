/*
 * Sends flight-search and purchase-confirmation events to a remote analytics endpoint and reports
 * whether each send succeeded. Both public methods pass their arguments to buildRequest, which
 * combines them with app and device details read from the UserProfileSource. The resulting
 * SojernRequest is then posted synchronously through AnalyticRestService. Exceptions thrown while
 * sending are logged and turned into a false result.
 */
package com.ixrerex.droid.easyjet.util.analytics;

import com.ixrerex.droid.easyjet.data.model.analytics.ActionAnalyticsRequest;
import com.ixrerex.droid.easyjet.data.model.analytics.AnalyticsEventType;
import com.ixrerex.droid.easyjet.data.model.analytics.ApplicationAnalyticsRequest;
import com.ixrerex.droid.easyjet.data.model.analytics.DeviceAnalyticsRequest;
import com.ixrerex.droid.easyjet.data.model.analytics.LocationAnalyticsRequest;
import com.ixrerex.droid.easyjet.data.model.analytics.SojernRequest;
import com.ixrerex.droid.easyjet.data.remote.AnalyticRestService;
import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

import java.util.Date;

import retrofit2.Response;

/**
 * Both collaborators are set once in the constructor and nothing else is stored, so one instance
 * can serve any number of events.
 */
public class EJAnalyticsAndroidService implements EJAnalyticsService {

    /**
     * Supplies the Retrofit Call that each event executes.
     */
    private final AnalyticRestService restManager;
    /**
     * Queried again for every request, so device and app values reflect the moment of sending, not
     * the moment of construction.
     */
    private final UserProfileSource userProfileSource;

    public EJAnalyticsAndroidService(AnalyticRestService restManager, UserProfileSource userProfileSource) {
        this.restManager = restManager;
        this.userProfileSource = userProfileSource;
    }

    /**
     * Calls Retrofit's synchronous execute(), so the calling thread is held for the whole HTTP
     * round trip.
     */
    @Override
    public boolean newFlightSearch(String departureAirport,
                                   String arrivalAirport,
                                   String departureDate,
                                   String returnDate,
                                   String passengerQuantity) {

        // A search carries no travel reason, amount or currency, so those last three request
        // fields are null.
        SojernRequest request = buildRequest(AnalyticsEventType.FLIGHT_SEARCH,
                departureAirport,
                arrivalAirport,
                departureDate,
                returnDate,
                passengerQuantity,
                null,
                null,
                null);


        // Stays null if execute() throws, and the final check treats that as failure.
        Response<Void> voidCall = null;
        try {
            voidCall = restManager.advertAnalyticEvent(request).execute();
        } catch (Exception e) {
            Logger.logException("SojernRequest newFlightSearch exception: ", e);
        }

        // True only for a completed call with a 2xx status; a non-2xx reply and a thrown exception
        // both give false.
        return voidCall != null && voidCall.isSuccessful();
    }

    @Override
    public boolean confirmationPurchase(String departureAirport,
                                        String arrivalAirport,
                                        String departureDate,
                                        String returnDate,
                                        String passengerQuantity,
                                        ReasonForTravel reasonForTravel,
                                        String purchaseAmount,
                                        String purchaseCurrency) {

        // Unlike a search, this fills in the reason, amount and currency fields, passing the
        // caller's strings through unformatted.
        SojernRequest request = buildRequest(AnalyticsEventType.FLIGHT_CONFIRMATION,
                departureAirport,
                arrivalAirport,
                departureDate,
                returnDate,
                passengerQuantity,
                reasonForTravel,
                purchaseAmount,
                purchaseCurrency);

        Response<Void> voidCall = null;
        try {
            // Same synchronous send and failure handling as newFlightSearch; only the log message
            // differs.
            voidCall = restManager.advertAnalyticEvent(request).execute();
        } catch (Exception e) {
            Logger.logException("SojernRequest confirmationPurchase exception: ", e);
        }

        return voidCall != null && voidCall.isSuccessful();
    }

    /**
     * Assembles the action, application, device and location sections of one request. Arguments
     * are handed to the constructors unchanged, so nulls pass straight through. Every call stamps a
     * fresh event time.
     */
    private SojernRequest buildRequest(AnalyticsEventType eventType,
                                       String departureAirport,
                                       String arrivalAirport,
                                       String departureDate,
                                       String returnDate,
                                       String passengerQuantity,
                                       ReasonForTravel reasonForTravel,
                                       String purchaseAmount,
                                       String purchaseCurrency) {

        // The constructor takes passengerQuantity before the two dates, which is not this method's
        // parameter order, so reordering these arguments would silently swap fields.
        ActionAnalyticsRequest action = new ActionAnalyticsRequest(eventType, departureAirport, arrivalAirport,
                passengerQuantity, departureDate, returnDate, reasonForTravel, getCurrentTime(), purchaseAmount,
                purchaseCurrency);

        // This section and the device section are filled only from userProfileSource, and any
        // getter that returns null leaves its field null in the request.
        ApplicationAnalyticsRequest application = new ApplicationAnalyticsRequest(
                userProfileSource.getAppDisplayName(),
                userProfileSource.getAppLongName(),
                userProfileSource.getAppVersion(),
                userProfileSource.getVendorSdkVersion(),
                userProfileSource.getInstallTime(),
                userProfileSource.getMobileSite());

        DeviceAnalyticsRequest device = new DeviceAnalyticsRequest(
                userProfileSource.getDeviceBrand(),
                userProfileSource.getCarrier(),
                userProfileSource.getLanguage(),
                userProfileSource.getDeviceModel(),
                userProfileSource.getId(),
                userProfileSource.getOS(),
                userProfileSource.getOSVersion(),
                userProfileSource.getIsWifiEnabled(),
                userProfileSource.getNetworkType());

        // Passing true asks for the first non-loopback IPv4 address found, which is null when
        // there is none.
        LocationAnalyticsRequest location = new LocationAnalyticsRequest(userProfileSource.getDeviceIpAddress(true));

        return new SojernRequest(action, application, device, location);
    }

    private String getCurrentTime() {
        // Uses a 24-hour pattern with seconds, so an event at 2:05:09 pm is stamped 14:05:09 after
        // the year-month-day part.
        return EJDateFormatUtils.format(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
    }
}
