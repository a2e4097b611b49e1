package com.ixrerex.easyjet.domain.interactor.cysatix;

/**
 * Outcome of a flight search: one string on success, one on error.
 */
public interface CysaTixInteractor$onFlightSearch {
    void onSuccess(String paramString);

    void onError(String paramString);
}
