/*
 * Ties the card-selection widgets of the payment details activity to the booking model's payment
 * form. The constructor looks up the radio group and the flipper panel, and captures the stored
 * card from the form and the change-flow flag. setPaymentCard records in the form whether the
 * stored-card panel is showing. setDefaultCardType picks a card type code from the search form's
 * card type, or, in change flow, from the model's credit-market flag.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.ixrerex.common.api.TCreditCard;
import com.ixrerex.common.api.TEncryptedCreditCard;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.paymentdetails.PaymentDetailsActivity;
import com.ixrerex.m2plane.api.TPaymentDetailsForm;
import com.ixrerex.m2plane.ej.api.CardType;
import com.ixrerex.m2plane.ej.api.TEJPaymentDetailsPO;

public class PaymentCard {

    /**
     * Child indexes of the flipper, matched against getDisplayedChild in setPaymentCard.
     */
    public static final int STORED_CARD_PANEL = 0;
    public static final int OTHER_CARD_PANEL = 1;

    private final PaymentDetailsActivity paymentActivity;
    private final BookingModel bookingModel;
    private final RadioGroup cardSwitch;
    private final ViewFlipper cardSwitchPanel;
    /**
     * Read once at construction, so later changes to the form's stored card are not seen here.
     */
    private final TEncryptedCreditCard storedCreditCard;
    private final boolean isChangeFlow;
    private boolean isCreditMarket;

    public PaymentCard(PaymentDetailsActivity activity, BookingModel bookingModel) {
        this.paymentActivity = activity;
        this.bookingModel = bookingModel;
        cardSwitch = (RadioGroup) paymentActivity.findViewById(R.id.card_switch);
        cardSwitchPanel = (ViewFlipper) paymentActivity.findViewById(R.id.card_switch_panel);
        storedCreditCard = bookingModel.getPaymentDetails().getForm().getStoredCreditCard();
        isChangeFlow = paymentActivity.changeFlow();
        initCardSwitch();
    }

    public int getDisplayedCardPanel() {
        return cardSwitchPanel.getDisplayedChild();
    }

    public void setPaymentCard() {
        TPaymentDetailsForm paymentForm = bookingModel.getPaymentDetails().getForm();
        // Example: when panel 0 is showing, the store flag is set true and the captured card is
        // copied in. When panel 1 is showing, the flag is set false and the stored card is cleared
        // to null.
        boolean isStoredCard = getDisplayedCardPanel() == STORED_CARD_PANEL;
        paymentForm.setStoreCreditCard(isStoredCard);

        if (isStoredCard) {
            paymentForm.setStoredCreditCard(storedCreditCard);
        } else {
            paymentForm.setStoredCreditCard(null);
        }
    }

    public void setIsCreditMarket(boolean val){
        isCreditMarket = val;
    }

    public boolean getIsCreditMarket(){
        return isCreditMarket;
    }

    private void initCardSwitch() {
        UIUtils.setText(cardSwitch, R.id.stored_card_button, R.string.booking_payment_details_credit_card);
        UIUtils.setText(cardSwitch, R.id.other_card_button, R.string.booking_payment_details_debit_card);
        // The switch is hidden. The stored-card button is checked only when wrapped fees do not
        // apply, which leaves getCheckedRadioButtonId at -1 otherwise.
        cardSwitch.setVisibility(View.GONE);
        //default credit card
        if (!paymentActivity.wrappedFeesApply()) {
            cardSwitch.check(R.id.stored_card_button);
        }
    }

    public void toggleCardSwitchPanel(int child) {
        cardSwitchPanel.setDisplayedChild(child);
    }

    public void setDefaultCardType() {
        TEJPaymentDetailsPO po = bookingModel.getPaymentDetails();
        TCreditCard creditCard = po.getForm().getCreditCard();
        // The code "VI" is set when either credit-default condition holds, and "DL" otherwise.
        if (isCreditDefault()) {
            creditCard.setCardType("VI");
        } else {
            creditCard.setCardType("DL");
        }
    }

    private boolean isCreditDefault() {
        boolean isCreditDefault = (isCreditDefaultBookingFlow() || isCreditDefaultChangeFlow());
        return isCreditDefault;
    }

    private boolean isCreditDefaultBookingFlow() {
        // The booking flow follows the card type chosen in the search form. This calls
        // changeFlow() again rather than using the cached isChangeFlow.
        boolean isCreditDefaultBookingFlow = (!paymentActivity.changeFlow()) && (bookingModel.getSearchCriteria().getForm().getCardType() == CardType.CREDIT);
        return isCreditDefaultBookingFlow;

    }

    private boolean isCreditDefaultChangeFlow() {
        // The change flow uses the booking model's credit-market flag, not this object's
        // isCreditMarket field.
        if(isChangeFlow && bookingModel.isCreditMarket()){
            return true;
        }
        return false;
    }

    /**
     * If this is a payment where a stored credit card is presented
     * and it is selectable, we should check that one of the card
     * options has been checked. Otherwise return true to disable
     * this check.
     *
     * @return whether a payment card type has been selected, or true if
     * there is no need to check
     */
    public boolean isPaymentMethodSelected() {
        // Example: with an active stored card and no button checked, this returns false. Once
        // either button is checked, it returns true.
        return cardSwitch.getCheckedRadioButtonId() != -1 || storedCreditCard == null || !storedCreditCard.isActive();
    }

    public CardType getSearchCardType() {
        // In change flow this is always DEBIT, whatever the search form holds.
        return isChangeFlow ? CardType.DEBIT : bookingModel.getSearchCriteria().getForm().getCardType();
    }

    private boolean isStoredCardActive() {
        return storedCreditCard != null ? storedCreditCard.isActive() : false;
    }
}
