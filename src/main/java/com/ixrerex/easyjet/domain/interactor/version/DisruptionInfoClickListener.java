package com.ixrerex.easyjet.domain.interactor.version;

import com.ixrerex.easyjet.data.repository.AppVersionCallback;
import com.ixrerex.easyjet.domain.model.AppVersion;

/**
 * Stores the loaded last supported versions in the interactor and answers cb with whether the
 * current version is among them.
 */
class DisruptionInfoClickListener implements AppVersionCallback {

    private final AppVersionInteractorImp interactor;
    private final VerificationCallback cb;

    DisruptionInfoClickListener(AppVersionInteractorImp interactor, VerificationCallback cb) {
        this.interactor = interactor;
        this.cb = cb;
    }

    @Override
    public void onSuccess(AppVersion[] versions) {
        interactor.setLastSupportedVersions(versions);
        cb.onVerified(interactor.isCurrentVersionIn(versions, interactor.checkSupported));
    }

    @Override
    public void onError() {
        cb.onError();
    }
}
