/*
 * Sends requests to the EJS endpoint through a Retrofit service built once in the constructor by
 * BaseServiceProvider. Application config posts an AppInfo object. The three CMS lookups post a
 * plain-text key to the same CMS path and differ only in that key and in the type the reply is
 * converted to. Every call wraps the caller's callback in ServerErrorAwareCallback, which shows a
 * certificate mismatch dialog for certain SSL failures and then forwards every result unchanged.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.model.AppConfig;
import com.ixrerex.droid.easyjet.data.model.AppInfo;
import com.ixrerex.droid.easyjet.data.model.cms.AdminFeeFlexiRestObject;
import com.ixrerex.droid.easyjet.data.model.cms.FlightTrackerConfigurationRestObject;
import com.ixrerex.droid.easyjet.data.model.cms.UrlLanguageMapper;
import com.ixrerex.droid.easyjet.data.remote.providers.BaseServiceProvider;
import com.ixrerex.droid.easyjet.ui.utils.DialogUtils;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Public API for interacting with the REST Engage interface.
 */
@Deprecated
public class RestManager {
    /**
     * Paths are relative and resolve against the endpoint chosen by BaseServiceProvider, so they
     * carry no leading slash.
     */
    private static final String APPLICATION_CONFIG = "application/config";
    /**
     * CMS content: the body is the content's key as plain text (as CMSProviderRemote sends it).
     */
    private static final String CMS = "adminconsole/cms";

    private final BaseServiceProvider serviceProvider;
    private final EngageRestService restService;
    /**
     * Kept so the inner callback can show its dialog; the service provider also receives it to
     * pick the endpoint.
     */
    private final Context mContext;

    public RestManager(Context context) {
        this.mContext = context;
        serviceProvider = new BaseServiceProvider(context);
        // The service is created once here and reused by every request this instance makes.
        restService = serviceProvider.getService(EngageRestService.class);
    }

    /**
     * Requests current application configuration.
     *
     * @param callback Callback providing success or failure events.
     */
    public void getApplicationConfig(AppInfo appInfo, Callback<AppConfig> callback) {
        // Wrapping here lets SSL failures raise the certificate dialog before the caller hears of
        // them.
        ServerErrorAwareCallback serverErrorAwareCallback = new ServerErrorAwareCallback(callback);
        restService.getApplicationConfig(appInfo).enqueue(serverErrorAwareCallback);
    }

    /**
     * Requests the boarding pass video links (CMS key client.boardingvideolink.android).
     */
    public void loadBoardingPassVideoLinks(Callback<UrlLanguageMapper.LinkRestObject> callback) {
        restService.getBoardingPassVideoLinks(cmsKey("client.boardingvideolink.android"))
                .enqueue(new ServerErrorAwareCallback<>(callback));
    }

    /**
     * Requests the admin fee and flexi deep links (CMS key adminflexi.deeplinks.android).
     */
    public void loadAdminFeeFlexiLinks(Callback<AdminFeeFlexiRestObject> callback) {
        restService.getAdminFeeFlexiLinks(cmsKey("adminflexi.deeplinks.android"))
                .enqueue(new ServerErrorAwareCallback<>(callback));
    }

    /**
     * Requests the flight tracker configuration (CMS key client.flighttracker.android).
     */
    public void getFlightTrackerConfiguration(Callback<FlightTrackerConfigurationRestObject> callback) {
        restService.getFlightTrackerConfiguration(cmsKey("client.flighttracker.android"))
                .enqueue(new ServerErrorAwareCallback<>(callback));
    }

    /**
     * A RequestBody parameter skips Retrofit's converters, so the key's UTF-8 bytes are sent as
     * they are rather than as a quoted JSON string.
     */
    private static RequestBody cmsKey(String key) {
        return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), key);
    }

    /**
     * Three methods share the CMS path. The server tells them apart only by the key in the body,
     * and each return type decides which Gson model the reply fills.
     */
    private interface EngageRestService {
        @POST(APPLICATION_CONFIG)
        Call<AppConfig> getApplicationConfig(@Body AppInfo appInfo);

        @POST(CMS)
        Call<UrlLanguageMapper.LinkRestObject> getBoardingPassVideoLinks(@Body RequestBody key);

        @POST(CMS)
        Call<AdminFeeFlexiRestObject> getAdminFeeFlexiLinks(@Body RequestBody key);

        @POST(CMS)
        Call<FlightTrackerConfigurationRestObject> getFlightTrackerConfiguration(@Body RequestBody key);
    }

    /**
     * Not static, so it can read the outer mContext when a failure needs a dialog.
     */
    private class ServerErrorAwareCallback<T> implements Callback<T> {
        private final Callback<T> mProvidedCallback;

        public ServerErrorAwareCallback(Callback<T> providedCallback) {
            mProvidedCallback = providedCallback;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Only the failure's cause is examined. A handshake failure raises the dialog, while
            // an unverified peer raises it only when a context was given.
            if (t.getCause() instanceof SSLHandshakeException || (t.getCause() instanceof SSLPeerUnverifiedException && mContext != null)) {
                DialogUtils.showCertificateMismatchDialog(mContext);
            }
            // The caller's failure handler runs in every case, after any dialog.
            mProvidedCallback.onFailure(call, t);
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
           // Non-2xx responses also arrive here and are passed on without inspection.
           mProvidedCallback.onResponse(call, response);
        }
    }
}
