/*
 * Groups the Feature toggle model with the string keys that name single toggles. A Feature pairs a
 * name from the JSON with an enabled flag. FeatureToggles compares these keys with Feature.name
 * exactly, case included, so each constant must equal the name sent in the JSON for its toggle to
 * be found.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

class Features {

    /**
     * Read from the JSON keys name and enabled. A null name never matches a lookup made with any
     * of the non-null keys below.
     */
    data class Feature(
        @SerializedName("name") val name: String?,
        @SerializedName("enabled") val isEnabled: Boolean
    )

    /**
     * Keys are compared character for character, so changing a value here changes which toggle
     * every caller reads.
     */
    companion object {
        const val DOWNLOAD_ALL_PASSES_FEATURE = "isDownloadAllPassesEnabled"
        const val VOUCHERS = "vouchers"
        const val POST_BOOKING_BENEFITS_V2 = "postBookingBenefitsV2"
        const val GOV_INFO_POPUP_BOOKING = "governmentInfoPopupBooking"
        const val GOV_INFO_POPUP_CHECKIN = "governmentInfoPopupCheckin"
        const val GOV_INFO_POPUP_CHECKOUT = "governmentInfoPopupCheckout"
        const val COVID19_GREY_INFO_CONTAINER = "covid19CheckInBoxContainer"
        const val CHANGE_FLOW_ENABLED = "changeFlowEnabled"
        const val CHANGE_FLIGHT_SEARCH_NEW_DESIGN = "changeFlightSearchNewDesign"
        const val CHANGE_SEARCH = "changeSearch"
        const val CHANGE_ALL_FLIGHT_POPUP = "changeAllFlightPopup"
        const val INAUTH = "inAuth"
        const val NET_ZERO = "netZero"
        const val EAT_DRINK_SHOP_BROCHURE_CACHING = "eatDrinkShopBrochureCaching"
        const val LOW_FARE_FINDER = "lowFareFinder"
        const val BOOKING_FLOW_ENABLED = "bookingFlowEnabled"
        const val IS_BRALEDEX_ENABLED = "isBraleDexEnabled"
        const val CAR_HIRE = "carHire"
        const val CAR_HIRE_BOOKING_FLOW = "carHireBookingFlow"
        const val CAR_TRALWER_MIGRATION = "garnoFen"

    }

}
