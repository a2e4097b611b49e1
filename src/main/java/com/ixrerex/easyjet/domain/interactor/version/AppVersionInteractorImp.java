/*
 * Checks whether the current version equals an entry in either the supported or the last-supported
 * version list. A list already set through its setter is checked at once and the answer goes
 * straight to the callback. If the list is still null, the work is handed to the repository with a
 * listener that wraps this object and the callback. The current version must be set, by
 * constructor or setter, before either check, or an IllegalStateException is thrown.
 */
package com.ixrerex.easyjet.domain.interactor.version;

import com.ixrerex.easyjet.data.repository.AppVersionRepository;
import com.ixrerex.easyjet.domain.model.AppVersion;

public class AppVersionInteractorImp implements AppVersionInteractor {


    public AppVersionInteractorImp(AppVersionRepository repository) {
        this.repository = repository;
    }

    public AppVersionInteractorImp(AppVersion mCurrentVersion, AppVersionRepository appVersionRepository) {
        currentVersion = mCurrentVersion;
        repository = appVersionRepository;
    }

    private final AppVersionRepository repository;
    private AppVersion currentVersion;
    AppVersion[] lastSupportedVersions;
    AppVersion[] supportedVersions;
    /**
     * Each check method sets this before it runs, and isCurrentVersionIn returns it when the list
     * or current version is null. So that case yields true for the supported check and false for
     * the last-supported check.
     */
    boolean checkSupported = false;

    @Override
    public void setCurrentVersion(AppVersion currentVersion) {this.currentVersion = currentVersion;}

    public void setLastSupportedVersions(AppVersion[] lastSupportedVersions) {this.lastSupportedVersions = lastSupportedVersions;}

    public void setSupportedVersions(AppVersion[] supportedVersions) {this.supportedVersions = supportedVersions;}

    public void isCurrentVersionLastSupported(VerificationCallback cb) {
        checkSupported = false;
        if (currentVersion == null) {
            throw new IllegalStateException("Current version can't be null");
        } else if (cb == null) {
            throw new IllegalArgumentException("Callback can't be null");
        } else {
            if (lastSupportedVersions == null) {
                repository.loadLastSupportedVersions(new DisruptionInfoClickListener(this, cb));
            } else {
                cb.onVerified(isCurrentVersionIn(lastSupportedVersions, checkSupported));
            }
        }
    }

    @Override
    public void isCurrentVersionSupported(VerificationCallback cb) {
        checkSupported = true;
        if (currentVersion == null) {
            throw new IllegalStateException("Current version can't be null");
        } else if (cb == null) {
            throw new IllegalArgumentException("Callback can't be null");
        } else {
            if (supportedVersions == null) {
                repository.loadSupportedVersions(new ProgressColorListener(this, cb));
            } else {
                cb.onVerified(isCurrentVersionIn(supportedVersions, checkSupported));
            }
        }
    }

    /**
     * Matches with AppVersion.equals and stops at the first hit. An empty non-null array gives
     * false whatever checkSupported is.
     */
    final boolean isCurrentVersionIn(AppVersion[] compared, boolean checkSupported) {
        if (compared != null && currentVersion != null) {
            boolean isVerified = false;

                for (AppVersion comparedVersion : compared) {
                    if (currentVersion.equals(comparedVersion)) {
                        isVerified = true;
                        break;
                    }
                }

            return isVerified;
        }
        return checkSupported;
    }
}
