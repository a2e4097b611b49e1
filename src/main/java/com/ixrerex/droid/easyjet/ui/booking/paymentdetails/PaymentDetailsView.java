/*
 * Screen callbacks the presenter drives: show or hide the card fee message, refresh fares, and
 * continue once loading ends.
 */
package com.ixrerex.droid.easyjet.ui.booking.paymentdetails;

import com.ixrerex.m2plane.api.TAirComponentPricingTable;

import java.util.List;

interface PaymentDetailsView {
    void showCardFeeMessage(String message);

    void hideCardFeeMessage();

    void updateFares(List<TAirComponentPricingTable> components);

    void continueWithLegacyFlow();
}
