package com.ixrerex.easyjet.data.repository;

import com.ixrerex.easyjet.data.gateway.appversion.AppVersionGatewayCallback;
import com.ixrerex.easyjet.domain.model.AppVersion;

/**
 * Keeps the gateway's versions that are leaving support in the repository's cache and hands them
 * to cb.
 */
class LastSupportedVersionsCallback implements AppVersionGatewayCallback {

    private final AppVersionRestRepository repository;
    private final AppVersionCallback cb;

    LastSupportedVersionsCallback(AppVersionRestRepository repository, AppVersionCallback cb) {
        this.repository = repository;
        this.cb = cb;
    }

    @Override
    public void onSuccess(AppVersion[] supported, AppVersion[] leavingSupport) {
        repository.lastSupportedVersions = leavingSupport;
        cb.onSuccess(leavingSupport);
    }

    @Override
    public void onError() {
        cb.onError();
    }
}
