/*
 * Presenter that runs the app version check and maps each outcome to one of the view's screens. It
 * first asks whether the current version is the last supported one, and only if not, whether it is
 * supported at all. Play Store redirects and app shutdown are handed to AppInteractor. A static
 * dismissal flag, shared by every instance for the life of the process, stops the last-supported
 * dialog from appearing again once the user has dismissed it.
 */
package com.ixrerex.droid.easyjet.ui;

import com.ixrerex.easyjet.domain.interactor.app.AppInteractor;
import com.ixrerex.easyjet.domain.interactor.version.AppVersionInteractor;
import com.ixrerex.easyjet.domain.interactor.version.VerificationCallback;
import com.ixrerex.easyjet.domain.model.AppVersion;

public class BasePresenterImpl implements BasePresenter {

    final EasyjetBaseActivity mView;

    private final AppInteractor mAppInteractor;

    final AppVersionInteractor mAppVersionInteractor;

    /**
     * Static so the dismissal outlives this presenter and any activity that creates a new
     * presenter.
     */
    static boolean sDidUserDismissLastSupportedDialog = false;

    public BasePresenterImpl(EasyjetBaseActivity view,
                             AppInteractor appInteractor,
                             AppVersionInteractor appVersionInteractor,
                             AppVersion currentVersion) {
        mView = view;
        mAppInteractor = appInteractor;
        mAppVersionInteractor = appVersionInteractor;
        // Set at construction so every later check compares against this activity's version.
        mAppVersionInteractor.setCurrentVersion(currentVersion);
    }

    @Override
    public void redirectToPlayStore() {
        mAppInteractor.redirectToPlayStore();
    }

    @Override
    public void finishApplication() {
        mAppInteractor.finishApplication();
    }

    @Override
    public void checkAppVersion() {
        // Traced outcomes: last-supported and not yet dismissed shows the dialog; last-supported
        // and already dismissed does nothing; not last-supported but supported shows the supported
        // screen; neither shows the unsupported dialog.
        mAppVersionInteractor.isCurrentVersionLastSupported(new VerificationCallback() {
            @Override
            public void onVerified(boolean didMeetConditions) {
                if (!didMeetConditions) {
                    mAppVersionInteractor.isCurrentVersionSupported(new VerificationCallback() {
                        @Override
                        public void onVerified(boolean didMeetConditions) {
                            if (didMeetConditions) {
                                mView.showSupportedVersionScreen();
                            } else {
                                mView.showUnsupportedVersionDialog();
                            }
                        }

                        // An error in the second check produces no view call, unlike an error in
                        // the first.
                        @Override
                        public void onError() {

                        }
                    });
                } else if (!sDidUserDismissLastSupportedDialog){
                    mView.showLastSupportedDialog();
                }
            }

            @Override
            public void onError() {
                mView.showErrorLoadingVersions();
            }
        });
    }

    @Override
    public void dismissLastSupportedDialog() {
        sDidUserDismissLastSupportedDialog = true;
    }
}
