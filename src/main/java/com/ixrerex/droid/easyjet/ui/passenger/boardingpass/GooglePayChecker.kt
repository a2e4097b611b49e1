/*
 * Decides whether Google Pay boarding passes can be offered.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass

class GooglePayChecker {

    companion object {
        /**
         * Returns true only when the configuration is enabled, its market list contains the
         * locale, and isGooglePayInstalled is true. A null configuration or market list gives
         * false.
         */
        fun isAvailable(
            isGooglePayInstalled: Boolean,
            locale: String?,
            googlePayConfiguration: GooglePayConfiguration?
        ): Boolean = googlePayConfiguration?.enabled == true &&
                googlePayConfiguration?.market?.contains(locale)
                ?.takeIf { it }
                ?.run { isGooglePayInstalled }
                ?: false
    }
}
