/*
 * Ends the application or sends the user to the Play Store.
 */
package com.ixrerex.easyjet.domain.interactor.app;

public interface AppInteractor {

    void finishApplication();

    void redirectToPlayStore();
}
