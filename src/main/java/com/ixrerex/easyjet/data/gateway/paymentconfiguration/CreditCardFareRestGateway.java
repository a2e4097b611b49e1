/*
 * Implements CreditCardFareGateway by handing each load to RestManager together with a new adapter
 * object, which wraps the caller's callback and a reference to this gateway.
 */
package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

import com.ixrerex.droid.easyjet.network.RestManager;

public class CreditCardFareRestGateway implements CreditCardFareGateway {
    /**
     * Supplied once in the constructor and used by all three loads; this class keeps no other
     * state.
     */
    private final RestManager restManager;

    public CreditCardFareRestGateway(RestManager restManager) {
        this.restManager = restManager;
    }

    @Override
    public void loadShowCreditCardFare(final CreditCardConfigurationCallback.OnCreditCardFareLabel callback) {
        restManager.loadCreditCardFareLabel(new CreditCardFareLabelRestCallback(this, callback));
    }

    @Override
    public void loadCreditCardIncursFeeMessage(final CreditCardConfigurationCallback.OnCreditCardIncursFeeMessage callback) {
        restManager.loadCreditCardIncursFeeMessage(new CreditCardIncursFeeMessageRestCallback(this, callback));
    }

    @Override
    public void loadCardIncursFee(final CreditCardConfigurationCallback.OnCreditCardIncursFee callback) {
        restManager.loadCreditCardIncursFee(new CreditCardIncursFeeRestCallback(this, callback));
    }

}
