/*
 * Base for the app's flows, adding the Intent extra keys they share and a reader for the caller
 * tag.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import android.content.Intent;

import com.ixrerex.droid.common.ControlFlow;

public class EJBaseFlow extends ControlFlow {
    static final String PREVIOUS_STEP_IDENTIFIER = "previousStepIdentifier";
    public static final String EARLIER_FLIGHT_IDENTIFIER = "earlierFlightIdentifier";

    /**
     * Returns the tag stored under PREVIOUS_STEP_IDENTIFIER, or null when the Intent is null or
     * has no such extra.
     */
    public static String getCallerIdentifier(Intent intent) {
        return intent != null ? intent.getStringExtra(PREVIOUS_STEP_IDENTIFIER) : null;
    }
}
