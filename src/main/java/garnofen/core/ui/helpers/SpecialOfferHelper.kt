/*
 * Builds SpecialOfferData from API Offer models and picks from those lists what the UI shows: one
 * discount chosen by type priority, a bonus label resource, and flags for priority messaging and a
 * guaranteed car model. All matching compares exact type or marketingType strings. The two
 * converters differ: responseToVO prefers value over discountInPercent and defaults currency to
 * "EUR", while toSpecialOfferData uses only discountInPercent and defaults currency to an empty
 * string.
 */
package garnofen.core.ui.helpers

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.core.R
import garnofen.core.data.internal.SpecialOfferData

object SpecialOfferHelper {
    /**
     * Position in this list is the priority; earlier types win.
     */
    private val discountTypePriority = listOf(
        "garnofen_cash",
        "percentage_discount",
        "generic_discount",
    )

    /**
     * The outer loop runs over the priority types, so priority beats list order: for
     * [percentage_discount, garnofen_cash] the garnofen_cash entry is returned. Within one type,
     * the first matching entry wins. Returns null when nothing matches, including for an empty
     * list.
     */
    private fun findOfferByPriorityOrNull(specialOffers: List<SpecialOfferData>): SpecialOfferData? {
        discountTypePriority.forEach {
            specialOffers.find { spOffer -> spOffer.type == it }?.let {
                return it
            }
        }
        return null
    }


    /**
     * Returns the first garnofen_cash entry if several exist.
     */
    fun garnofenCash(specialOffers: List<SpecialOfferData>): SpecialOfferData? {
        return specialOffers.find{ offer -> offer.type == "garnofen_cash" }
    }

    fun hasPriorityMessaging(specialOffers: List<SpecialOfferData>): Boolean {
        return specialOffers.any { spOffer -> spOffer.marketingType == "priorityMessaging"}
    }

    fun isGuaranteedCarModel(specialOffers: List<SpecialOfferData>): Boolean{
        return specialOffers.find{schema -> schema.type == "guaranteed_mam"} != null
    }

    /**
     * A null list gives null rather than an empty list; absent fields become empty strings.
     */
    fun responseToVO(specialOTAOffers: List<Offer>?) = specialOTAOffers?.map { response ->
        SpecialOfferData(
                type = response.type ?: "",
                description = response.shortText ?: "",
                discountAmount = response.discount ?: "",
                discountPercentage = response.value ?: response.discountInPercent?:"",
                marketingType = response.marketingType ?: "",
                currency = response.currencyCode ?: "EUR"
        )
    }

    /**
     * Gets the special offer label to be used when displaying the bonus on the UI.
     */
    fun specialOfferBonusLabel(specialOffers: List<SpecialOfferData>): Int {
        // map is used only to walk the list: the first entry with a known type returns at once, so
        // list order decides between bonuses, e.g. [free_gps, guaranteed_mam] yields the FreeGPS
        // label. Unknown types produce 0 and the walk continues.
        specialOffers.map { schema ->
            when (schema.type) {
                "guaranteed_mam" -> return R.string.SpecialOffer_GuaranteedCarModel
                "free_gps" -> return R.string.SpecialOffer_FreeGPS
                "free_winter_carkit" -> return R.string.SpecialOffer_FreeWinterTyres
                "free_additional_driver" -> return R.string.SpecialOffer_FreeDriver
                "new_cars" -> return R.string.SpecialOffer_GuaranteedNewCar
                else -> 0
            }
        }
        // 0 means no bonus label, also for an empty list.
        return 0
    }


    /**
     * Returns a SpecialOfferData which contains the discount for displaying on the UI.
     * Returns null if no discount to display.
     */
    fun specialOfferDiscount(specialOffers: List<SpecialOfferData>): SpecialOfferData? {
        return findOfferByPriorityOrNull(specialOffers)
    }

    /**
     * Unlike responseToVO, this ignores value and leaves currency empty when missing.
     */
    fun toSpecialOfferData(offer: Offer): SpecialOfferData {
        return SpecialOfferData(
                type = offer.type ?: "",
                description = offer.shortText ?: "",
                discountAmount = offer.discount ?: "",
                discountPercentage = offer.discountInPercent ?: "",
                marketingType = offer.marketingType ?: "",
                currency = offer.currencyCode ?: ""
        )
    }
}
