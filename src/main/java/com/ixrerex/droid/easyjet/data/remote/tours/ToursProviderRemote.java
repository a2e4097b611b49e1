/*
 * Loads tour listings over HTTP with Retrofit. loadToursAsync builds a ToursRemoteService call
 * that adds a fixed TOUR type and a partner link looked up for the current locale, then
 * getResponse enqueues it. The outcome is routed to the callback: a 2xx body goes to onSuccess, an
 * HTTP error goes to onError with a ServerError built from the parsed error body, and a transport
 * failure goes to onFailure. The same Retrofit instance creates both the service interface and the
 * error-body converter.
 */
package com.ixrerex.droid.easyjet.data.remote.tours;

import androidx.annotation.NonNull;

import com.ixrerex.droid.easyjet.data.model.ErrorResponse;
import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.model.cms.PartnerAncillariesTourPartner;
import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;

import com.ixrerex.droid.easyjet.util.Logger;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import locator.ServiceLocator;

public class ToursProviderRemote implements ToursProvider{

    /**
     * Created once from the Retrofit instance in the constructor.
     */
    private final ToursRemoteService toursRemoteService;
    private static final String TOUR_TYPE = "TOUR";

    @SuppressWarnings("TamperableTransitiveDependencyTest")
    Retrofit retrofit;

    public ToursProviderRemote(@SuppressWarnings("TamperableTransitiveDependencyTest") Retrofit retrofit) {
        this.retrofit = retrofit;
        this.toursRemoteService = retrofit.create(ToursRemoteService.class);
    }

    private Call<ToursResponseData> getCall(String language, String location, String numberOfPax, String startDate,
                                                    String endDate, String currencyCode) {
        // The caller's filters are forwarded in order, and the type and partner query values are
        // added here.
        return toursRemoteService.retrieveTours(language, location, numberOfPax, startDate, endDate, currencyCode
                ,TOUR_TYPE, getPartner());
    }

    private String getPartner() {
        // Looked up each time a call is built, so the link reflects whatever the ServiceLocator
        // holds at that moment.
        PartnerAncillariesTourPartner partnerAncillariesTourPartner = ServiceLocator.getInstance().get(PartnerAncillariesTourPartner.class);
        return partnerAncillariesTourPartner.getLinkByCurrentLocale();
    }

    /**
     * Parse the error contained within a response to the backend API.
     *
     * @param response The response to parse.
     * @return an ErrorResponse object encapsulating the error in the parsed body, if present.
     */
    private ErrorResponse parseError(final Response<?> response) {
        //noinspection Annotator
        Converter<ResponseBody, ErrorResponse> errorConverter = retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);

        // If the error body cannot be converted, the exception is logged and an empty
        // ErrorResponse is returned, so onError is still reached.
        try {
            return errorConverter.convert(response.errorBody());
        } catch (Exception e) {
            Logger.log(e);
            return new ErrorResponse();
        }
    }

    /**
     * Enqueues a call and delivers its outcome to the callback
     *
     * @param app           The call to enqueue.
     * @param apiRemoteCallback The callback to execute when a response, either a success or failure, is
     *                      received.
     * @param <T>           the success body type
     */
    protected <T> void getResponse(final Call<T> app, final ApiRemoteCallback<T> apiRemoteCallback) {
        app.enqueue(new Callback<T>() {
            @Override
            public void onResponse(final @NonNull Call<T> call, final @NonNull Response<T> response) {
                // Retrofit treats HTTP 200 to 299 as successful. The body, which may be null, is
                // passed straight through.
                if (response.isSuccessful()) {
                    apiRemoteCallback.onSuccess(response.body());
                } else {
                    // A status such as 404 or 500 lands here, and its error body supplies the
                    // message and type.
                    ErrorResponse errorResponse = parseError(response);
                    apiRemoteCallback.onError(new ServerError(errorResponse.getErrorMessage(),
                            errorResponse.getErrorType()));
                }
            }

            @Override
            public void onFailure(final @NonNull Call<T> call, final @NonNull Throwable t) {
                // The Throwable is dropped, so the callback learns only that the call failed.
                apiRemoteCallback.onFailure();
            }
        });
    }

    @Override
    public void loadToursAsync(String language, String location, String numberOfPax, String startDate,
                               String endDate, String currencyCode, ApiRemoteCallback<ToursResponseData> callback) {
        // Every invocation creates and enqueues a fresh call.
        getResponse(getCall(language, location, numberOfPax, startDate,
                endDate, currencyCode), callback);
    }
}
