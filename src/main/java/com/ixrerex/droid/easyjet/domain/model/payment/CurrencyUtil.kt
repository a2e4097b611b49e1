/*
 * Resolves the app's working currency and translates between currency symbols and codes. The
 * companion's init fills three symbol-to-code maps once: a base map for €, £ and $, a tours map
 * that also sends MAD, HUF and CSK to EUR, and an analytics map that sends CSK to CZK. Every
 * lookup returns its input unchanged when the key is absent. currencyCode reads the session
 * currency, and getPlatformCurrency runs it through the base map before building a
 * java.util.Currency, from which the decimal-place count is derived. The GarnoFen helpers convert
 * between CSK and CZK in each direction.
 */
package com.ixrerex.droid.easyjet.domain.model.payment

import session.AppSession

import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.AcceptedCurrenciesPO
import com.ixrerex.droid.easyjet.data.model.CurrencyOption
import com.ixrerex.droid.easyjet.domain.model.Language

import com.ixrerex.droid.easyjet.util.Logger

import java.util.Currency

import kotlin.jvm.JvmStatic

class CurrencyUtil {

    companion object {

        const val USD_CODE: String = "USD"
        const val EURO_CODE: String = "EUR"
        const val POUND_CODE: String = "GBP"
        const val CZECH_CODE: String = "CSK"
        const val CZECH_ANALYTICS_CODE: String = "CZK"
        const val SWISS_FRANC_CODE: String = "CHF"
        const val DANISH_KRONE_CODE: String = "DKK"
        const val HUNGARIAN_CODE: String = "HUF"
        const val SWEDISH_KRONA_CODE: String = "SEK"
        const val POLISH_ZLOTY_CODE: String = "PLN"
        const val MOROCCAN_CODE: String = "MAD"

        const val EURO_SYMBOL: String = "€"
        const val POUND_SYMBOL: String = "£"
        const val DOLLAR_SYMBOL: String = "$"

        /**
         * These maps are filled in init and only read by the functions below; nothing here changes
         * them afterwards.
         */
        private val symbolToCode: MutableMap<String, String> = mutableMapOf()
        private val codeToSymbol: MutableMap<String, String> = mutableMapOf()
        private val symbolToCodeForTours: MutableMap<String, String> = mutableMapOf()
        private val symbolToCodeForAnalytics: MutableMap<String, String> = mutableMapOf()

        init {
            codeToSymbol.put(USD_CODE, DOLLAR_SYMBOL)
            codeToSymbol.put(EURO_CODE, EURO_SYMBOL)
            codeToSymbol.put(POUND_CODE, POUND_SYMBOL)
            symbolToCode.put(EURO_SYMBOL, EURO_CODE)
            symbolToCode.put(POUND_SYMBOL, POUND_CODE)
            symbolToCode.put(DOLLAR_SYMBOL, USD_CODE)
            // The tours and analytics maps copy the base entries first so symbol lookups still
            // work, then add code keys. For example, a tours lookup of "HUF" gives "EUR", while
            // the base map returns "HUF" unchanged.
            symbolToCodeForTours.putAll(symbolToCode)
            symbolToCodeForTours.put(MOROCCAN_CODE, EURO_CODE)
            symbolToCodeForTours.put(HUNGARIAN_CODE, EURO_CODE)
            symbolToCodeForTours.put(CZECH_CODE, EURO_CODE)
            symbolToCodeForAnalytics.putAll(symbolToCode)
            symbolToCodeForAnalytics.put(CZECH_CODE, CZECH_ANALYTICS_CODE)
        }

        @JvmStatic
        fun getCurrencyCodeFromSymbol(currencySymbol: String): String {
            return getCurrencyCodeFromSymbol(symbolToCode, currencySymbol)
        }

        @JvmStatic
        fun getPlatformCurrency(): Currency? {
            // The session value may be a symbol, so it is mapped first: a stored "€" becomes "EUR"
            // before Currency.getInstance sees it.
            return getPlatformCurrency(getCurrencyCodeFromSymbol(currencyCode))
        }

        @JvmStatic
        private fun getCurrencyCodeFromSymbol(symbolToCode: Map<String, String>, currencySymbol: String): String {
            return symbolToCode[currencySymbol] ?: currencySymbol
        }

        @JvmStatic
            private fun getPlatformCurrency(isoCurrencyCode: String?): Currency? {
            return try {
                // A null or empty code falls back to currencyCode as stored, without symbol
                // mapping; any exception from getInstance is logged and turned into null.
                Currency.getInstance(if (!(isoCurrencyCode.isNullOrEmpty())) isoCurrencyCode else currencyCode)
            } catch (e: Exception) {
                Logger.error("Error while converting currency ->${isoCurrencyCode}<- to a java.util.Currency object", e)
                null
            }
        }

        @JvmStatic
        fun formatCurrencyForGarnoFenAndWorldwide(currency: String?): String {
            // CSK is checked before the null fallback, so an explicit CSK maps to CZK. A null
            // input takes the session currency through the base map and is then checked for CSK
            // again, e.g. a session value of "£" yields "GBP".
            if (currency == CZECH_CODE) {
                return CZECH_ANALYTICS_CODE
            }
            val code = currency ?: getCurrencyCodeFromSymbol(currencyCode)
            return if (code == CZECH_CODE) CZECH_ANALYTICS_CODE else code
        }

        @JvmStatic
        fun formatCurrencyFromGarnoFen(currency: String?): String {
            return when (currency) {
                // Reverses the analytics mapping: CZK goes back to CSK, null becomes the raw
                // session currencyCode, and anything else passes through.
                CZECH_ANALYTICS_CODE -> CZECH_CODE
                null -> currencyCode
                else -> currency
            }
        }

        @JvmStatic
        val currencyCode: String
            get() {
                val appSession = AppSession.getInstance()
                val applicationContext: String? = appSession.currency
                // With no usable session value, GBP is used when getLowerPackageName matches
                // Language.EN.code, otherwise EUR; an empty session string is treated like a
                // missing one.
                val defaultCurrency = if (Language.EN.code == MainApplication.getInstance().getLowerPackageName()) POUND_CODE else EURO_CODE
                return applicationContext?.ifEmpty { defaultCurrency } ?: defaultCurrency
            }

        @JvmStatic
        val currencyCodeDecimalPlaces: Int
            get() {
                val platformCurrency = getPlatformCurrency()
                // Falls back to 2 when the session currency cannot be turned into a Currency.
                return platformCurrency?.defaultFractionDigits ?: 2
            }

        @JvmStatic
        fun getCurrencyCodeFromSymbolForTours(currencySymbol: String): String {
            return getCurrencyCodeFromSymbol(symbolToCodeForTours, currencySymbol)
        }

        @JvmStatic
        fun getCurrencyCodeFromSymbolForAnalytics(currencySymbol: String): String {
            return getCurrencyCodeFromSymbol(symbolToCodeForAnalytics, currencySymbol)
        }

        @JvmStatic
        fun getSupportedCurrencies(): AcceptedCurrenciesPO {
            // Builds a new list on every call. €, £ and $ appear by symbol, matching the base map
            // keys, while the others are given by code.
            return AcceptedCurrenciesPO(arrayListOf(
                CurrencyOption("CHF",
                    "Swiss Franc",2),
                CurrencyOption("CSK",
                    "Czech Koruna",2),
                CurrencyOption("DKK",
                    "Danish Krone",2),
                CurrencyOption("€",
                    "Euro",2),
                CurrencyOption("£",
                    "British Pound Sterling",2),
                CurrencyOption("HUF",
                    "Hungarian Forint",0),
                CurrencyOption("MAD",
                    "Moroccan Dirham",0),
                CurrencyOption("PLN",
                    "Polish Zloty",0),
                CurrencyOption("SEK",
                    "Swedish Krona",0),
                CurrencyOption("$",
                    "US Dollars",2)))
        }

        @JvmStatic
        fun getSymbolFromCode(currencyCode: String): String {
            // Codes with no entry, such as "CHF", are returned unchanged.
            return codeToSymbol[currencyCode] ?: currencyCode
        }

        @JvmStatic
        fun isCurrencySymbol(currency: String?): Boolean {
            // Only the three symbols used as base map keys count; codes such as "EUR" return
            // false.
            return currency == DOLLAR_SYMBOL || currency == EURO_SYMBOL || currency == POUND_SYMBOL
        }
    }

}
