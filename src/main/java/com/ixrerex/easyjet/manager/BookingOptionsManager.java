/*
 * Formats a per-sector baggage price from booking options. The per-bag amount is divided by the
 * number of pricing components. The result is formatted with the pattern "00.00" using the current
 * app locale's separators and prefixed with the price's currency code.
 */
package com.ixrerex.easyjet.manager;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.m2plane.ej.api.TEJBaggageInfo;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class BookingOptionsManager {

    private static int getSectorCount(BookingModel bM) {
        return getBookingOptions(bM).getPricing().getComponents().size();
    }

    private static TEJBaggageInfo getBaggageInfo(BookingModel bM) {
        return getBookingOptions(bM).getBaggageInfo();
    }

    private static TEJBookingOptionsPO getBookingOptions(BookingModel bM) {
        return bM.getBookingOptions();
    }

    private static TCurrency getPricePerBag(BookingModel bM) {
        return getBaggageInfo(bM).getPricePerBag();
    }

    /**
     * For example, a per-bag amount of 30 over 2 components gives 15, which formats as "GBP15.00"
     * in an English locale or "GBP15,00" in a German one.
     */
    public static String getTotalPrice(BookingModel bM) {
        double finalPriceDouble = getPricePerBagPerSector(getPricePerBag(bM).getAmount(), getSectorCount(bM));
        final Locale locale = LanguageSettings.get().getLocale();
        return getTotalPriceText(finalPriceDouble, getPricePerBag(bM).getCode(), locale);
    }

    /**
     * Does the same calculation as the BookingModel overload, but reads the options object
     * directly.
     */
    public static String getTotalPrice(TEJBookingOptionsPO tpo) {
        double finalPriceDouble = getPricePerBagPerSector(tpo.getBaggageInfo().getPricePerBag().getAmount(), tpo.getPricing().getComponents().size());
        final Locale locale = LanguageSettings.get().getLocale();
        return getTotalPriceText(finalPriceDouble, tpo.getBaggageInfo().getPricePerBag().getCode(), locale);
    }


    /**
     * Uses floating-point division, so a sector count of 0 produces Infinity or NaN instead of
     * throwing.
     */
    public static double getPricePerBagPerSector(double amountPerBag, int sectorCount) {
        return amountPerBag / sectorCount;
    }

    public static String getTotalPriceText(double d, String symbol, Locale locale) {
        NumberFormat nF = NumberFormat.getNumberInstance(locale);
        // The cast assumes getNumberInstance returns a DecimalFormat, and it throws
        // ClassCastException otherwise.
        DecimalFormat df = (DecimalFormat) nF;
        // Two mandatory integer digits, so 5 formats as "05.00". Larger values keep all their
        // digits, with no grouping separators.
        df.applyPattern("00.00");
        return String.format("%s%s", symbol, df.format(d));
    }
}
