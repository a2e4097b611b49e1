/*
 * Fetches a ThriftRemovalPercentage by posting a fixed plain-text parameter to the CMS service and
 * unwrapping the result through the inherited synchronous getResponse. The service is created once
 * in the constructor, after the base class has set up its client, and is reused for every call.
 */
package com.ixrerex.easyjet.api.remote.cms;

import bl.ao_2;
import bl.bd_2;

import com.ixrerex.easyjet.api.remote.BaseUrl;
import com.ixrerex.easyjet.api.remote.EJServerServiceProvider;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.api.remote.response.cms.ThriftRemovalPercentage;

import dc.h_2;

public class CMSProviderRemote extends EJServerServiceProvider implements CMSProvider {

    private CMSRemoteService cmsService;

    public CMSProviderRemote(BaseUrl baseUrl) {
        super(baseUrl);
        this.cmsService = createService(CMSRemoteService.class);
    }

    @Override
    public ThriftRemovalPercentage getThriftRemovalPercentage() throws ServerException {
        h_2<ThriftRemovalPercentage> thriftRemovalPercentage = cmsService.getThriftRemovalPercentage(createRequestBody("thrifit.removal.perc"));
        // Throws ServerException if the call threw an IOException.
        return getResponse(thriftRemovalPercentage);
    }

    /**
     * Wraps the given text as a request body with a UTF-8 text/plain media type.
     */
    private bd_2 createRequestBody(String param) {
        ao_2 mediaType = ao_2.a("text/plain; charset=UTF-8");
        return bd_2.a(mediaType, param);
    }
}
