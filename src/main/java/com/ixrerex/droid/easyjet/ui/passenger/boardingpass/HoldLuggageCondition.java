/*
 * Five hold luggage conditions: an empty one, plus speedy boarding used or not, from LGW or from
 * any airport.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass;

public enum HoldLuggageCondition {

    EMPTY_CONDITION,
    USING_SPEEDY_BOARDING_FROM_LGW_AIRPORT,
    WITHOUT_SPEEDY_BOARDING_FROM_LGW_AIRPORT,
    USING_SPEEDY_BOARDING_FROM_ANY_AIRPORT,
    WITHOUT_SPEEDY_BOARDING_FROM_ANY_AIRPORT
}
