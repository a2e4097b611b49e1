/*
 * Wraps one string holding the APIS validation status in a response value.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

data class ApisDetailsResponse(val apisValidationStatus: String)
