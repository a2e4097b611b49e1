/*
 * Drives the radar screen: on view ready it searches the stored registration through the
 * interactor and shows the flight or an error. On success the loading indicator stays on; the view
 * must later call onShowFlightSuccess or onShowFlightError, which hide it.
 */
package com.ixrerex.droid.easyjet.ui.flight.radar;

public class CysaTixPresenterImpl implements CysaTixPresenter {

    private final CysaTixInteractor cysaTixInteractor;

    private final CysaTixView cysaTixView;

    private final String airplaneRegistrationNumber;

    public CysaTixPresenterImpl(CysaTixInteractor cysaTixInteractor,
                                    CysaTixView cysaTixView,
                                    String airplaneRegistrationNumber) {
        this.cysaTixInteractor = cysaTixInteractor;
        this.cysaTixView = cysaTixView;
        this.airplaneRegistrationNumber = airplaneRegistrationNumber;
    }

    @Override
    public void onViewReady() {
        // With a null registration no search runs and the error shows straight away, with no
        // loading shown first.
        if (airplaneRegistrationNumber != null) {
            cysaTixView.showLoading();
            cysaTixInteractor.searchFlightByRegId(airplaneRegistrationNumber,
                    new CysaTixInteractor.OnFlightSearch() {
                        @Override
                        public void onSuccess(String registrationNumber) {
                            // Loading is not hidden here; it waits for the view to report through
                            // onShowFlightSuccess or onShowFlightError.
                            cysaTixView.showFlight(registrationNumber);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            // Loading is hidden before the error shows, because the search ended
                            // without a flight to display.
                            cysaTixView.hideLoading();
                            cysaTixView.showError();
                        }
                    });
        } else {
            cysaTixView.showError();
        }
    }

    @Override
    public void onShowFlightSuccess() {
        cysaTixView.hideLoading();
    }

    @Override
    public void onShowFlightError() {
        cysaTixView.hideLoading();
        cysaTixView.showError();
    }
}
