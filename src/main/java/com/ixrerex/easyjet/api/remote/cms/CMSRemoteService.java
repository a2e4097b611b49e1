/*
 * Declares one POST call to the CMS endpoint, resolved against the base URL, that sends a raw
 * request body and expects a ThriftRemovalPercentage.
 */
package com.ixrerex.easyjet.api.remote.cms;

import okhttp3.RequestBody;

import com.ixrerex.easyjet.api.remote.response.cms.ThriftRemovalPercentage;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CMSRemoteService {

    String CMS_ENDPOINT = "adminconsole/cms";

    @POST(CMS_ENDPOINT)
    Call<ThriftRemovalPercentage> getThriftRemovalPercentage(@Body RequestBody reqBody);
}
