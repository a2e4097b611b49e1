/*
 * Fetches the GT booking terms and conditions list with a synchronous Retrofit call wrapped in a
 * Callable, then passes that Callable through a fixed chain of calls ending at the caller's
 * subscriber. The service and settings come from the activity's app component.
 */
package garnofen.api.termsAndConditions.api

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.api.termsAndConditions.service.GtBookingTermsAndConditionsService
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import java.util.concurrent.Callable
import javax.inject.Inject
import kr.i_2
import kr.j_2
import ku.a_2
import retrofit2.Response

class GtBookingTermsAndConditionsAPI(garnofenActivity: GarnofenActivity) {

    @Inject
    lateinit var tcService: GtBookingTermsAndConditionsService
    @Inject
    lateinit var settings: Settings

    init {
        // Must run before execute, since the lateinit tcService and settings are read inside the
        // Callable.
        garnofenActivity.appComponent.inject(this)
    }

    fun execute(
        subscriber: j_2<Response<ArrayList<TermsAndConditionsItem>>>
    ) {
        i_2.a(Callable<Response<ArrayList<TermsAndConditionsItem>>> {
            // There is no language override here; the settings language is read when the Callable
            // runs.
            tcService.getGtBookingTermsAndConditions("", settings.language).execute()
        })
            .b(lg.a_2.d())
            .a(a_2.a())
            .a(subscriber)
    }
}
