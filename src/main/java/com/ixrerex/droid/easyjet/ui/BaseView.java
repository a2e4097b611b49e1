/*
 * Screens the presenter shows for each version-check outcome.
 */
package com.ixrerex.droid.easyjet.ui;

interface BaseView {

    void showLastSupportedDialog();

    void showSupportedVersionScreen();

    void showUnsupportedVersionDialog();

    void showErrorLoadingVersions();
}
