package garnofen.api.termsAndConditions.api

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.api.termsAndConditions.service.GtBookingTermsAndConditionsService
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import java.util.concurrent.Callable
import javax.inject.Inject
import rx.Single
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import retrofit2.Response

class GtBookingTermsAndConditionsAPI(garnofenActivity: GarnofenActivity) {

    @Inject
    lateinit var tcService: GtBookingTermsAndConditionsService
    @Inject
    lateinit var settings: Settings

    /**
     * Injection fills tcService and settings; reading either before this throws
     * UninitializedPropertyAccessException.
     */
    init {
        garnofenActivity.appComponent.inject(this)
    }

    fun execute(
        subscriber: SingleSubscriber<Response<ArrayList<TermsAndConditionsItem>>>
    ) {
        // The Callable defers the blocking execute() until the chain invokes it; language always
        // comes from Settings.
        Single.fromCallable(Callable<Response<ArrayList<TermsAndConditionsItem>>> {
            tcService.getGtBookingTermsAndConditions("", settings.language).execute()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }
}
