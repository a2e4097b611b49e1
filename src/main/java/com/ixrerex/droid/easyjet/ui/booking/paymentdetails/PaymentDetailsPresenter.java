/*
 * Contract the payment details screen calls for card fee checks, the card fee label and the
 * pricing rows that match the chosen card.
 */
package com.ixrerex.droid.easyjet.ui.booking.paymentdetails;

import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.payment.PaymentCard;

import java.util.List;

interface PaymentDetailsPresenter {

    void updateCardFeeLabel(String cardType, PaymentCard paymentCard);

    boolean cardHasFee(String cardType);

    List<TPricingTableRow> getPricingTableRows(BookingModel bookingModel, String cardType, boolean isChangeFlow);
}
