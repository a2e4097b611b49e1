/*
 * Turns a vehicle's list of API Offer objects into display data: a string resource for bonus
 * offers, a SpecialOfferData for the highest-priority discount, and yes/no checks for priority
 * messaging and guaranteed models. The discount lookup walks discountTypePriority, so that list's
 * order decides which offer wins.
 */
package garnofen.core.data.scope.transport.availability_item

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.core.R

object SpecialOfferHelper {

    /**
     * Earlier entries win, so the order here, not the order of the offers, decides which discount
     * is shown.
     */
    private val discountTypePriority = listOf(
        "garnofen_cash",
        "percentage_discount",
        "generic_discount"
    )


    /**
     * For offers [generic_discount, garnofen_cash] this returns the garnofen_cash offer, and it
     * returns null when none of the three types is present.
     */
    private fun findOfferByPriorityOrNull(specialOffers: ArrayList<Offer>) =
        discountTypePriority.firstNotNullOfOrNull { type -> specialOffers.find { it.type == type } }

    // Returns the label of the first offer with a known bonus type, or 0 if there is none
    fun specialOfferBonusLabel(specialOffers: ArrayList<Offer>): Int {
        // Unlike the discount lookup, the offer order decides here: [guaranteed_mam, new_cars]
        // yields the guaranteed-model label, and the mapped list itself is discarded.
        specialOffers.map {
            when (it.type) {
                "new_cars" -> return R.string.SpecialOffer_GuaranteedNewCar
                "guaranteed_mam" -> return R.string.SpecialOffer_GuaranteedCarModel
                "free_additional_driver" -> return R.string.SpecialOffer_FreeDriver
                else -> 0
            }
        }
        return 0
    }

    fun specialOfferDiscount(specialOffers: ArrayList<Offer>) =
        findOfferByPriorityOrNull(specialOffers)?.let {
            val data = SpecialOfferData(
                it.type ?: "",
                it.shortText ?: "",
                it.value ?: "",
                it.discount?.toDoubleOrNull() ?: 0.0,
                it.currencyCode ?: "EUR"
            )
            // Only garnofen_cash swaps in discountInPercent; missing fields fall back to empty
            // strings, 0.0 and EUR.
            if (data.type == "garnofen_cash") {
                data.copy(percentageValue = it.discountInPercent ?: "")
            } else {
                data
            }
        }

    /**
     * Unlike specialOfferDiscount, percentageValue keeps the offer's value rather than
     * discountInPercent, and the result is null when no garnofen_cash offer exists.
     */
    fun garnofenCash(specialOffers: ArrayList<Offer>) =
        specialOffers.find { it.type == "garnofen_cash" }?.let {
            SpecialOfferData(
                it.type ?: "",
                it.shortText ?: "",
                it.value ?: "",
                it.discount?.toDoubleOrNull() ?: 0.0,
                it.currencyCode ?: "EUR"
            )
        }

    fun hasPriorityMessaging(specialOffers: ArrayList<Offer>) =
        specialOffers.any { it.marketingType == "priorityMessaging" }

    fun isGuaranteedCarModel(specialOffers: ArrayList<Offer>) =
        specialOffers.find { it.type == "guaranteed_mam" } != null
}
