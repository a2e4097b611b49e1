package com.ixrerex.easyjet.util;

/**
 * Card names, and the card type codes that the booking API uses (as in the card fee settings:
 * VI, DL, EL, MC, DM, DC, AX). toString() gives a code constant's code and a name constant's name.
 */
public enum CreditCardValues {
    VISA,
    MASTER_CARD,
    DINERS_CLUB,
    AMERICAN_EXPRESS,
    VISA_CARD_CODE("VI"),
    VISA_DEBIT_CARD_CODE("DL"),
    ELECTRON_CARD_CODE("EL"),
    MASTERCARD_CARD_CODE("MC"),
    DEBIT_MASTERCARD_CARD_CODE("DM"),
    DINERSCLUB_CARD_CODE("DC"),
    AMERICAN_EXPRESS_CARD_CODE("AX");

    private final String value;

    CreditCardValues() {
        this.value = name();
    }

    CreditCardValues(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
