package com.ixrerex.android.forcedupgrade.network;

import configuration.ConfigurationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ForceUpgradeService {
    
    /**
     * The file name is the whole relative path, resolved against the base URL of the Retrofit
     * instance that created this service.
     */
    @GET("{file_name}")
    Call<ConfigurationResponse> getConfiguration(@Path("file_name") String fileName);
    
}
