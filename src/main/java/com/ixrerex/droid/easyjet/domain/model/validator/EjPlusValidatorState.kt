/*
 * Outcomes of frequent flyer checks; validate returns only VALID, INVALID, DUPLICATED or
 * NOT_CHANGED.
 */
package com.ixrerex.droid.easyjet.domain.model.validator

enum class EjPlusValidatorState {
    VALID,
    INVALID,
    DUPLICATED,
    NOT_CHANGED,
    CHANGED,
    EMPTY_NOT_VALIDATED,
    NOT_VALIDATED,
    HAS_BEEN_VALIDATED
}
