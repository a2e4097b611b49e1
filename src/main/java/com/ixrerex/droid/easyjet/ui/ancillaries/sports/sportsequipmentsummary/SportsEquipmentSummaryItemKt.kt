/*
 * Builds the sports equipment summary rows from the helper's small and large luggage maps, listing
 * the small items first and then the large ones. Each map entry with a positive count becomes one
 * row. Its label is the mapped title followed by the count, and its price is the matching unit
 * price from the booking options. A key set skips repeated keys within each pass and is cleared
 * between the two passes.
 */
@file:JvmName("SportsEquipmentSummaryItemKt")

package com.ixrerex.droid.easyjet.ui.ancillaries.sports.sportsequipmentsummary

import android.content.Context

import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.domain.model.SportsEquipmentHelper
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportInformationMapper

fun buildSportsEquipmentSummaryItem(
    context: Context,
    bookingOptions: EJBookingOptionsPO?,
    sportsEquipmentHelper: SportsEquipmentHelper
): List<SportsEquipmentSummaryItem> {
    val list = ArrayList<SportsEquipmentSummaryItem>()
    val paxUnique = HashSet<String>()

    sportsEquipmentHelper.smallSportsLuggageAddedList?.forEach {
        // A count of zero or less adds no row, and a null map skips its whole pass.
        if (!paxUnique.contains(it.key) && it.value > 0) {
            paxUnique.add(it.key)
            // The amount is the unit price times the count, for example 30.0 × 2 = 60.0. A null
            // booking option or price leaves both currency and amount null.
            list.add(
                SportsEquipmentSummaryItem(
                    String.format(
                        "%s x%s",
                        SportInformationMapper.getSportsEquipmentSummaryInformation(
                            it.key,
                            context
                        ).titleText,
                        it.value
                    ),
                    bookingOptions?.sportsEquipmentInfo?.smallItemPrice,
                    bookingOptions?.sportsEquipmentInfo?.smallItemPrice?.amount?.times(it.value)
                )
            )
        }
    }

    // Clearing the set lets a key already used for a small item still produce a large-item row.
    paxUnique.clear()

    sportsEquipmentHelper.largeSportsLuggageAddedList?.forEach {
        if (!paxUnique.contains(it.key) && it.value > 0) {
            paxUnique.add(it.key)
            list.add(
                SportsEquipmentSummaryItem(
                    String.format(
                        "%s x%s",
                        SportInformationMapper.getSportsEquipmentSummaryInformation(
                            it.key,
                            context
                        ).titleText,
                        it.value
                    ),
                    bookingOptions?.sportsEquipmentInfo?.largeItemPrice,
                    bookingOptions?.sportsEquipmentInfo?.largeItemPrice?.amount?.times(it.value)
                )
            )
        }
    }

    return list
}
