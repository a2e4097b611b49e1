package com.ixrerex.droid.easyjet.ui.passenger.apis

import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.checkin.ApisDetailsResponse
import com.ixrerex.droid.easyjet.data.model.checkin.ApisRetrievableRequest
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import com.ixrerex.droid.easyjet.data.remote.CountryCodeServiceImpl
import com.ixrerex.droid.easyjet.domain.model.apis.ApisData
import com.ixrerex.droid.easyjet.domain.model.apis.ApisDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisContactDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisPersonalDetails

import io.reactivex.Single

import kotlin.Unit

interface ApisContract {

    /**
     * Implemented by ApisPresenterImpl; attachView must be called before any method that updates the
     * view.
     */
    interface Presenter {
        /**
         * Find a country by its name
         */
        fun filterCountry(countryName: String): Location.Country?

        /**
         * Save APIS data to the service
         */
        fun saveApisData(personalDetails: ApisPersonalDetails, infantDetails: ApisPersonalDetails?, contactDetails: ApisContactDetails?, capturedContactDetails: CapturedContactDetails, contactDetailsService: ContactDetailsCache)

        /**
         * Get APIS rules from the service
         */
        fun loadApisData()

        /**
         * Load full set of countries
         */
        fun loadCountries(setCountryList: (List<Location.Country>) -> Unit)

        /**
         * Attaches view
         */
        fun attachView(view: View)

        /**
         * Start Ixrerex Scan
         */
        fun startIxrerexScan(): Boolean

        /**
         * Decide whether the retrieved APIS tabs are shown
         */
        fun initialise(isApisPasswordIntroduced: Boolean, singlePax: Boolean, hasCompletedStatus: Boolean, adultRetrievedApis: List<ApisData>?, infantRetrievedApis: List<ApisData>?)

        /**
         * Shows the check-in reminder only when hasCompletedStatus is true; otherwise does
         * nothing.
         */
        fun setPassengerValidated(hasCompletedStatus: Boolean)

        /**
         * Get list of countries
         */

        fun getCountryList(): List<Location.Country>?

        fun loadCountryCodes(service: CountryCodeServiceImpl): List<Country>

        /*Objects clean up*/
        fun onDestroy()
    }

    /**
     * Every call comes from the presenter's subscribe callbacks, so implementations get results on
     * the schedulers' observe thread.
     */
    interface View {
        /**
         * Show progress views on th Apis screen
         */
        fun setLoading(show: Boolean)

        /**
         * Navigate back to my flights
         */
        fun navigateToMyFlights()

        /**
         * Show Retrievable APIS Tabs
         */
        fun setTabsVisible(visible: Boolean)

        /**
         * Show the new details form to fill
         */
        fun showNewDetailsOnly()

        /**
         * Show the retrieved apis filled
         * form
         */
        fun showAllTabs()

        /**
         * Check In Reminder Dialog
         */
        fun showReentryRefreshWarning()

        /**
         * Start Camera Scan on Apis Screen (a screen without a document scanner scans nothing)
         */
        fun scanIxrerexDocument(): Boolean = false

        /**
         * Show error dialog for the No Retrievable APIS Data
         */
        fun showNoSavedDetails()

        /**
         * Show popup message that passenger data must be refreshed with Apis document
         */
        fun showInvalidApisPopup(capturedContactDetails: CapturedContactDetails)

        /**
         * Notify that the contact details have been completed
         */
        fun finish(capturedContactDetails: CapturedContactDetails)
    }

    /**
     * Each method returns a cold Single; nothing is fetched until the presenter subscribes, and
     * every subscription runs the request again.
     */
    interface Interactor {

        /**
         * Get the APIS rules
         */
        fun loadApisRules(): Single<EJAPISRules>

        /**
         * Register apis data to the service
         */
        fun registerApisUser(request: ApisDetails): Single<ApisDetailsResponse>

        /**
         * Get data of the retrievable APIS users
         */
        fun loadApisUserData(request: ApisRetrievableRequest): Single<List<EJRetrievedAPIS>>
/**
         * Get the list of countries
         */
        fun getCountries(): Single<List<Location.Country>>
    }
}
