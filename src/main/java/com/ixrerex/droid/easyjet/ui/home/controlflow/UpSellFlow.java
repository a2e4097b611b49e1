/*
 * Routes the purchase of extras. The ancillaries screen goes to checkout on the options step, and
 * checkout goes to the ancillary payment confirmation on the extras-confirmation step.
 */
package com.ixrerex.droid.easyjet.ui.home.controlflow;

import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation.AncillaryPaymentConfirmationActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;

public class UpSellFlow extends EJBaseFlow {

    public static final String APIS = "apis";

    //From ANCILLARIES
    public static final String CHANGE_OPTIONS = "options";


    /**
     * The V2 condition compares its own literal, not this constant, so the two must stay equal.
     */
    public static final String TO_EXTRAS_CONFIRMATION_V2 = "to_extras_confirmation_v2";

    public static final String ANCILLARIES_EXTRA_INTENT_STATE = "AncillariesExtraIntentState";

    /**
     * Same step name, options, as ChangeFlow's CHANGE_OPTIONS, compared ignoring case.
     */
    private final static Condition CHANGE_OPTIONS_CONDITION = (arguments) -> CHANGE_OPTIONS.equalsIgnoreCase((String) arguments[0]);

    //V2
    private final static Condition IS_TO_EXTRAS_CONFIRMATION_V2 = (arguments) -> "to_extras_confirmation_v2".equalsIgnoreCase((String) arguments[0]);


    public UpSellFlow() {
        startFrom(AncillariesActivity.class);

        when(AncillariesActivity.class)
                .onlyIf(CHANGE_OPTIONS_CONDITION)
                .goTo(CheckoutActivity.class);

        // ChangeFlow sends this same step name from checkout to BookingConfirmationActivityV2
        // instead, so the target depends on which flow instance is in use.
        when(CheckoutActivity.class)
                .onlyIf(IS_TO_EXTRAS_CONFIRMATION_V2)
                .goTo(AncillaryPaymentConfirmationActivity.class);
    }
}
