/*
 * Screen operations the flight tracking presenter calls: loading toggles, errors, flight display
 * and its information box.
 */
package com.ixrerex.easyjet.ui.cysatix;

public interface CysaTixView {

    void showLoading();

    void hideLoading();

    void showError();

    void showFlight(String cysaTixId);

    void showFlightInformation();
}
