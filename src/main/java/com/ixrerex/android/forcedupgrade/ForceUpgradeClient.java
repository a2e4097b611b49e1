package com.ixrerex.android.forcedupgrade;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ixrerex.android.forcedupgrade.error.ForceUpgradeClientException;
import com.ixrerex.android.forcedupgrade.network.ForceUpgradeService;
import com.ixrerex.android.retrofit.client.MttRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;
import com.ixrerex.android.retrofit.client.error.RetrofitClientException;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;

import okhttp3.OkHttpClient;

/**
 * Builds the Retrofit service and call executor once in the constructor. Every fetchConfig call
 * reuses them.
 */
public class ForceUpgradeClient implements ForceUpgradeOperations {

  /**
   * Fetches force upgrade configuration from the backend defaulting the config name to application-configuration.
   * @param baseUrl API base url
   * @param httpClient HTTP client instance
   * @param gson Gson instance to be used to parse api responses
   * @param tenantId tenant id
   */
  @Deprecated
  public ForceUpgradeClient(@NonNull String baseUrl,
                            @NonNull OkHttpClient httpClient,
                            @NonNull Gson gson,
                            @NonNull String tenantId) {
    // Keeps older callers on the fixed configuration name "application-configuration".
    this(baseUrl, httpClient, gson, tenantId, "application-configuration");
  }

  /**
   * Fetches force upgrade configuration from the backend
   * @param baseUrl API base url
   * @param httpClient HTTP client instance
   * @param gson Gson instance to be used to parse api responses
   * @param tenantId tenant id
   * @param configName configuration name
   */
  public ForceUpgradeClient(@NonNull String baseUrl,
                            @NonNull OkHttpClient httpClient,
                            @NonNull Gson gson,
                            @NonNull String tenantId,
                            @NonNull String configName) {
    this.configName = configName;
    ResponseBodyConverters converters = ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson));
    MttRetrofitFactory factory = new MttRetrofitFactory(baseUrl, httpClient, converters, tenantId);
    // Each ClientErrorResponse is mapped to ForceUpgradeClientException, so force-upgrade failures
    // can be told apart from other RetrofitClientException types.
    this.executor = new RetrofitCallExecutor(factory, new RetrofitCallExecutor.ErrorFactory() {
      @Override
      public RetrofitClientException createException(ClientErrorResponse response) {
        return new ForceUpgradeClientException(response);
      }
    });
    // The service and the executor come from the same factory, so they share base URL, HTTP
    // client, Gson converters and tenant id.
    this.service = factory.getRetrofit().create(ForceUpgradeService.class);
  }

  private final ForceUpgradeService service;
  private final RetrofitCallExecutor executor;
  private final String configName;

  @Override
  public ForceUpgradeConfig fetchConfig() {
    // The config name given at construction is sent with every request.
    return executor.executeCall(service.getConfiguration(configName));
  }
}
