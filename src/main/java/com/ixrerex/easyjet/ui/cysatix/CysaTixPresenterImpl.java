/*
 * Drives the flight tracker screen. A missing registration number goes straight to an error;
 * otherwise loading is shown and the interactor searches for the flight, with a
 * FlightSearchCallback on this presenter passing the outcome back. The outcome arrives through
 * onShowFlightSuccess or onShowFlightError, and both of these hide the loading indicator.
 */
package com.ixrerex.easyjet.ui.cysatix;

import com.ixrerex.easyjet.domain.interactor.cysatix.CysaTixInteractor;

public class CysaTixPresenterImpl implements CysaTixPresenter {

    private final CysaTixInteractor interactor;
    private final String flightRegistrationNumber;
    final CysaTixView view;

    public CysaTixPresenterImpl(CysaTixInteractor cysaTixInteractor, CysaTixView cysaTixView, String flightRegistrationNumber) {
        interactor = cysaTixInteractor;
        view = cysaTixView;
        this.flightRegistrationNumber = flightRegistrationNumber;
    }

    @Override
    public void onViewReady() {
        // With no registration number, no search is started and the loading indicator is never
        // shown, so there is nothing to hide.
        if(flightRegistrationNumber != null) {
            view.showLoading();
            interactor.searchFlight(flightRegistrationNumber, new FlightSearchCallback(this));
        } else {
            view.showError();
        }
    }

    @Override
    public void onShowFlightSuccess() {
        // The information box is shown before loading is hidden, so the screen never shows a blank
        // gap between the two.
        view.showFlightInformation();
        view.hideLoading();
    }

    @Override
    public void onShowFlightError() {
        view.hideLoading();
        view.showError();
    }
}
