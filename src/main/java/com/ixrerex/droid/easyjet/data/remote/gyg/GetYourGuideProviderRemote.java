/*
 * Fetches tour listings from the tours endpoint through a Retrofit service created in the
 * constructor. The blocking path and the queued path build the same call, which adds fixed type
 * and partner values. Both turn a non-2xx reply into a ServerError by converting its error body
 * with the same Retrofit instance. The blocking path throws that error. The queued path hands it
 * to onError, uses onFailure for transport failures and null responses, and passes successful
 * bodies to onSuccess.
 */
package com.ixrerex.droid.easyjet.data.remote.gyg;

import com.google.common.base.Strings;

import com.ixrerex.droid.easyjet.data.model.ErrorResponse;
import com.ixrerex.droid.easyjet.data.model.ErrorType;
import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;
import com.ixrerex.droid.easyjet.util.Logger;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GetYourGuideProviderRemote implements GetYourGuideProvider {

  /**
   * Sent as the type and partner query values on every request, so callers never choose them.
   */
  private static final String GET_YOUR_GUIDE_TYPE = "TOUR";

  private static final String GET_YOUR_GUIDE_PARTNER = "GYG";
  /**
   * Retained for parseError, which needs its converters to read error bodies.
   */
  Retrofit retrofit;
  private final GetYourGuideRemoteService getYourGuideRemoteService;

  public GetYourGuideProviderRemote(Retrofit retrofit) {
    this.retrofit = retrofit;
    getYourGuideRemoteService = retrofit.create(GetYourGuideRemoteService.class);
  }

  private Call<GetYourGuideRestObject> getCall(String language, String location,
      String number_of_pax, String start_date, String end_date, String currency) {
    return getYourGuideRemoteService.retrieveGetYourGuideTours(language, location, number_of_pax,
        start_date, end_date, currency, GET_YOUR_GUIDE_TYPE, GET_YOUR_GUIDE_PARTNER);
  }

  /**
   * The converter is whichever one the injected Retrofit has registered for ErrorResponse. If
   * conversion throws, the failure is logged and an empty ErrorResponse is returned, so callers
   * can still build a ServerError from it.
   */
  private ErrorResponse parseError(Response<?> response) {
    Converter<ResponseBody, ErrorResponse> converter = retrofit
        .responseBodyConverter(ErrorResponse.class, new Annotation[0]);

    ErrorResponse error;
    try {
      error = converter.convert(response.errorBody());
    } catch (Exception e) {
      Logger.log(e);
      return new ErrorResponse();
    }
    return error;
  }

  /**
   * An IOException is logged and thrown on as a ServerError of type UNKNOWN. A non-2xx response
   * throws ServerError built from the parsed error body. A success returns the body, which may
   * itself be null.
   */
  protected <T> T getResponse(Call<T> call) throws ServerError {
    Response<T> response = null;
    try {
      response = call.execute();
    } catch (IOException e) {
      Logger.log(e);
      throw new ServerError(Strings.nullToEmpty(e.getMessage()), ErrorType.UNKNOWN);
    }
    T body = null;

    if (response != null) {
      if (response.isSuccessful()) {
        body = response.body();
      } else {
        ErrorResponse error = parseError(response);
        throw new ServerError(error.getErrorMessage(), error.getErrorType());
      }
    }

    return body;
  }

  @Override
  public GetYourGuideRestObject loadTours(String language, String location, String number_of_pax,
      String start_date, String end_date, String currency) throws ServerError {
    // Blocks the calling thread, since getResponse executes the call synchronously.
    return getResponse(getCall(language, location, number_of_pax, start_date, end_date, currency));
  }

  @Override
  public void loadToursAsync(String language, String location, String number_of_pax,
      String start_date, String end_date, String currency,
      ApiRemoteCallback<GetYourGuideRestObject> callback) {
    getResponse(getCall(language, location, number_of_pax, start_date, end_date, currency),
        callback);
  }

  protected <T> void getResponse(Call<T> call, final ApiRemoteCallback<T> apiRemoteCallback) {
    call.enqueue(new Callback<T>() {
      @Override
      public void onResponse(Call<T> call, Response<T> response) {
        // A null response is reported as a plain failure, with no error details.
        if (response == null) {
          apiRemoteCallback.onFailure();
        } else if (response.isSuccessful()) {
          apiRemoteCallback.onSuccess(response.body());
        } else {
          ErrorResponse error = parseError(response);
          apiRemoteCallback.onError(new ServerError(error.getErrorMessage(), error.getErrorType()));
        }
      }

      @Override
      public void onFailure(Call<T> call, Throwable throwable) {
        // The throwable is dropped; the callback only learns that the call failed.
        apiRemoteCallback.onFailure();
      }
    });
  }
}
