/*
 * Converts between currency codes and display symbols through two static lookup maps that are
 * filled when the class loads. Both lookups return their input unchanged when it has no mapping.
 * isCurrencySymbol checks against the three symbol constants directly rather than consulting
 * either map.
 */
package com.ixrerex.easyjet.format;

import java.util.HashMap;
import java.util.Map;

public class CurrencyFormats {

    private static final String USD_CODE = "USD";
    private static final String EURO_CODE = "EUR";
    private static final String POUND_CODE = "GBP";
    private static final String MOROCCAN_CODE = "MAD";
    private static final String HUNGARIAN_CODE = "HUF";
    private static final String CZECH_CODE = "CSK";

    private static final String DOLLAR_SYMBOL = "$";
    private static final String EURO_SYMBOL = "€";
    private static final String POUND_SYMBOL = "£";
    private static Map<String, String> codeToSymbol;
    private static Map<String, String> symbolToCode;

    static {
        // Fills both maps once, when the class loads, so the lookup methods can be called without
        // any setup.
        staticInitMethod();
    }

    /**
     * Each call replaces both maps with new instances rather than adding to the old ones.
     */
    public static void staticInitMethod() {
        codeToSymbol = new HashMap<String, String>();
        symbolToCode = new HashMap<String, String>();

        codeToSymbol.put(USD_CODE, DOLLAR_SYMBOL);
        codeToSymbol.put(EURO_CODE, EURO_SYMBOL);
        codeToSymbol.put(POUND_CODE, POUND_SYMBOL);

        symbolToCode.put(EURO_SYMBOL, EURO_CODE);
        symbolToCode.put(POUND_SYMBOL, POUND_CODE);
        symbolToCode.put(DOLLAR_SYMBOL, USD_CODE);

        // These keys are codes rather than symbols, so getCurrencyCodeFromSymbol("MAD"), "HUF" or
        // "CSK" returns "EUR".
        symbolToCode.put(MOROCCAN_CODE, EURO_CODE);
        symbolToCode.put(HUNGARIAN_CODE, EURO_CODE);
        symbolToCode.put(CZECH_CODE, EURO_CODE);
    }

    /**
     * For example, "£" gives "GBP", while an unmapped value such as "CHF" comes back as "CHF".
     */
    public static String getCurrencyCodeFromSymbol(String currencySymbol) {
        String currency = symbolToCode.get(currencySymbol);
        return currency != null ? currency : currencySymbol;
    }

    public static String getSymbolFromCode(String currencyCode) {
        String currency = codeToSymbol.get(currencyCode);
        return currency != null ? currency : currencyCode;
    }

    public static boolean isCurrencySymbol(String currency) {
        // Throws NullPointerException on null input.
        return currency.equals(DOLLAR_SYMBOL) || currency.equals(EURO_SYMBOL) || currency.equals(POUND_SYMBOL);
    }
}
