/*
 * Turns the interactor's conditions into Android string resource ids. The gate-close message
 * becomes an ordered array of ids, and the hold-luggage message becomes a single id. A null
 * condition is replaced by EMPTY_CONDITION before each switch, so it reaches the default branch
 * instead of failing.
 */
package com.ixrerex.droid.easyjet.ui.boardingpass;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.easyjet.domain.values.GateCloseCondition;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.HoldLuggageCondition;
import com.ixrerex.easyjet.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

public class BoardingPassPresenter implements Presenter {
	private final Interactor mBoardingPassInteractor;

	public BoardingPassPresenter(Interactor boardingPassInteractor) {
		this.mBoardingPassInteractor = boardingPassInteractor;  
	}

	@Override
	public int[] getCloseGateMessageResourceIds() {
		GateCloseCondition gateCloseCondition = mBoardingPassInteractor.getGateCloseCondition();
		// A switch on a null enum throws NullPointerException, hence the substitution.
		if(gateCloseCondition == null) {
			gateCloseCondition = GateCloseCondition.EMPTY_CONDITION;
		}
		
		List<Integer> messageIdsContainer = new ArrayList<Integer>();
		
		// The count of ids depends on the case: three for either LGW case, two for fast track
		// elsewhere, one without fast track elsewhere. List order is the order in the returned
		// array.
		switch (gateCloseCondition) {
		case USING_FAST_TRACK_FROM_LGW_AIRPORT:
			messageIdsContainer.add(R.string.gate_close_time_using_fasttrack_first_line);
			messageIdsContainer.add(R.string.gate_close_time_using_fasttrack_from_lgw_second_line);
			messageIdsContainer.add(R.string.gate_close_time_first_line_for_thanks);
			break;
		case WITHOUT_FAST_TRACK_FROM_LGW_AIRPORT:
			messageIdsContainer.add(R.string.gate_close_time_using_fasttrack_first_line);
			messageIdsContainer.add(R.string.gate_close_time_without_fasttrack_from_lgw_second_line);
			messageIdsContainer.add(R.string.gate_close_time_first_line_for_thanks);
			break;
		case USING_FAST_TRACK_FROM_ANY_AIRPORT:
			messageIdsContainer.add(R.string.gate_close_time_using_fasttrack_first_line);
			messageIdsContainer.add(R.string.gate_close_time_using_fasttrack_from_lgw_second_line);
			break;
		case WITHOUT_FAST_TRACK_FROM_ANY_AIRPORT:
			messageIdsContainer.add(R.string.gate_close_time_using_fasttrack_first_line);			
			break;
		default:
			// EMPTY_CONDITION and any unlisted value return null, not an empty array, so callers
			// must check for null.
			return null;
		}
		
		// Converts the boxed list into the int[] the interface declares.
		return ArrayUtils.convertIntegers(messageIdsContainer);
	}

	@Override
	public int getHoldLuggageMessageResourceId() {
		HoldLuggageCondition holdLuggageCondition = mBoardingPassInteractor.getHoldLuggageCondition();
		if(holdLuggageCondition == null) {
			holdLuggageCondition = HoldLuggageCondition.EMPTY_CONDITION;
		}
		
		// This stays 0 for EMPTY_CONDITION or any unlisted value, so 0 is this method's result
		// when no message applies.
		int messageId = 0;
		
		switch (holdLuggageCondition) {
		case USING_SPEEDY_BOARDING_FROM_LGW_AIRPORT:
			messageId = R.string.hold_luggage_time_using_speedy_boarding_from_lgw_airport;
			break;
		case WITHOUT_SPEEDY_BOARDING_FROM_LGW_AIRPORT:
			messageId = R.string.hold_luggage_time_without_speedy_boarding_from_lgw_airport;
			break;
		case USING_SPEEDY_BOARDING_FROM_ANY_AIRPORT:
			messageId = R.string.hold_luggage_time_using_speedy_boarding_from_any_airport;
			break;
		case WITHOUT_SPEEDY_BOARDING_FROM_ANY_AIRPORT:
			messageId = R.string.hold_luggage_time_without_speedy_boarding_from_any_airport;
			break;
		default:
			break;
		}
		
		return messageId;
	}

}
