/*
 * Runs the APIS screen logic. Construction starts loading the rules, and saveApisData maps the
 * entered details, registers them through the interactor and turns the response into view calls.
 * apisView is lateinit, so attachView must come before any method that touches it. Every
 * subscription goes into one CompositeDisposable that onDestroy disposes. Countries are cached in
 * countriesList for lookup by name, and every request failure goes through onErrorHandling.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis

import android.annotation.SuppressLint

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.mapper.ApisMapper
import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.checkin.ApisDetailsResponse
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import com.ixrerex.droid.easyjet.data.remote.CountryCodeServiceImpl
import com.ixrerex.droid.easyjet.domain.model.apis.ApisData
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisContactDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisPersonalDetails
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import analytics.LocalAnalyticSession

import io.reactivex.disposables.CompositeDisposable

import kotlin.Unit

class ApisPresenterImpl(
    val rx2Schedulers: Rx2Schedulers, apisRepository: ApisRepository,
    val errorHandler: ErrorHandler,
    val localAnalyticSession: LocalAnalyticSession
) : ApisContract.Presenter {

    /**
     * This is a var, so reassigning it changes only later calls; the rules request made in init
     * has already gone to the ApisInteractorImpl built here.
     */
    var interactor: ApisContract.Interactor = ApisInteractorImpl(apisRepository)
    /**
     * Any call that touches apisView before attachView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apisView: ApisContract.View
    /**
     * Set only when the rules request succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apisRules: EJAPISRules
    /**
     * Used only by loadCountries; loadApisData and saveApisData use the constructor's
     * rx2Schedulers.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()
    var countriesList: List<Location.Country>? = null

    /**
     * Declared above init because loadApisData adds to it during construction, and property
     * initialisers run in declaration order.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Rules start loading on construction, before attachView, so a failure here reaches
     * onErrorHandling, which may touch apisView.
     */
    init {
        loadApisData()
    }


    override fun attachView(view: ApisContract.View) {
        this.apisView = view
    }

    /**
     * Null until loadCountries has succeeded at least once.
     */
    override fun getCountryList(): List<Location.Country>? = countriesList

    @SuppressLint("CheckResult")
    override fun loadApisData() {
        compositeDisposable.add(RxUtil(rx2Schedulers).observe(interactor.loadApisRules())
            .subscribe({
                apisRules = it
            }, {
                onErrorHandling(it)
            })

        )
    }

    @SuppressLint("CheckResult")
    override fun saveApisData(
        personalDetails: ApisPersonalDetails,
        infantDetails: ApisPersonalDetails?,
        contactDetails: ApisContactDetails?,
        capturedContactDetails: CapturedContactDetails,
        contactDetailsService: ContactDetailsCache
    ) {

        // Loading is switched off on both outcomes: in showResponseToView on success, and just
        // before onErrorHandling on failure.
        apisView.setLoading(true)

        val details = ApisMapper.mapToApisRequest(personalDetails, infantDetails)

        compositeDisposable.add(
            RxUtil(rx2Schedulers).observe(interactor.registerApisUser(details))
                .subscribe({
                    showResponseToView(
                        it, contactDetailsService, capturedContactDetails, personalDetails
                    )
                }, {
                    apisView.setLoading(false)
                    onErrorHandling(it)
                })
        )
    }

    private fun showResponseToView(
        it: ApisDetailsResponse,
        contactDetailsService: ContactDetailsCache,
        capturedContactDetails: CapturedContactDetails,
        personalDetails: ApisPersonalDetails
    ) {
        apisView.setLoading(false)
        // The details are saved before the status check, so they are stored even when the status
        // is INVALID; a null pnr or passengerId makes the !! fail inside the success callback.
        contactDetailsService.saveContactDetail(
            capturedContactDetails, personalDetails.pnr!!, personalDetails.passengerId!!
        )

        // Only the exact string INVALID shows the popup; COMPLETED, INCOMPLETED, null or any other
        // value finishes the screen.
        if (ApisStatusValidation.INVALID == it.apisValidationStatus) {
            apisView.showInvalidApisPopup(capturedContactDetails)
        } else {
            apisView.finish(capturedContactDetails)
        }
    }

    override fun initialise(
        isApisPasswordIntroduced: Boolean,
        singlePax: Boolean,
        hasCompletedStatus: Boolean,
        adultRetrievedApis: List<ApisData>?,
        infantRetrievedApis: List<ApisData>?
    ) {

        // True only when both lists are non-null and non-empty.
        val bothRetrievedApis =
            adultRetrievedApis != null && infantRetrievedApis != null && adultRetrievedApis.isNotEmpty() && infantRetrievedApis.isNotEmpty()

        val adultRetrievedApi = adultRetrievedApis != null && adultRetrievedApis.isNotEmpty()

        // Example: password introduced, two passengers, one adult record but an empty infant list;
        // bothRetrievedApis is false, so the else branch hides the tabs and shows only the new
        // details form.
        when {
            ( isApisPasswordIntroduced && singlePax && adultRetrievedApi) -> {
                apisView.setTabsVisible(true)
                apisView.showAllTabs()
            }
            ( isApisPasswordIntroduced && !singlePax && bothRetrievedApis) -> {
                apisView.setTabsVisible(true)
                apisView.showAllTabs()
            }
            else -> {
                apisView.setTabsVisible(false)
                apisView.showNewDetailsOnly()
                // The no-saved-details dialog appears only when a password was introduced and the
                // passenger is not yet completed.
                if (isApisPasswordIntroduced && !hasCompletedStatus) {
                    apisView.showNoSavedDetails()
                }
            }
        }
    }

    override fun setPassengerValidated(hasCompletedStatus: Boolean) {
        // Only a completed passenger gets the re-entry warning; false does nothing.
        if (hasCompletedStatus) {
            apisView.showReentryRefreshWarning()
        }
    }

    override fun filterCountry(countryName: String): Location.Country? {
        // Matches the exact name; with no match or no list yet, it returns a default-constructed
        // Location.Country, so the result is never null.
        return countriesList?.find { it.name == countryName } ?: Location.Country()
    }

    /**
     * The list is stored for getCountryList and filterCountry before it is passed to the callback.
     */
    override fun loadCountries(setCountryList: (List<Location.Country>) -> Unit) {
        compositeDisposable.add(
            RxUtil(schedulers).observe(
                interactor.getCountries()
            ).subscribe({ list ->
                countriesList = list
                // On error, countriesList keeps its old value and the callback isn't called; the
                // error goes to onErrorHandling.
                setCountryList(list)
            }, {
                onErrorHandling(it)
            })
        )
    }

    override fun onDestroy() {
        // Cancels all pending requests; after this, a CompositeDisposable disposes anything added
        // to it, so later load calls never deliver.
        compositeDisposable.dispose()
    }

    override fun startIxrerexScan(): Boolean {
        // Depends on the view, whose default implementation returns false.
        return apisView.scanIxrerexDocument()
    }

    /**
     * A direct call on the given service, not tracked by compositeDisposable.
     */
    override fun loadCountryCodes(service: CountryCodeServiceImpl) = service.getCountryCodes()

    private fun onErrorHandling(it: Throwable) {
        val response = errorHandler.process(it)
        // Only SESSION_EXPIRED navigates to my flights; for any other error, or a null result from
        // process, nothing further happens here.
        if (response?.errorType == ErrorType.SESSION_EXPIRED) {
            apisView.navigateToMyFlights()
        }
    }
}
