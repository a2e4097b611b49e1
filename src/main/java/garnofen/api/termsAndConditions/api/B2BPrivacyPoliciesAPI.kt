/*
 * Fetches the list of B2B privacy policy items with a synchronous Retrofit call wrapped in a
 * Callable, then passes that Callable through a fixed chain of calls ending at the caller's
 * subscriber. The service and settings are injected from the activity's app component during
 * construction.
 */
package garnofen.api.termsAndConditions.api

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.api.termsAndConditions.service.B2BPrivacyPoliciesService
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import java.util.concurrent.Callable
import javax.inject.Inject
import kr.i_2
import kr.j_2
import ku.a_2
import retrofit2.Response

class B2BPrivacyPoliciesAPI(garnofenActivity: GarnofenActivity) {

    @Inject
    lateinit var service: B2BPrivacyPoliciesService
    @Inject
    lateinit var settings: Settings

    init {
        // Fills the lateinit service and settings; without this, execute would throw
        // UninitializedPropertyAccessException.
        garnofenActivity.appComponent.inject(this)
    }

    fun execute(
        subscriber: j_2<Response<ArrayList<TermsAndConditionsItem>>>,
        language: String? = null
    ) {
        i_2.a(Callable<Response<ArrayList<TermsAndConditionsItem>>> {
            // A null language falls back to the stored settings language, which is read only when
            // the Callable runs.
            service.getB2BPrivacyPolicies("", language ?: settings.language).execute()
        })
            .b(lg.a_2.d())
            .a(a_2.a())
            .a(subscriber)
    }
}
