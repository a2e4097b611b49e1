/*
 * Adapts the RestManager's Retrofit callback to the gateway callback. A successful body is mapped
 * into the admin-fee and flexi link maps.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.adminfeeflexilinks;

import com.ixrerex.droid.easyjet.data.local.manager.RestManager;
import com.ixrerex.droid.easyjet.data.model.cms.AdminFeeFlexiRestObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminFeeFlexiRestGateway implements AdminFeeFlexiGateway {

    private final RestManager restManager;

    public AdminFeeFlexiRestGateway(RestManager restManager) {
        this.restManager = restManager;
    }

    @Override
    public void loadAdminFeeFlexiUrls(final AdminFeeFlexiCallback.OnAdminFeeFlexiLinks cb) {
        restManager.loadAdminFeeFlexiLinks(new Callback<AdminFeeFlexiRestObject>() {
            @Override
            public void onResponse(Call<AdminFeeFlexiRestObject> responseCall, Response<AdminFeeFlexiRestObject> response) {
                // Any non-2xx status and any transport failure both become onError, so the caller
                // cannot tell them apart.
                if (response.isSuccessful()) {
                    // The same body is scanned twice, once per map, which gives two maps with the
                    // same keys.
                    cb.onSuccess(AdminFeeFlexiMapper.mapAdminFeeUrl(response.body()), AdminFeeFlexiMapper.mapFlexiUrl(response.body()));
                } else {
                    cb.onError();
                }
            }

            @Override
            public void onFailure(Call<AdminFeeFlexiRestObject> responseCall, Throwable t) {
                cb.onError();
            }
        });
    }
}
