/*
 * Carries a validation message together with the passenger's infant, child and adult flags.
 */
package com.ixrerex.droid.easyjet.domain.model.validator

data class DateOfBirthValidationModel(val message: String, val isInfant: Boolean, val isChild: Boolean, val isAdult: Boolean)
