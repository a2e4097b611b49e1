package com.ixrerex.easyjet.data.gateway.appversion;

import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.easyjet.data.mapper.AppVersionMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppVersionRestGateway implements AppVersionGateway {

  private final RestManager restManager;

  public AppVersionRestGateway(RestManager restManager) {
    this.restManager = restManager;
  }

  @Override
  public void loadVersionConfigurations(final AppVersionGatewayCallback callback) {

    // The listener holds this gateway and the callback; results reach callback, not a return
    // value.
    restManager.getVersionConfiguration(new Callback<AppVersionRestObject>() {
        @Override
        public void onResponse(Call<AppVersionRestObject> call, Response<AppVersionRestObject> response) {
            if (response.isSuccessful()) {
                callback.onSuccess(AppVersionMapper.mapToSupportedVersions(response.body()),
                            AppVersionMapper.mapToLastSupportedVersions(response.body()));
            } else {
                callback.onError();
            }
        }

        @Override
        public void onFailure(Call<AppVersionRestObject> call, Throwable t) {
            callback.onError();
        }
    });
  }
}
