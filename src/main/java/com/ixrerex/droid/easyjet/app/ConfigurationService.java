/*
 * Starts a session by describing this app and its current user, then asking the REST layer for the
 * application configuration. getAppInfo reads the shared Configuration and the user service's
 * current credentials. initSession passes that result to RestManager with a callback that only
 * logs. Nothing from the response is stored here.
 */
package com.ixrerex.droid.easyjet.app;

import android.content.Context;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.utils.StringUtils;
import com.ixrerex.droid.easyjet.data.local.manager.RestManager;
import com.ixrerex.droid.easyjet.data.model.AppConfig;
import com.ixrerex.droid.easyjet.data.model.AppInfo;
import com.ixrerex.droid.easyjet.data.model.UserCredentials;
import com.ixrerex.droid.easyjet.data.model.Version;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.util.Logger;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigurationService {

    private ConfigurationService() {}

    public static void initSession(Context context, EJUserService userService) {
        AppInfo appInfo = getAppInfo(userService);
        new RestManager(context).getApplicationConfig(appInfo, new Callback<AppConfig>() {
            @Override
            public void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
                // Only a successful status logs the body; other status codes end here with no log
                // and no error.
                if (response.isSuccessful())
                    Logger.logDebugMessage(response.body().toString());
            }

            @Override
            public void onFailure(Call<AppConfig> call, Throwable t) {
                // Network or parsing failures arrive here instead of onResponse.
                Logger.logException(t);
            }
        });
    }

    public static AppInfo getAppInfo(EJUserService userService) {
        Configuration configuration = Configuration.get();
        UserCredentials credentials = userService.getCurrentCredentials();
        // A null app id becomes an empty string; credentials are passed as the user service
        // returns them.
        return new AppInfo(
                "ANDROID",
                StringUtils.toStringOrEmpty(configuration.getAppId()),
                new Version(24700),
                credentials,
                Collections.emptyList()
        );
    }
}
