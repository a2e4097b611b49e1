package com.ixrerex.easyjet.api.remote.cms;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.ixrerex.easyjet.api.remote.BaseUrl;
import com.ixrerex.easyjet.api.remote.EJServerServiceProvider;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.api.remote.response.cms.ThriftRemovalPercentage;

import retrofit2.Call;

public class CMSProviderRemote extends EJServerServiceProvider implements CMSProvider {

    private CMSRemoteService cmsService;

    public CMSProviderRemote(BaseUrl baseUrl) {
        super(baseUrl);
        // Created after super() so the builder holding the base URL already exists.
        this.cmsService = createService(CMSRemoteService.class);
    }

    @Override
    public ThriftRemovalPercentage getThriftRemovalPercentage() throws ServerException {
        // The CMS key is sent as a text/plain UTF-8 request body.
        Call<ThriftRemovalPercentage> thriftRemovalPercentage = cmsService.getThriftRemovalPercentage(createRequestBody("thrifit.removal.perc"));
        // Returns null if the call threw an IOException.
        return getResponse(thriftRemovalPercentage);
    }

    private RequestBody createRequestBody(String param) {
        MediaType mediaType = MediaType.parse("text/plain; charset=UTF-8");
        return RequestBody.create(mediaType, param);
    }
}
