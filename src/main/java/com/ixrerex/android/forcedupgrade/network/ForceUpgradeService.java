/*
 * Retrofit interface that fetches a ForceUpgradeConfig with a GET to the given file name, resolved
 * against the base URL.
 */
package com.ixrerex.android.forcedupgrade.network;

import com.ixrerex.android.forcedupgrade.ForceUpgradeConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ForceUpgradeService {
    
    @GET("{file_name}")
    Call<ForceUpgradeConfig> getConfiguration(@Path("file_name") String fileName);
    
}
