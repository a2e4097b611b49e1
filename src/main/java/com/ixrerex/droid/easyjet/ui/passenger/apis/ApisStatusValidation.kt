/*
 * String values compared against apisValidationStatus; the presenter only checks INVALID.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis

class ApisStatusValidation {
    companion object {
        const val INVALID = "INVALID"
        const val INCOMPLETED = "INCOMPLETED"
        const val COMPLETED = "COMPLETED"
    }
}
