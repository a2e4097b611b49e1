/*
 * Holds the three callback contracts used by CreditCardFareGateway, one per load; each either
 * delivers its result as a map through onSuccess or signals failure through onError, which carries
 * no detail.
 */
package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

import com.ixrerex.easyjet.domain.model.CreditCardFareLabel;

import java.util.Map;

public interface CreditCardConfigurationCallback {

    interface OnCreditCardFareLabel {
        void onSuccess(Map<String, CreditCardFareLabel> creditCardFareLabel);

        void onError();
    }

    interface OnCreditCardIncursFeeMessage {
        void onSuccess(Map<String, String> creditCardIncursFeeMessage);

        void onError();
    }

    interface OnCreditCardIncursFee {
        void onSuccess(Map<String, Boolean> creditCardIncursFees);

        void onError();
    }
}
