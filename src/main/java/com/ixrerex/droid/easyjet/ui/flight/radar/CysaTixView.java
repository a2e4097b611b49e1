package com.ixrerex.droid.easyjet.ui.flight.radar;

/**
 * Screen contract driven by CysaTixPresenterImpl.
 */
public interface CysaTixView {

    void showLoading();

    void hideLoading();

    void showError();

    /**
     * Receives the id that the search returned.
     */
    void showFlight(String registrationNumber);
}
