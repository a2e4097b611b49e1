/*
 * Background IntentService that refreshes the cached A/B scenario switch from the CMS.
 * onHandleIntent runs on the service's worker thread.
 */
package com.ixrerex.easyjet.api.service;

import android.app.IntentService;
import android.content.Intent;

import com.ixrerex.easyjet.api.cache.EncryptedCacheStorageImpl;
import com.ixrerex.easyjet.api.cache.cms.CMSProviderCacheImpl;
import com.ixrerex.easyjet.api.remote.BaseUrl;
import com.ixrerex.easyjet.api.remote.cms.CMSProviderRemote;
import com.ixrerex.easyjet.api.remote.exception.ServerException;

public class UpdateThrifitRemovelPercentageService extends IntentService {

    public UpdateThrifitRemovelPercentageService() {
        // IntentService uses this name for its worker thread.
        super("UpdateThrifitRemovelPercentageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The whole dependency chain is built again for each intent: remote provider, encrypted
        // cache storage and CMS cache.
        CMSService cmsService = new CMSService(
                new CMSProviderRemote(BaseUrl.build("https://m.airline.example/m2p/s/rest/")),
                new CMSProviderCacheImpl(new EncryptedCacheStorageImpl(
                        new ax.a_2(this))));

        try {
            cmsService.checkCacheAndRetrieveThriftRemovalPercentage();
        } catch (ServerException e) {
            e.printStackTrace();
        }

    }
}
