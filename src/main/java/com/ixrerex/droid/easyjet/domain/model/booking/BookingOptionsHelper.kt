/*
 * Works out and formats booking-option prices: a per-bag price is split across the number of
 * pricing components (sectors), and seat, sports-equipment and selected-bag costs are summed into
 * a Currency. Every displayed price goes through getTotalPriceText, which puts the currency code
 * before a two-decimal number formatted for the given or default locale. It also counts
 * hold-luggage items and formats bag weights.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.EJBaggageTypeEntry
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.domain.model.SportsEquipmentHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.options.seat.BookingSeatsWrapper
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

object BookingOptionsHelper {
    /**
     * Returns an empty string when the pricing components or the per-bag price are missing;
     * otherwise a per-bag amount of 40.0 over 2 components gives 20.0, shown as "GBP20.00" for
     * code GBP in a UK locale.
     */
    fun getTotalPrice(bookingOptionsPO: EJBookingOptionsPO, locale: Locale?): String =
        bookingOptionsPO.pricing?.components?.let { components ->
            bookingOptionsPO.baggageInfo?.pricePerBag?.let { pricePerBag ->
                getPricePerBagPerSector(pricePerBag.amount, components.size)
            }
        }?.let { finalPrice ->
            getTotalPriceText(finalPrice, bookingOptionsPO.baggageInfo?.pricePerBag?.code, locale)
        } ?: ""

    /**
     * Passing a null locale makes the overload below use the device's default locale.
     */
    fun getTotalPriceText(finalPrice: Double, code: String?): String =
        getTotalPriceText(finalPrice, code, null)

    @JvmStatic
    fun getTotalPriceText(finalPrice: Double, code: String?, locale: Locale?): String =
        (if (locale != null) {
            NumberFormat.getNumberInstance(locale)
        } else {
            NumberFormat.getNumberInstance()
        } as DecimalFormat).apply {
            applyPattern("0.00")
        }.format(finalPrice).let { df ->
            String.format("%s%s", code, df)
        }

    /**
     * Prices come from the chosen baggage entry rather than the per-bag price; a null entry gives
     * 0.0, shown as "GBP0.00".
     */
    fun getTotalPrice(
        bookingOptionsPO: EJBookingOptionsPO,
        entry: EJBaggageTypeEntry?,
        locale: Locale?
    ): String =
        getPriceForAllLegs(bookingOptionsPO, entry).let { totalCost ->
            getTotalPriceText(totalCost, bookingOptionsPO.baggageInfo?.pricePerBag?.code, locale)
        }

    /**
     * The total is tagged with the per-bag price's currency code, whatever currency the seat or
     * equipment prices carry.
     */
    private fun getBookingOptionsTotal(bookingModel: BookingModel): Currency =
        BookingSeatsWrapper(bookingModel).let { seatsWrapper ->
            SportsEquipmentHelper(bookingModel.bookingOptions).let { sportsEquipmentHelper ->
                // bags costs are calculated from the traveller's selected bags
                val bagsTotal = BookingHelper.totalCostOfSelectedBags(
                    bookingModel.bookingOptions?.baggageInfo,
                    bookingModel.luggageSession
                )
                // Seats and sports equipment are added only when present. The selected-bags total
                // is always added.
                var amount = 0.0
                seatsWrapper.seatPrice?.let { amount += it.amount }
                sportsEquipmentHelper.totalCost?.let { amount += it.amount }
                Currency(
                    getCurrencyCode(bookingModel),
                    amount + bagsTotal
                )
            }
        }

    fun getBookingOptionsTotalText(bookingModel: BookingModel, cabinBagPrice: Double): String {
        val bookingOptionsTotal = getBookingOptionsTotal(bookingModel)
        // cabinBagPrice is added after the total is built, and the text uses the default locale.
        return getTotalPriceText(bookingOptionsTotal.amount + cabinBagPrice, bookingOptionsTotal.code)
    }

    @JvmStatic
    fun getPriceForAllLegs(bookingOptionsPO: EJBookingOptionsPO, entry: EJBaggageTypeEntry?): Double =
        if (entry != null) {
            getPricePerBagPerSector(
                entry.price?.amount ?: 0.0, bookingOptionsPO.pricing?.components?.size ?: 0
            )
        } else 0.0


    fun getCurrencyCode(bookingModel: BookingModel) = bookingModel.bookingOptions?.baggageInfo?.pricePerBag?.code.orEmpty()

    @JvmStatic
    fun getPricePerBagPerSector(bagPrice: Double, numberOfSectors: Int) =
        bagPrice / numberOfSectors

    /**
     * Sums quantity over every baggage entry in the form, so entries of 1 and 2 give 3; a missing
     * form or entry list gives 0.
     */
    fun getTotalHoldLuggageItems(bookingOptionsPO: EJBookingOptionsPO?): Int =
        if (bookingOptionsPO?.form == null) {
            0
        } else {
            var totalItems = 0
            bookingOptionsPO?.form?.baggageEntry?.forEach {
                totalItems += it.quantity
            }
            totalItems
        }

    /**
     * The optional "#" digits drop trailing zeros: 23.0 gives "23", 23.5 gives "23.5", and 23.456
     * rounds to "23.46".
     */
    @JvmStatic
    fun getWeightText(weight: Double): String = DecimalFormat("##.##").format(weight)
}
