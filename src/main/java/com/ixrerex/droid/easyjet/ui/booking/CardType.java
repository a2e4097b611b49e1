/*
 * Maps a card type label to its card code. The label is compared in turn against several
 * CreditCardValues constant names and localized card-name strings, and the method returns an empty
 * string when none of them match.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Context;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.easyjet.util.CreditCardValues;

public class CardType {
    public static String getCardCode(String cardTypeName, Context context) {
        // Checks run in this order and the first match wins. A null or unknown label fails every
        // equals test and falls through to the empty string.
        if (CreditCardValues.VISA.name().equals(cardTypeName)) {
            return CreditCardValues.VISA_CARD_CODE.toString();
        } else if (context.getResources().getString(R.string.credit_card_visa_credit).equals(cardTypeName)) {
            return CreditCardValues.VISA_CARD_CODE.toString();
        } else if (context.getResources().getString(R.string.credit_card_visa_debit).equals(cardTypeName)) {
            return CreditCardValues.VISA_DEBIT_CARD_CODE.toString();
        } else if (context.getResources().getString(R.string.credit_card_visa_electron).equals(cardTypeName)) {
            return CreditCardValues.ELECTRON_CARD_CODE.toString();
        } else if (context.getResources().getString(R.string.credit_card_mastercard_credit).equals(cardTypeName)) {
            return CreditCardValues.MASTERCARD_CARD_CODE.toString();
        } else if (CreditCardValues.MASTER_CARD.name().equals(cardTypeName)) {
            return CreditCardValues.MASTERCARD_CARD_CODE.toString();
        } else if (CreditCardValues.DINERS_CLUB.name().equals(cardTypeName)) {
            return CreditCardValues.DINERSCLUB_CARD_CODE.toString();
        } else if (CreditCardValues.AMERICAN_EXPRESS.name().equals(cardTypeName)) {
            return CreditCardValues.AMERICAN_EXPRESS_CARD_CODE.toString();
        } else if (context.getResources().getString(R.string.credit_card_mastercard_debit).equals(cardTypeName)) {
            return CreditCardValues.DEBIT_MASTERCARD_CARD_CODE.toString();
        }
        return "";
    }

}
