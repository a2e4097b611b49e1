/*
 * Turns an air component pricing table into what the fare breakdown shows: one row per passenger
 * type, keyed and ordered for display, and the total fare as a string. Both methods search the
 * table rows by label, and a missing table or rows gives an empty map or string.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.breakdowninfo.PaxTypeBreakDownInfo
import com.ixrerex.droid.easyjet.util.extension.formatToTwoDecimals

import java.util.SortedMap

import kotlin.comparisons.reverseOrder

private const val LABEL_TOTAL = "TOTAL"

class CheckoutBreakdownHelper {

    fun getSortedBreakdownInfoForPassenger(airComponentPricingTable: AirComponentPricingTable): SortedMap<PaxTypeBreakDownInfo, PricingTableRow> {

        val breakDownMap: MutableMap<PaxTypeBreakDownInfo, PricingTableRow> = sortedMapOf()

        val rows = airComponentPricingTable.table?.rows

        rows
                ?.find { it.valueLabel != null && it.valueLabel == PaxTypeBreakDownInfo.ADULT.label }
                ?.let {
                    breakDownMap[PaxTypeBreakDownInfo.ADULT] = it
                }

        // find keeps only the first match, and both child labels share the CHILD_A key, so a
        // CHILD_B row is stored under CHILD_A.
        rows
                ?.find { it.valueLabel != null && (it.valueLabel == PaxTypeBreakDownInfo.CHILD_A.label || it.valueLabel == PaxTypeBreakDownInfo.CHILD_B.label) }
                ?.let {
                    breakDownMap[PaxTypeBreakDownInfo.CHILD_A] = it
                }

        rows
                ?.find { it.valueLabel != null && it.valueLabel == PaxTypeBreakDownInfo.INFANT.label }
                ?.let {
                    breakDownMap[PaxTypeBreakDownInfo.INFANT] = it
                }

        // The result is re-sorted into the reverse of the keys' natural order.
        return breakDownMap.toSortedMap(reverseOrder())
    }

    fun getTotalFare(airComponentPricingTable: AirComponentPricingTable): String {
        val rows = airComponentPricingTable.table?.rows

        rows?.find {
            // The total row has no value label and metadata name TOTAL. Its code and formatted
            // amount are joined without a space, so code GBP with amount text 12.50 gives
            // GBP12.50.
            it.valueLabel == null && it.metaData?.name == LABEL_TOTAL
        }?.let {
            return it.value?.code + "${it.value?.let { value -> value.amount.formatToTwoDecimals() }}"
        }

        return ""
    }
}
