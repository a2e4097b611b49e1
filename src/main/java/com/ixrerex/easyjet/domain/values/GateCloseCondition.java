/*
 * Five gate-close condition values: an empty one, plus fast-track used or not, from LGW or from
 * any airport.
 */
package com.ixrerex.easyjet.domain.values;

public enum GateCloseCondition {

    EMPTY_CONDITION,
    USING_FAST_TRACK_FROM_LGW_AIRPORT,
    WITHOUT_FAST_TRACK_FROM_LGW_AIRPORT,
    USING_FAST_TRACK_FROM_ANY_AIRPORT,
    WITHOUT_FAST_TRACK_FROM_ANY_AIRPORT

}
