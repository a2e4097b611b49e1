/*
 * Provides the named URL and path strings used by the API layer, most of them read from string
 * resources through the activity. The environment value picks production or test resources for the
 * config path, the translations path and the payment URL. The booking URL is derived from the
 * payment URL, so the environment reaches it through that chain. Every binding is a singleton, so
 * each value is computed once per component.
 */
package garnofen.core.di.providers.api

import android.util.Log

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.di.providers.providesSimpleApiUrl

import dagger.Module
import dagger.Provides

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Named
import javax.inject.Singleton

@Module
class UrlModule {

    @Named("AbandonUrl")
    @Singleton
    @Provides
    internal fun providesAbandonUrl(garnofenActivity: GarnofenActivity): String = garnofenActivity.getString(R.string.abandon_url)

    /**
     * The only nullable binding here, so injection points for ApiUrl must accept String?.
     */
    @Named("ApiUrl")
    @Singleton
    @Provides
    internal fun providesApiUrl(@Named("Environment") environment: String): String? {
        return providesSimpleApiUrl(environment)
    }

    // Scheme and host of the payment URL; empty if it can't be parsed
    @Named("BookingUrl")
    @Singleton
    @Provides
    internal fun providesBookingUrl(@Named("PaymentUrl") paymentUrl: String): String {
        try {
            val url = URL(paymentUrl)
            return String.format("%s://%s/", url.protocol, url.host)
        } catch (e: MalformedURLException) {
            // Only MalformedURLException is caught. It is logged under TAG, and execution then
            // falls through to the empty result.
            Log.wtf(TAG, e.message, e)
        }

        return ""
    }

    @Named("CDNUrl")
    @Singleton
    @Provides
    internal fun providesCDNUrl(garnofenActivity: GarnofenActivity): String = garnofenActivity.getString(R.string.cdn_url)

    /**
     * Only the exact, case-sensitive value PRODUCTION selects the live directory; STAGING and any
     * other string use the test one.
     */
    @Named("ConfigPath")
    @Singleton
    @Provides
    internal fun providesConfigPath(
        @Named("Environment") environment: String,
        garnofenActivity: GarnofenActivity
    ): String = when (environment) {
        "PRODUCTION" -> garnofenActivity.getString(R.string.config_directory)
        "STAGING" -> garnofenActivity.getString(R.string.config_directory_test)
        else -> garnofenActivity.getString(R.string.config_directory_test)
    }

    /**
     * The language code is appended with & rather than ?, so the result is a well-formed query
     * only if the base resource string already contains one. STAGING and unknown environments both
     * use the test rental URL.
     */
    @Named("PaymentUrl")
    @Singleton
    @Provides
    internal fun providesPaymentUrl(
        @Named("Environment") environment: String,
        garnofenActivity: GarnofenActivity
    ): String = when (environment) {
        "PRODUCTION" -> String.format(
            "%s&lang=%s",
            garnofenActivity.getString(R.string.payment_url_production_rental),
            garnofenActivity.getString(R.string.api_lang)
        )
        "STAGING" -> String.format(
            "%s&lang=%s",
            garnofenActivity.getString(R.string.payment_url_test_rental),
            garnofenActivity.getString(R.string.api_lang)
        )
        else -> String.format(
            "%s&lang=%s",
            garnofenActivity.getString(R.string.payment_url_test_rental),
            garnofenActivity.getString(R.string.api_lang)
        )
    }

    @Named("ReportingUrl")
    @Singleton
    @Provides
    internal fun providesReportingUrl(garnofenActivity: GarnofenActivity): String = garnofenActivity.getString(R.string.reporting_url)

    @Named("TCUrl")
    @Singleton
    @Provides
    internal fun providesTCUrl(garnofenActivity: GarnofenActivity): String = garnofenActivity.getString(R.string.terms_and_conditions_url)

    @Named("TaggingUrl")
    @Singleton
    @Provides
    internal fun providesTaggingUrl(garnofenActivity: GarnofenActivity): String = garnofenActivity.getString(R.string.tagging_url)

    /**
     * Same selection as the config path: every non-production environment falls back to the test
     * language directory.
     */
    @Named("TranslationsPath")
    @Singleton
    @Provides
    internal fun providesTranslationsPath(
        @Named("Environment") environment: String,
        garnofenActivity: GarnofenActivity
    ): String = when (environment) {
        "PRODUCTION" -> garnofenActivity.getString(R.string.lang_directory)
        "STAGING" -> garnofenActivity.getString(R.string.lang_test_directory)
        else -> garnofenActivity.getString(R.string.lang_test_directory)
    }

    /**
     * TAG labels only the wtf log written by providesBookingUrl.
     */
    companion object {

        private val TAG = "ApiUrlModule"
    }
}
