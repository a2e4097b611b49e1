/*
 * Acts as the base for remote providers. It sets up Retrofit over an OkHttp client with fixed
 * interceptors, creates service proxies, and runs calls either blocking or asynchronously. Both
 * ways of running a call report response headers to an optional RestHeaderServiceManager before
 * checking the status. They then turn non-2xx responses into a ServerError built from a parsed
 * ErrorResponse. Subclasses call createService in their constructor and pass the resulting calls
 * to one of the getResponse overloads.
 */
package com.ixrerex.droid.easyjet.data.remote;

import com.google.common.base.Strings;

import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.model.ErrorResponse;
import com.ixrerex.droid.easyjet.data.model.ErrorType;
import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.ClientAppInterceptor;
import com.ixrerex.droid.easyjet.data.utils.interceptors.DefaultRequestInterceptor;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.TenantIdInterceptor;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class EJServerServiceProvider {

  /**
   * Shared builder. Each build() below yields a new client that carries the interceptors added in
   * the constructor.
   */
  private final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

  private final Retrofit.Builder builder;
  /**
   * May be null, in which case header reporting is skipped.
   */
  private final RestHeaderServiceManager headerServiceManager;

  public EJServerServiceProvider(BaseUrl path) {
    // Passes no header manager, so responses are never handed on for header processing.
    this(null, path);
  }

  public EJServerServiceProvider(RestHeaderServiceManager headerServiceManager, BaseUrl path) {
    this.headerServiceManager = headerServiceManager;
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    // Level NONE means the interceptor passes requests through without logging headers or bodies.
    logging.setLevel(HttpLoggingInterceptor.Level.NONE);

    // OkHttp runs application interceptors in the order they are added, so each later one sees the
    // request as changed by the earlier ones.
    httpClient.addInterceptor(logging);
    httpClient.addInterceptor(new DefaultRequestInterceptor());
    httpClient.addInterceptor(new TenantIdInterceptor(MainApplication.getInstance()));
    httpClient.addInterceptor(new ClientAppInterceptor(MainApplication.getInstance()));

    // Retrofit asks converter factories in order. Scalars comes first so String and primitive
    // bodies, such as the lounge call's String, are returned raw, and Gson handles everything
    // else. Both RxJava 1 and RxJava 2 adapters are registered, so service methods may return
    // either library's types as well as plain Call.
    builder = new Retrofit.Builder()
        .baseUrl(path.getBaseUrlAsString())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
  }

  public <S> S createService(Class<S> serviceClass) {
    // Builds a fresh client and Retrofit instance on each call, so a service only picks up
    // interceptors that were on the shared builder at that moment.
    return builder.client(httpClient.build()).build().create(serviceClass);
  }

  private ErrorResponse parseError(Response<?> response){
      // Uses the same converter chain as the services. ErrorResponse is not a scalar type, so Gson
      // decodes the error body.
      Converter converter = builder.client(httpClient.build()).build().
          responseBodyConverter(ErrorResponse.class, new Annotation[0]);
      try {
          return (ErrorResponse) converter.convert(response.errorBody());
      } catch (Exception e) {
          Logger.logException(e);
      }
      // Reached when decoding throws, so callers always get a non-null ErrorResponse to read the
      // message and type from.
      return new ErrorResponse();

  }

  /**
   * Blocks until the call completes. A transport failure (IOException) throws ServerError of type
   * UNKNOWN, so null means only an empty successful body. A non-2xx response throws ServerError.
   */
  protected <T> T getResponse(Call<T> request) throws ServerError {
    Response<T> response = null;
    try {
        response = request.execute();

    } catch (IOException e) {
        e.printStackTrace();
        throw new ServerError(Strings.nullToEmpty(e.getMessage()), ErrorType.UNKNOWN);
    }
    if (response != null) {
        // Headers are reported before the status check, so error responses are reported too.
        processingHeaders(request, response);

        if (!response.isSuccessful()) {
            ErrorResponse errorResponse = parseError(response);
            throw new ServerError(errorResponse.getErrorMessage(),
                    errorResponse.getErrorType());
        }
        return response.body();
    }

    return null;
  }

  /**
   * Asynchronous variant that maps the outcome onto the callback. A 2xx response gives onSuccess
   * with the body, which may be null. Any other status gives onError with a ServerError. A
   * transport failure or a missing response gives onFailure.
   */
  protected <T> void getResponse(final Call<T> responseCall, final ApiRemoteCallback<T> apiRemoteCallback) {
    responseCall.enqueue(new Callback<T>() {
        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response == null){
                apiRemoteCallback.onFailure();
            } else {
                processingHeaders(responseCall, response);
                if (response.isSuccessful()) {
                    apiRemoteCallback.onSuccess(response.body());
                } else {
                    ErrorResponse errorResponse = parseError(response);
                    apiRemoteCallback.onError(new ServerError(errorResponse.getErrorMessage(),
                            errorResponse.getErrorType()));
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            apiRemoteCallback.onFailure();
        }
    });
  }

  private <T> void processingHeaders(Call<T> call, Response<T> response) {
    if (headerServiceManager == null) {
      return;
    }

    Headers responseHeaders = response.headers();
    // Only the host of the final response's request is passed, while requestUrl is the full
    // original URL; after a redirect the two can differ.
    String responseUrl = response.raw().request().url().host();
    String requestUrl = call.request().url().toString();

    headerServiceManager.onHeadersReceived(responseUrl, requestUrl, responseHeaders);
  }

}
