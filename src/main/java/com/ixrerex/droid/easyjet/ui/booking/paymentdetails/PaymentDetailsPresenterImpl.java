/*
 * Decides whether card fees apply and which pricing the payment screen shows, using fee data
 * fetched through the credit card fare gateway. The constructor starts a two-step load: fee flags
 * per card type first, then, only if that succeeds, fee messages. Each outcome of that chain ends
 * in continueWithLegacyFlow on the view. updateCardFeeLabel and cardHasFee read the flag map,
 * which is set only once the first load succeeds. getPricingTableRows pushes the chosen pricing
 * components to the view and returns the matching total rows.
 */
package com.ixrerex.droid.easyjet.ui.booking.paymentdetails;

import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.payment.PaymentCard;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardConfigurationCallback;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardFareGateway;
import com.ixrerex.m2plane.ej.api.CardType;

import java.util.List;
import java.util.Map;

public class PaymentDetailsPresenterImpl implements PaymentDetailsPresenter {

    private final CreditCardFareGateway creditCardFareGateway;

    final PaymentDetailsView paymentDetailsView;

    private final String currentLanguage;

    /**
     * Keyed by lowercased card type; null until the fee-flag load succeeds.
     */
    Map<String, Boolean> creditCardIncursFeesMap;

    /**
     * Looked up by the lowercased current language; stays null if the message load fails.
     */
    Map<String, String> creditCardFeesMessages;

    public PaymentDetailsPresenterImpl(CreditCardFareGateway creditCardFareGateway, PaymentDetailsView view, String defaultLanguage) {
        this.creditCardFareGateway = creditCardFareGateway;
        this.paymentDetailsView = view;
        this.currentLanguage = defaultLanguage;
        loadCreditCardFees();
    }

    private void loadCreditCardFees() {
        creditCardFareGateway.loadCardIncursFee(new CreditCardConfigurationCallback.OnCreditCardIncursFee() {
            @Override
            public void onSuccess(Map<String, Boolean> creditCardIncursFee) {
                // The message load is started only here, so a failed flag load leaves both maps
                // null.
                creditCardIncursFeesMap = creditCardIncursFee;
                loadCreditCardFeesMessage();
            }

            @Override
            public void onError() {
                paymentDetailsView.continueWithLegacyFlow();
            }
        });
    }

    final void loadCreditCardFeesMessage() {
        creditCardFareGateway.loadCreditCardIncursFeeMessage(new CreditCardConfigurationCallback.OnCreditCardIncursFeeMessage() {
            @Override
            public void onSuccess(Map<String, String> creditCardFareLabel) {
                creditCardFeesMessages = creditCardFareLabel;
                paymentDetailsView.continueWithLegacyFlow();
            }

            @Override
            public void onError() {
                paymentDetailsView.continueWithLegacyFlow();
            }
        });
    }

    @Override
    public void updateCardFeeLabel(String cardType, PaymentCard paymentCard) {
        // A card type missing from the map counts as fee-free; "VISA" is looked up as "visa".
        boolean cardIncursFee = creditCardIncursFeesMap.containsKey(cardType.toLowerCase()) && creditCardIncursFeesMap.get(cardType.toLowerCase());
        if (shouldShowFeeMessage(cardIncursFee, paymentCard)) {
            // The language is lowercased for the lookup, e.g. "EN" becomes "en"; a missing or
            // empty message hides the label instead of showing a blank one.
            String message = creditCardFeesMessages != null ? creditCardFeesMessages.get(currentLanguage.toLowerCase()) : null;
            if (message != null && !message.isEmpty()) {
                paymentDetailsView.showCardFeeMessage(message);
            }else {
                paymentDetailsView.hideCardFeeMessage();
            }
        }else {
            paymentDetailsView.hideCardFeeMessage();
        }
    }

    private boolean shouldShowFeeMessage(boolean cardIncursFee, PaymentCard paymentCard) {
        // Shows the message only when the fee flag differs from the card's credit-market flag: a
        // card with a fee in a non-credit market shows it, while a card with a fee in a credit
        // market does not.
        return cardIncursFee != paymentCard.getIsCreditMarket();
    }

    @Override
    public boolean cardHasFee(String cardType) {
        return creditCardIncursFeesMap.containsKey(cardType.toLowerCase()) &&
                creditCardIncursFeesMap.get(cardType.toLowerCase());
    }

    @Override
    public List<TPricingTableRow> getPricingTableRows(BookingModel bookingModel, String cardType, boolean isChangeFlow) {
        List<TPricingTableRow> rows;
        // True selects the regular pricing, false the non-preferred card pricing; in both cases
        // the view gets the components before the total rows are returned.
        if (mustShowCreditPrices(bookingModel, cardType, isChangeFlow)) {
            paymentDetailsView.updateFares(bookingModel.getPaymentDetails().getPricing().getComponents());
            rows = bookingModel.getPaymentDetails().getPricing().getTotal().getRows();
        } else {
            paymentDetailsView.updateFares(bookingModel.getPaymentDetails().getNonPreferredCardPricing().getComponents());
            rows = bookingModel.getPaymentDetails().getNonPreferredCardPricing().getTotal().getRows();
        }
        return rows;
    }

    private boolean mustShowCreditPrices(BookingModel bookingModel, String cardType, boolean changeFlow) {
        boolean result;
        // In the change flow the market comes from bookingModel.isCreditMarket(); in the book flow
        // it comes from the card type chosen on the search form.
        if (changeFlow) {
            result = doesFeesApplyOnChangeFlow(bookingModel, cardType);
        } else {
            result = doesFeesApplyOnBookFlow(bookingModel, cardType);
        }
        return result;
    }

    /**
     * True when the market matches the card: a credit market with a fee-bearing card, or a debit
     * market with a fee-free card. A credit market with a fee-free card gives false and so falls
     * back to non-preferred pricing.
     */
    private boolean doesFeesApplyOnChangeFlow(BookingModel bookingModel, String cardType) {
        boolean result = false;
        boolean cardHasfee = cardHasFee(cardType);
        if ( isCreditMarketWithFees (bookingModel, cardHasfee) ) {
            result = true;
        }
        if ( isDebitMarketWithFees(bookingModel, cardHasfee) ) {
            result = true;
        }
        return result;
    }

    private boolean doesFeesApplyOnBookFlow(BookingModel bookingModel, String cardType) {
        boolean result = false;
        // For example, DEBIT on the search form with a fee-free card gives true and regular
        // pricing, while a card type that is neither CREDIT nor DEBIT always gives false.
        CardType currentCardType = bookingModel.getSearchCriteria().getForm().getCardType();
        boolean cardHasfee = cardHasFee(cardType);
        if ( isCreditMarketWithFees (currentCardType, cardHasfee) ) {
            result = true;
        }
        if ( isDebitMarketWithFees(currentCardType, cardHasfee) ) {
            result = true;
        }
        return result;
    }

    private boolean isCreditMarketWithFees (BookingModel bookingModel, boolean cardHasfee) {
        return bookingModel.isCreditMarket() && cardHasfee;
    }

    private boolean isCreditMarketWithFees (CardType currentCardType, boolean cardHasfee) {
        return currentCardType.equals(CardType.CREDIT) && cardHasfee;
    }

    private boolean isDebitMarketWithFees (BookingModel bookingModel, boolean cardHasfee) {
        return !bookingModel.isCreditMarket() && !cardHasfee;
    }

    private boolean isDebitMarketWithFees (CardType currentCardType, boolean cardHasfee) {
        return currentCardType.equals(CardType.DEBIT) && !cardHasfee;
    }
}
