/*
 * Names the error codes a cabin bag request can fail with.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

enum class CabinBagExceptionCodes {
    NO_AVAILABILITY,
    NO_OFFERS_IN_SESSION,
    WRONG_FLIGHT_ID,
    INVALID_PASSENGER,
    INVALID_CHARGE_CODE,
    UNIDENTIFIABLE_PASSENGER,
    INVALID_REQUEST
}
