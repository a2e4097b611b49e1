package com.ixrerex.easyjet.ui.cysatix;

public interface CysaTixPresenter {

    /**
     * Don't allow the user to interact with the UI until complete and
     * then call {@link CysaTixPresenterImpl#onShowFlightSuccess()} or
     * {@link CysaTixPresenterImpl#onShowFlightError()}
     **/
    void onViewReady();

    /**
     * One of these ends the wait started by onViewReady and lets the user interact again.
     */
    void onShowFlightSuccess();

    void onShowFlightError();
}
