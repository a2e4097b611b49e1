/*
 * Derives the gate-close and hold-luggage conditions for one boarding pass from two inputs. The
 * first input is a priority flag (fast track for the gate, speedy boarding for luggage). The
 * second is whether the departure airport code equals LGW, ignoring case. Each getter picks one of
 * four enum values from that two-by-two table, and a null departure code counts as not LGW. The
 * wrapped pass is read on every call, so results follow its current flags.
 */
package com.ixrerex.droid.easyjet.ui.boardingpass;

import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.easyjet.domain.values.GateCloseCondition;
import com.ixrerex.easyjet.domain.values.HoldLuggageCondition;

public class BoardingPassInteractor implements Interactor {
	
	/**
	 * Compared with equalsIgnoreCase, so "lgw" and "Lgw" also match.
	 */
	private static final String LGW_IATA_CODE = "LGW";
		
	private final BoardingPass mBoardingPass; 
	
	public BoardingPassInteractor(BoardingPass boardingPass) {
		mBoardingPass = boardingPass;
	}
	
	@Override
	public GateCloseCondition getGateCloseCondition() {
		boolean isFastTrack = mBoardingPass.isFastTrack();
		String depAirport = mBoardingPass.getDepartureIata();
		GateCloseCondition gateCloseCondition;
		
		if(isFastTrack) {
			// The null check comes first so a missing airport code falls to the ANY branch instead
			// of throwing; fast track with "lgw" yields USING_FAST_TRACK_FROM_LGW_AIRPORT.
			if(depAirport != null && depAirport.equalsIgnoreCase(LGW_IATA_CODE))
				gateCloseCondition = GateCloseCondition.USING_FAST_TRACK_FROM_LGW_AIRPORT;
			else
				gateCloseCondition = GateCloseCondition.USING_FAST_TRACK_FROM_ANY_AIRPORT;
		} else {
			if(depAirport != null && depAirport.equalsIgnoreCase(LGW_IATA_CODE))
				gateCloseCondition = GateCloseCondition.WITHOUT_FAST_TRACK_FROM_LGW_AIRPORT;
			else
				gateCloseCondition = GateCloseCondition.WITHOUT_FAST_TRACK_FROM_ANY_AIRPORT;
		}
		
		return gateCloseCondition;
	}

	@Override
	public HoldLuggageCondition getHoldLuggageCondition() {
		// Only the speedy-boarding flag matters here; fast track plays no part in the luggage
		// condition.
		boolean isSpeedyBoard = mBoardingPass.isSpeedyBoarding();
		String depAirport = mBoardingPass.getDepartureIata();
		HoldLuggageCondition holdLuggageCondition;
		
		if(isSpeedyBoard) {
			if(depAirport != null && depAirport.equalsIgnoreCase(LGW_IATA_CODE))
				holdLuggageCondition = HoldLuggageCondition.USING_SPEEDY_BOARDING_FROM_LGW_AIRPORT;
			else
				holdLuggageCondition = HoldLuggageCondition.USING_SPEEDY_BOARDING_FROM_ANY_AIRPORT;
		} else {
			if(depAirport != null && depAirport.equalsIgnoreCase(LGW_IATA_CODE))
				holdLuggageCondition = HoldLuggageCondition.WITHOUT_SPEEDY_BOARDING_FROM_LGW_AIRPORT;
			else
				holdLuggageCondition = HoldLuggageCondition.WITHOUT_SPEEDY_BOARDING_FROM_ANY_AIRPORT;
		}
		
		return holdLuggageCondition;
	}

}
