/*
 * Contract for checking whether the app's current version appears in a list of supported or
 * last-supported versions, with the answer given to a VerificationCallback instead of returned.
 */
package com.ixrerex.easyjet.domain.interactor.version;

import com.ixrerex.easyjet.domain.model.AppVersion;

public interface AppVersionInteractor {
    void setCurrentVersion(AppVersion currentVersion);

    void setLastSupportedVersions(AppVersion[] lastSupportedVersions);

    void setSupportedVersions(AppVersion[] supportedVersions);

    void isCurrentVersionLastSupported(VerificationCallback callback);

    void isCurrentVersionSupported(VerificationCallback callback);
}
