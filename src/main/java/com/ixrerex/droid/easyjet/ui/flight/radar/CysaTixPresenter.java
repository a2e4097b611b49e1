/*
 * Events a view sends to the flight radar presenter.
 */
package com.ixrerex.droid.easyjet.ui.flight.radar;

public interface CysaTixPresenter {

    void onViewReady();

    void onShowFlightSuccess();

    void onShowFlightError();
}
