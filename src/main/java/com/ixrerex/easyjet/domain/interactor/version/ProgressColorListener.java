package com.ixrerex.easyjet.domain.interactor.version;

import com.ixrerex.easyjet.data.repository.AppVersionCallback;
import com.ixrerex.easyjet.domain.model.AppVersion;

/**
 * Stores the loaded supported versions in the interactor and answers cb with whether the current
 * version is among them.
 */
class ProgressColorListener implements AppVersionCallback {

    private final AppVersionInteractorImp interactor;
    private final VerificationCallback cb;

    ProgressColorListener(AppVersionInteractorImp interactor, VerificationCallback cb) {
        this.interactor = interactor;
        this.cb = cb;
    }

    @Override
    public void onSuccess(AppVersion[] versions) {
        interactor.setSupportedVersions(versions);
        cb.onVerified(interactor.isCurrentVersionIn(versions, interactor.checkSupported));
    }

    @Override
    public void onError() {
        cb.onError();
    }
}
