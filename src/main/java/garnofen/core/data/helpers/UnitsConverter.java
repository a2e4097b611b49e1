package garnofen.core.data.helpers;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

/**
 * Conversions of dates and amounts into the texts that requests and screens use.
 */
public final class UnitsConverter {

    public static final UnitsConverter INSTANCE = new UnitsConverter();

    private UnitsConverter() {
    }

    /**
     * The calendar in the given pattern with Western digits, as requests need it; null for null.
     */
    @Nullable
    public static String calendarToString(@Nullable Calendar calendar, String pattern) {
        return calendar == null ? null : format(calendar, pattern, Locale.US);
    }

    /**
     * The calendar in the given pattern in the device's locale; null for null.
     */
    @Nullable
    public String calendarToStringLocalised(@Nullable Calendar calendar, String pattern) {
        return calendar == null ? null : format(calendar, pattern, Locale.getDefault());
    }

    /**
     * The amount with the currency's symbol and digits in the device's locale; an unknown or null
     * code gives the plain number, and a null amount an empty text.
     */
    public static String doubleToMoney(@Nullable Double amount, @Nullable String currencyCode) {
        if (amount == null) {
            return "";
        }
        final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        try {
            format.setCurrency(Currency.getInstance(currencyCode));
        } catch (RuntimeException unknownCurrency) {
            final NumberFormat plain = NumberFormat.getNumberInstance(Locale.getDefault());
            plain.setMinimumFractionDigits(2);
            plain.setMaximumFractionDigits(2);
            return plain.format(amount);
        }
        return format.format(amount);
    }

    /**
     * The value rounded half up to the given number of decimal places.
     */
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The current time in epoch milliseconds, as a tag's timestamp.
     */
    public static String getTimeStampString() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static String format(Calendar calendar, String pattern, Locale locale) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
        dateFormat.setTimeZone(calendar.getTimeZone());
        return dateFormat.format(calendar.getTime());
    }
}
