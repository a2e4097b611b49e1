/*
 * Separates how the two conditions are derived from the presenter, which depends only on these
 * getters.
 */
package com.ixrerex.droid.easyjet.ui.boardingpass;

import com.ixrerex.easyjet.domain.values.GateCloseCondition;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.HoldLuggageCondition;

public interface Interactor {
	GateCloseCondition getGateCloseCondition();
	
	HoldLuggageCondition getHoldLuggageCondition();
}
