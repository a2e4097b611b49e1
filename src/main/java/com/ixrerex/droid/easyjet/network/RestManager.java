package com.ixrerex.droid.easyjet.network;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.remote.providers.BaseServiceProvider;
import com.ixrerex.droid.easyjet.domain.model.NoticeOfRightsEnabled;
import com.ixrerex.easyjet.data.gateway.earlierflight.EarlierFlightPriceRestObject;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardLabelRestObject;
import com.ixrerex.easyjet.domain.model.PortalLinkSet;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The RestManager under its older package, with the calls that the older screens and gateways
 * make. CMS content is posted to adminconsole/cms with its key as a plain-text body.
 */
public class RestManager extends com.ixrerex.droid.easyjet.data.local.manager.RestManager {

    private static final String CMS = "adminconsole/cms";

    private final Service service;

    public RestManager(Context context) {
        super(context);
        service = new BaseServiceProvider(context).getService(Service.class);
    }

    public void loadEarlierFlightPrice(Callback<EarlierFlightPriceRestObject> callback) {
        service.getEarlierFlightPrice(cmsKey("client.earlierflightprice")).enqueue(callback);
    }

    public void loadCreditCardFareLabel(Callback<CreditCardLabelRestObject> callback) {
        service.getCreditCardFareLabel(cmsKey("client.showcreditcardfare.android")).enqueue(callback);
    }

    public void getNoticeOfRightsEnabled(Callback<NoticeOfRightsEnabled> callback) {
        service.getNoticeOfRightsEnabled(cmsKey("clients.noticeofrights")).enqueue(callback);
    }

    /**
     * Blocking; null when the request fails.
     */
    public PortalLinkSet getDisruptionPortalLink() {
        return execute(service.getPortalLinks(cmsKey("clients.disruptionportaldeeplink.android")));
    }

    /**
     * Blocking; null when the request fails.
     */
    public PortalLinkSet getFreeAccommodationPortalLink() {
        return execute(service.getPortalLinks(cmsKey("clients.freeaccomodationdeeplink.android")));
    }

    /**
     * The body is "true" when the passenger has special assistance to show.
     */
    public void getPassengerSpecialAssistance(String pnr, String lastName, boolean isGuestCheckin, String idsUuid,
                                              String originalIdentification, Callback<String> callback) {
        service.getPassengerSpecialAssistance(pnr, lastName, isGuestCheckin, idsUuid, originalIdentification)
                .enqueue(callback);
    }

    private static <T> T execute(Call<T> call) {
        try {
            return call.execute().body();
        } catch (IOException e) {
            return null;
        }
    }

    private static RequestBody cmsKey(String key) {
        return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), key);
    }

    private interface Service {
        @POST(CMS)
        Call<EarlierFlightPriceRestObject> getEarlierFlightPrice(@Body RequestBody key);

        @POST(CMS)
        Call<CreditCardLabelRestObject> getCreditCardFareLabel(@Body RequestBody key);

        @POST(CMS)
        Call<NoticeOfRightsEnabled> getNoticeOfRightsEnabled(@Body RequestBody key);

        @POST(CMS)
        Call<PortalLinkSet> getPortalLinks(@Body RequestBody key);

        @GET("changebooking/getBookingSpecialAssistance")
        Call<String> getPassengerSpecialAssistance(@Query("pnr") String pnr, @Query("lastName") String lastName,
                                                   @Query("isGuestCheckin") boolean isGuestCheckin,
                                                   @Query("idsUuid") String idsUuid,
                                                   @Query("originalIdentification") String originalIdentification);
    }
}
