package com.ixrerex.droid.easyjet.ui;

/**
 * This specifies the contract between the view and the presenter.
 */
interface BasePresenter {

    /**
     * Presenter side of the app-version check and the actions offered from its screens.
     */
    void checkAppVersion();

    void redirectToPlayStore();

    void finishApplication();

    void dismissLastSupportedDialog();

}
