/*
 * Fetches the privacy policy items with a synchronous Retrofit call wrapped in a Callable, then
 * passes that Callable through a fixed chain of calls ending at the caller's subscriber. The
 * service and settings are injected from the activity's app component.
 */
package garnofen.api.termsAndConditions.api

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.api.termsAndConditions.service.PrivacyPoliciesService
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import java.util.concurrent.Callable
import javax.inject.Inject
import kr.i_2
import kr.j_2
import ku.a_2
import retrofit2.Response

class PrivacyPoliciesAPI(garnofenActivity: GarnofenActivity) {

    @Inject
    lateinit var service: PrivacyPoliciesService
    @Inject
    lateinit var settings: Settings

    init {
        // Must run before execute, since the lateinit service and settings are read inside the
        // Callable.
        garnofenActivity.appComponent.inject(this)
    }

    fun execute(
        subscriber: j_2<Response<ArrayList<TermsAndConditionsItem>>>
    ) {
        i_2.a(Callable<Response<ArrayList<TermsAndConditionsItem>>> {
            service.getPrivacyPolicies("", settings.language).execute()
        })
            .b(lg.a_2.d())
            .a(a_2.a())
            .a(subscriber)
    }
}
