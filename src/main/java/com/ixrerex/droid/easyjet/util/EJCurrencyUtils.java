package com.ixrerex.droid.easyjet.util;

import com.google.common.collect.ImmutableMap;

import com.ixrerex.common.api.TCurrencyOption;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.LanguageSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EJCurrencyUtils {

    /**
     * Maps a symbol stored as the currency preference to its code. A preference that is already a
     * code passes through unchanged.
     */
    private static final Map<String, String> CURRENCY_SYMBOLS = ImmutableMap.of("$", "USD", "\u20ac", "EUR", "\u00a3", "GBP");
    private static final Map<String, TCurrencyOption> codeToCurrency = new HashMap<String, TCurrencyOption>();
    private static final TCurrencyOption UNKNOWN_CURRENCY = new TCurrencyOption("", "", 2);

    /**
     * Keys are trimmed and upper-cased so lookups in getCurrency ignore case and spacing. A
     * repeated code replaces the earlier entry, and entries are never removed.
     */
    public static void initCurrencyMap(List<TCurrencyOption> result) {
        for (TCurrencyOption currency : result) {
            codeToCurrency.put(EJStringUtils.trimAndUpper(currency.getCode()), currency);
        }
    }

    public static String getCurrencyCode() {
        String currencyPreference = Configuration.get().getCurrency();
        return CURRENCY_SYMBOLS.containsKey(currencyPreference) 
                ? CURRENCY_SYMBOLS.get(currencyPreference) 
                : ("".equals(currencyPreference) || currencyPreference == null) 
                    ? defaultCurrencyCode() 
                    : currencyPreference;
    }

    /**
     * Returns the live map, so caller changes affect later lookups.
     */
    public static Map<String, TCurrencyOption> getCurrencyMap() {
        return codeToCurrency;
    }

    /**
     * A null or unknown code returns the shared UNKNOWN_CURRENCY with two decimals, never null.
     */
    public static TCurrencyOption getCurrency(String currencyCode) {
        final String code = EJStringUtils.trimAndUpper(currencyCode);
        return code == null || codeToCurrency.get(code) == null ? UNKNOWN_CURRENCY
                : codeToCurrency.get(code);
    }

    /**
     * An English language setting falls back to GBP; every other language falls back to EUR.
     */
    private static String defaultCurrencyCode() {
        if ("en".equals(LanguageSettings.get().getLanguage()))
            return "GBP";
        return "EUR";
    }
}
