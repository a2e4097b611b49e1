/*
 * Contract for loading three pieces of card payment configuration, each handing its result or
 * failure to the given callback instead of returning it.
 */
package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

public interface CreditCardFareGateway {

    void loadShowCreditCardFare(CreditCardConfigurationCallback.OnCreditCardFareLabel callback);

    void loadCreditCardIncursFeeMessage(CreditCardConfigurationCallback.OnCreditCardIncursFeeMessage callback);

    void loadCardIncursFee(CreditCardConfigurationCallback.OnCreditCardIncursFee callback);
}
