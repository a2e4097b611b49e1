/*
 * Eight plain states with no fields or behaviour of their own.
 */
package com.ixrerex.droid.easyjet.domain.model.validator;

public enum EjPlusValidatorState {

  VALID,
  INVALID,
  DUPLICATED,
  NOT_CHANGED,
  CHANGED,
  EMPTY_NOT_VALIDATED,
  NOT_VALIDATED,
  HAS_BEEN_VALIDATED
}
