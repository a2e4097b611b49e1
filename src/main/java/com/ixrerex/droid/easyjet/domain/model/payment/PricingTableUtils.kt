/*
 * Summarises baggage and sports equipment by reading pricing-table rows according to their style
 * string. The baggage group covers the hold-luggage style and both sports-equipment styles, so the
 * baggage counts, labels and weights include sports items. The hold-luggage functions look at
 * price.baggage alone. Weights are parsed from each row's valueLabel by getWeight, summed as
 * integers and returned as text.
 */
package com.ixrerex.droid.easyjet.domain.model.payment

import io.realm.RealmList

import kotlin.jvm.JvmStatic

class PricingTableUtils {
    companion object {

        private val sportStyles = arrayListOf("price.sports-equipment", "price.sports-equipment-large")
        private val baggageStyles =
            arrayListOf("price.baggage", "price.sports-equipment", "price.sports-equipment-large")

        const val SPORTS_EQUIPMENT_LABEL = "label"
        const val SPORTS_EQUIPMENT_QUANTITY_AND_DESCRIPTION = "quantityAndDescriptionForAccessibility"

        const val EJHoldLuggageStyle = "price.baggage"
        const val EJSportsEquipmentStyle = "price.sports-equipment"
        const val EJSportsEquipmentLargeStyle = "price.sports-equipment-large"

        @JvmStatic
        fun getWeight(weight: String?) : Int{
            // Strips every non-digit character and parses the rest, e.g. "23kg" gives 23; null,
            // empty, digit-free or too-large-for-Int text gives 0.
            return if (weight.isNullOrEmpty())
                0 else
                "[\\D]".toRegex().replace(weight, "").toIntOrNull() ?: 0
        }

        fun getListOfBaggageItems(rows: RealmList<PricingTableRow>): List<String> {
            // Null rows have a null style, which is not in the list, so they never reach the label
            // mapping.
            val l = rows
                .filter { row ->
                    baggageStyles.contains(row?.style)
                }.map { row ->
                    row.label
                }
            return l
        }

        /**
         * Sums weights across the whole baggage group, sports rows included, so it is at least the
         * getHoldLuggageWeight figure for the same rows.
         */
        fun getTotalBaggageWeight(rows: RealmList<PricingTableRow>): String {
            var totalWeight = 0
            rows
                .filter { row ->
                    baggageStyles.contains(row?.style)
                }.forEach { row ->
                    totalWeight += getWeight(row.valueLabel)
                }
            return totalWeight.toString()
        }

        /**
         * Counts only price.baggage rows, unlike getTotalBaggageWeight.
         */
        fun getHoldLuggageWeight(rows: RealmList<PricingTableRow>): String {
            var totalWeight = 0
            rows
                .filter { row ->
                    row?.style == EJHoldLuggageStyle
                }.forEach { row ->
                    totalWeight += getWeight(row.valueLabel)
                }
            return totalWeight.toString()
        }

        /**
         * Counts baggage-group rows, sports rows included.
         */
        fun getTotalBaggageItems(rows: RealmList<PricingTableRow>): Int {
            return rows.filter { row ->
                baggageStyles.contains(row?.style)
            }.size
        }

        /**
         * Stops at the first price.baggage row; an empty list gives false.
         */
        fun hasAnyHoldLuggage(rows: RealmList<PricingTableRow>): Boolean {
            return rows.any { row ->
                row?.style == EJHoldLuggageStyle
            }
        }


        fun getListOfSportEquipItems(rows: RealmList<PricingTableRow>): List<Pair<String, String>> {
            val sportEquip = ArrayList<Pair<String, String>>()
            // Each sports row adds two pairs in order: its label, then "quantity, description".
            // For example, quantity 1 and description "Bike" give "1, Bike". The map call is used
            // only for these side effects.
            rows
                .filter { row ->
                    sportStyles.contains(row?.style)
                }
                .map { row ->
                    sportEquip.add(Pair(SPORTS_EQUIPMENT_LABEL, row.label))
                    sportEquip.add(Pair(
                        SPORTS_EQUIPMENT_QUANTITY_AND_DESCRIPTION,
                        "${row.quantity}, ${row.description}"))
                }
            return sportEquip
        }

    }
}
