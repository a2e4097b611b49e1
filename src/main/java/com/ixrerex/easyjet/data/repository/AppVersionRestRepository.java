/*
 * Caches version arrays and serves them from memory once set. Otherwise it calls the gateway,
 * passing a callback that holds this repository and the caller's callback. The cache fields are
 * package-visible.
 */
package com.ixrerex.easyjet.data.repository;

import com.ixrerex.easyjet.data.gateway.appversion.AppVersionGateway;
import com.ixrerex.easyjet.domain.model.AppVersion;

public class AppVersionRestRepository implements AppVersionRepository {

    AppVersion[] supportedVersions;
    AppVersion[] lastSupportedVersions;

    private final AppVersionGateway gateway;

    public AppVersionRestRepository(AppVersionGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public void loadSupportedVersions(final AppVersionCallback cb) {

        // Null means not yet loaded. An empty array counts as loaded and is returned at once,
        // without a gateway call.
        if (null != supportedVersions) {
            cb.onSuccess(supportedVersions);
        } else {
            gateway.loadVersionConfigurations(new SupportedVersionsCallback(this, cb));
        }
    }

    @Override
    public void loadLastSupportedVersions(final AppVersionCallback cb) {

        if (null != lastSupportedVersions) {
            cb.onSuccess(lastSupportedVersions);
        } else {
            gateway.loadVersionConfigurations(new LastSupportedVersionsCallback(this, cb));
        }
    }
}
