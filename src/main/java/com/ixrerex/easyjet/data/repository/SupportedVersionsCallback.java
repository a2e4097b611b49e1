/*
 * Wraps an AppVersionCallback for the supported-versions request. On success it keeps the
 * supported array in the repository's cache field before passing it on, and on error it only
 * passes the error on.
 */
package com.ixrerex.easyjet.data.repository;

import com.ixrerex.easyjet.data.gateway.appversion.AppVersionGatewayCallback;
import com.ixrerex.easyjet.domain.model.AppVersion;

/**
 * Keeps the gateway's supported versions in the repository's cache and hands them to cb.
 */
class SupportedVersionsCallback implements AppVersionGatewayCallback {

    private final AppVersionRestRepository repository;
    private final AppVersionCallback cb;

    SupportedVersionsCallback(AppVersionRestRepository repository, AppVersionCallback cb) {
        this.repository = repository;
        this.cb = cb;
    }

    @Override
    public void onSuccess(AppVersion[] supported, AppVersion[] leavingSupport) {
        // The leaving-support array is ignored here. The cache is filled before cb runs, so cb
        // already sees it.
        repository.supportedVersions = supported;
        cb.onSuccess(supported);
    }

    @Override
    public void onError() {
        cb.onError();
    }
}
