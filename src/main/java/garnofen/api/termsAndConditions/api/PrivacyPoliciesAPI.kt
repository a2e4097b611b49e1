package garnofen.api.termsAndConditions.api

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.api.termsAndConditions.service.PrivacyPoliciesService
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import java.util.concurrent.Callable
import javax.inject.Inject
import rx.Single
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import retrofit2.Response

class PrivacyPoliciesAPI(garnofenActivity: GarnofenActivity) {

    @Inject
    lateinit var service: PrivacyPoliciesService
    @Inject
    lateinit var settings: Settings

    /**
     * Fills service and settings; reading either before injection throws
     * UninitializedPropertyAccessException.
     */
    init {
        garnofenActivity.appComponent.inject(this)
    }

    fun execute(
        subscriber: SingleSubscriber<Response<ArrayList<TermsAndConditionsItem>>>
    ) {
        // The Callable defers the blocking execute() until invoked, reading the current Settings
        // language at that moment.
        Single.fromCallable(Callable<Response<ArrayList<TermsAndConditionsItem>>> {
            service.getPrivacyPolicies("", settings.language).execute()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }
}
