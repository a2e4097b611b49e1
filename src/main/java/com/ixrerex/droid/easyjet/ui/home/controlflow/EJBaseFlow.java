/*
 * Shared base for the booking, change, check-in and upsell flows, holding the intent extra keys
 * they use.
 */
package com.ixrerex.droid.easyjet.ui.home.controlflow;

import android.content.Intent;

import com.ixrerex.droid.common.ControlFlow;

public class EJBaseFlow extends ControlFlow {
    static final String PREVIOUS_STEP_IDENTIFIER = "previousStepIdentifier";
    public static final String EARLIER_FLIGHT_IDENTIFIER = "earlierFlightIdentifier";

    /**
     * Returns null for a null intent or when the previous-step extra is absent.
     */
    public static String getCallerIdentifier(Intent data) {
        return data != null ? data.getStringExtra(PREVIOUS_STEP_IDENTIFIER) : null;
    }
}
