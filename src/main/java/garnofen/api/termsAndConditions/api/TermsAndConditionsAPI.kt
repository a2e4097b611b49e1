/*
 * Fetches terms-and-conditions and privacy-policy documents through the service, with one method
 * per document type. Each method wraps a blocking execute() call in a Single, runs it on the
 * network scheduler and hands the raw Retrofit Response to the caller's subscriber on the main
 * scheduler. The language comes from settings at call time, inside the callable, unless a rental
 * or B2B caller passes an override.
 */
package garnofen.api.termsAndConditions.api

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.data.Settings
import garnofen.core.utils.AppSchedulers
import java.util.concurrent.Callable
import rx.Single
import rx.SingleSubscriber
import retrofit2.Response

class TermsAndConditionsAPI(private val service: TermsAndConditionsService, private val settings: Settings, private val appSchedulers: AppSchedulers) {

    fun executeBookingTCs(subscriber: SingleSubscriber<Response<ArrayList<TermsAndConditionsData>>>) {
        Single.fromCallable(Callable {
            // execute() runs synchronously; an exception it throws reaches the subscriber as
            // onError, while an HTTP error status still arrives as a successful Response.
            return@Callable service.getGtBookingTermsAndConditions(
                "",
                settings.getLanguage()
            ).execute()
        })
            .subscribeOn(appSchedulers.network)
            .observeOn(appSchedulers.main)
            .subscribe(subscriber)
    }

    fun executePrivacyPolicy(subscriber: SingleSubscriber<Response<ArrayList<TermsAndConditionsData>>>) {
        Single.fromCallable(Callable {
            return@Callable service.getPrivacyPolicies(
                "",
                settings.getLanguage()
            ).execute()
        })
            .subscribeOn(appSchedulers.network)
            .observeOn(appSchedulers.main)
            .subscribe(subscriber)
    }

    /**
     * A null overridingLanguage, the default, falls back to settings.getLanguage(), read on the
     * network thread when the callable runs.
     */
    fun executeRentalTCs(subscriber: SingleSubscriber<Response<ArrayList<TermsAndConditionsData>>>, overridingLanguage: String? = null) {
        Single.fromCallable(Callable {
            return@Callable service.getRentalTermsAndConditions(
                "",
                overridingLanguage ?: settings.getLanguage()
            ).execute()
        })
            .subscribeOn(appSchedulers.network)
            .observeOn(appSchedulers.main)
            .subscribe(subscriber)
    }

    fun executeB2BPrivacyPolicy(subscriber: SingleSubscriber<Response<ArrayList<TermsAndConditionsData>>>, overridingLanguage: String? = null) {
        Single.fromCallable(Callable {
            return@Callable service.getB2BPrivacyPolicies(
                "",
                overridingLanguage ?: settings.getLanguage()
            ).execute()
        })
            .subscribeOn(appSchedulers.network)
            .observeOn(appSchedulers.main)
            .subscribe(subscriber)
    }
}
