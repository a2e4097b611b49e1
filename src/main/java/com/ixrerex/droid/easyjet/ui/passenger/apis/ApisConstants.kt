/*
 * Holds shared values for the APIS screens: a document status enum, analytics strings for the
 * Ixrerex scan flow, a date length limit, a camera request code, intent extra keys and fragment
 * view tags.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis

object ApisConstants {

    /**
     * Declared order is NOT_VALID, NOT_CONFIRMED, CONFIRMED, so ordinal and compareTo rank the
     * statuses in that order.
     */
    enum class DocumentStatus {
        NOT_VALID,
        NOT_CONFIRMED,
        CONFIRMED
    }

    const val GA_IXREREX_CATEGORY = "Ixrerex"
    const val GA_IXREREX_SCAN_ACTION = "Scan"
    const val GA_IXREREX_NO_DATA_LABEL = "No data populated"
    const val GA_IXREREX_CAMERA_ACTIVATED_LABEL = "Camera activated"
    const val GA_IXREREX_POPULATED_ACTION = "Populated"
    const val GA_IXREREX_FULL_DATA_LABEL = "Full form populated"

    const val DATE_CHARACTER_LIMIT = 10
    const val MY_PERMISSIONS_REQUEST_CAMERA = 0

    /**
     * The screen that writes an extra and the screen that reads it must use the same key string,
     * or the read finds nothing.
     */
    const val EXTRA_PNR = "pnr"
    const val EXTRA_IMPORTED_BOOKING = "importedBooking"
    const val EXTRA_LEAD_PASSENGER_ID = "leadPassengerId"
    const val EXTRA_LEAD_PASSENGER_NAME = "leadPassengerName"
    const val EXTRA_LEAD_ADVANCED_DETAILS_REQUIRED = "isLeadAdvancedDetailsRequired"
    const val EXTRA_CAPTURED_CONTACT_DETAILS = "capturedContactDetails"
    const val EXTRA_PAX_ID = "paxId"
    const val EXTRA_APIS_RULES = "apisRules"
    const val EXTRA_RETRIEVABLE_APIS_LIST = "retrievableApisList"
    const val EXTRA_RETRIEVABLE_APIS_LIST_INFANT = "retrievableApisListInfant"
    const val EXTRA_APIS_INTENT_DATA = "apisIntentData"
    const val EXTRA_PAX_DETAILS = "paxDetails"
    const val EXTRA_INFANT_ID = "infantId"
    const val EXTRA_INFANT_DETAILS = "infantDetails"
    const val EXTRA_SHOW_RETRIEVABLE_APIS = "retrievableApis"
    const val EXTRA_LEAD_APIS_STATUS_INVALID = "leadApisStatusInvalid"

    /**
     * The two tags must stay different so the personal and infant fragment views can be told
     * apart.
     */
    const val APIS_PERSONAL_FRAGMENT_VIEW_TAG = "personal"
    const val APIS_INFANT_FRAGMENT_VIEW_TAG = "infant"
}
