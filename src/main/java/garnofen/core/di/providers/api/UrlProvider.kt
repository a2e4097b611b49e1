/*
 * Dagger module that supplies the app's endpoint strings as singletons, each under its own @Named
 * qualifier. Environment-dependent URLs pick the production resource only for "PRODUCTION";
 * "STAGING" and any other value use the test resource. The booking URL is derived from the payment
 * URL, so it depends on that provider. The remaining URLs are fixed string resources read through
 * the activity.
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
class UrlProvider {

    @Provides
    @Named("ApiUrl")
    @Singleton
    internal fun providesApiUrl(@Named("Environment") environment: String): String = providesSimpleApiUrl(environment)

    /**
     * Builds "<base>&lang=<api_lang>" from the environment's payment base URL and the api_lang
     * resource.
     */
    @Provides
    @Named("PaymentUrl")
    @Singleton
    internal fun providesPaymentUrl(@Named("Environment") environment: String, garnofenActivity: GarnofenActivity) =
            when (environment) {
                "STAGING" -> String.format(
                        "%s&lang=%s", garnofenActivity.getString(R.string.payment_url_test_rental),
                        garnofenActivity.getString(R.string.api_lang))
                "PRODUCTION" -> String.format(
                        "%s&lang=%s", garnofenActivity.getString(R.string.payment_url_production_rental),
                        garnofenActivity.getString(R.string.api_lang))
                else -> String.format(
                        "%s&lang=%s", garnofenActivity.getString(R.string.payment_url_test_rental),
                        garnofenActivity.getString(R.string.api_lang))
            }

    @Provides
    @Named("BookingUrl")
    @Singleton
    internal fun providesBookingUrl(@Named("PaymentUrl") paymentUrl: String): String {
        try {
            val url = URL(paymentUrl)
            return String.format("%s://%s/", url.protocol, url.host)
        } catch (e: MalformedURLException) {
            // On a malformed payment URL the failure is logged and an empty string is provided
            // instead of throwing while the graph is built, so consumers must handle "".
            Log.wtf(TAG, e.message, e)
            return ""
        }

    }

    /**
     * Uses the same environment choice as the payment URL, with the test resource for "STAGING"
     * and for unknown values.
     */
    @Provides
    @Named("CDNUrl")
    @Singleton
    internal fun providesCDNUrl(@Named("Environment") environment: String, garnofenActivity: GarnofenActivity): String = when (environment) {
        "STAGING" -> garnofenActivity.getString(R.string.lang_url_test)
        "PRODUCTION" -> garnofenActivity.getString(R.string.lang_url_production)
        else -> garnofenActivity.getString(R.string.lang_url_test)
    }

    @Provides
    @Named("TaggingUrl")
    @Singleton
    internal fun providesTaggingUrl(garnofenActivity: GarnofenActivity): String =
            garnofenActivity.getString(R.string.tagging_url)

    @Provides
    @Named("AbandonUrl")
    @Singleton
    internal fun providesAbandonUrl(garnofenActivity: GarnofenActivity): String =
            garnofenActivity.getString(R.string.abandon_url)

    @Provides
    @Named("ReportingUrl")
    @Singleton
    internal fun providesReportingUrl(garnofenActivity: GarnofenActivity): String =
            garnofenActivity.getString(R.string.reporting_url)

    @Provides
    @Named("TCUrl")
    @Singleton
    internal fun providesTCUrl(garnofenActivity: GarnofenActivity): String =
            garnofenActivity.getString(R.string.terms_and_conditions_url)

    companion object {
        // Used only by the log call in providesBookingUrl.
        private var TAG = "ApiUrlModule"
    }
}
