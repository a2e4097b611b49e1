/*
 * Pulls display data out of a pricing table's rows: one row per passenger type, matched by its
 * value label, and the total fare, taken from the row whose metadata name is TOTAL. It keeps no
 * state, so one instance can be reused for any number of tables.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.breakdowninfo.PaxTypeBreakDownInfo
import com.ixrerex.droid.easyjet.util.extension.formatToTwoDecimals

import java.util.SortedMap

/**
 * The total row is found by metaData.name, not by valueLabel.
 */
private const val LABEL_TOTAL = "TOTAL"

class FareBreakdownHelper {
    /**
     * Gets the passenger types and their corresponding price
     */
    fun getSortedBreakdownInfoForPassenger(airComponentPricingTable: AirComponentPricingTable):
        SortedMap<PaxTypeBreakDownInfo, PricingTableRow> {
        // Each of the three passes below drops rows without a label and keeps only the first
        // match. Duplicate rows of a type are ignored, and a missing type is simply left out of
        // the map.
        val paxBreakdownInfo: MutableMap<PaxTypeBreakDownInfo, PricingTableRow> = sortedMapOf()
        airComponentPricingTable.table?.rows?.filter { pricingTableRow: PricingTableRow? ->
            pricingTableRow?.valueLabel != null
        }?.firstOrNull { it.valueLabel == PaxTypeBreakDownInfo.ADULT.label }
            ?.also {
                paxBreakdownInfo[PaxTypeBreakDownInfo.ADULT] = it
            }

        airComponentPricingTable.table?.rows?.filter { pricingTableRow: PricingTableRow? ->
            pricingTableRow?.valueLabel != null
        }?.firstOrNull {
            // A row labelled with either child label is stored under CHILD_A. If both labels
            // exist, whichever row comes first wins.
            it.valueLabel == PaxTypeBreakDownInfo.CHILD_A.label || it.valueLabel == PaxTypeBreakDownInfo.CHILD_B.label
        }
            ?.also {
                paxBreakdownInfo[PaxTypeBreakDownInfo.CHILD_A] = it
            }

        airComponentPricingTable.table?.rows?.filter { pricingTableRow: PricingTableRow? ->
            pricingTableRow?.valueLabel != null
        }?.firstOrNull { it.valueLabel == PaxTypeBreakDownInfo.INFANT.label }
            ?.also {
                paxBreakdownInfo[PaxTypeBreakDownInfo.INFANT] = it
            }
        // The map is re-sorted into the reverse of the keys' natural ordering before it is
        // returned.
        return paxBreakdownInfo.toSortedMap(reverseOrder())
    }

    /**
     * Gets the total fare for the components by passing criterias
     */
    fun getTotalFare(airComponentPricingTable: AirComponentPricingTable): String {
        // Stays empty when no row has a null label together with the TOTAL metadata name.
        var totalFare = ""
        airComponentPricingTable.table?.rows?.firstOrNull { pricingTableRow:
            PricingTableRow? ->
            pricingTableRow?.valueLabel == null && pricingTableRow?.metaData?.name == LABEL_TOTAL
        }
            ?.also {
                // The value's code and the formatted amount are joined with no separator between
                // them.
                totalFare = it.value?.code + it.value?.let { value ->
                value.amount.formatToTwoDecimals()
                }
            }
        return totalFare
    }
}
