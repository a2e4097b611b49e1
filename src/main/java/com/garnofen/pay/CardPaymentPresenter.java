package com.garnofen.pay;

import android.text.Editable;

import java.util.HashMap;

/**
 * The card rules a CreditCardView asks of its presenter: the card type of a number, whether the
 * number, expiry and CVV (and the whole form) are valid, the fields' changes, and the payment of
 * the entered card.
 */
public interface CardPaymentPresenter {

    /** The card type code (e.g. "VI", "MC", "AX", "DN", "DS") of a card number, or null. */
    String getCardType(String cardNumber);

    boolean isCardNumberValid(String cardNumber);

    boolean isCvvValid(String cvv);

    boolean isExpiryValid(String expiry);

    void onCardNumberChanged(Editable text);

    void onCvvChanged(Editable text);

    void onExpiryChanged(Editable text);

    boolean validateForm(String cardNumber, String expiry, String cvv, String holderName);

    void submitPayment(HashMap paymentCardInfo);
}
