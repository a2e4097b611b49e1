/*
 * Loads boarding pass video links through the shared RestManager and turns the Retrofit callback
 * into the simpler OnVideoLinks contract. A successful response body is converted to a link map by
 * UrlLanguageMapper, and every other outcome reports a bare error.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.boardingpassvideolinks;

import com.ixrerex.droid.easyjet.data.local.manager.RestManager;
import com.ixrerex.droid.easyjet.data.model.cms.UrlLanguageMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoLinksRestGateway implements VideoLinksGateway {

    private final RestManager restManager;

    public VideoLinksRestGateway(RestManager restManager) {
        this.restManager = restManager;
    }

    @Override
    public void loadUrls(final VideoLinksCallback.OnVideoLinks cb) {
        restManager.loadBoardingPassVideoLinks(new Callback<UrlLanguageMapper.LinkRestObject>() {
            @Override
            public void onResponse(Call<UrlLanguageMapper.LinkRestObject> call, Response<UrlLanguageMapper.LinkRestObject> response) {
                // isSuccessful means a 2xx status; any other status, such as 404 or 500, becomes
                // onError with no detail passed on.
                if (response.isSuccessful())
                    cb.onSuccess(UrlLanguageMapper.mapUrl(response.body()));
                else
                    cb.onError();
            }

            @Override
            public void onFailure(Call<UrlLanguageMapper.LinkRestObject> call, Throwable t) {
                // Network or conversion failures end in the same onError as a bad status, so the
                // caller cannot tell them apart.
                cb.onError();
            }
        });
    }
}
