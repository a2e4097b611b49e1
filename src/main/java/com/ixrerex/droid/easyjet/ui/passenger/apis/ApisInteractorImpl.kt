/*
 * Passes each of the four interactor calls straight to the ApisRepository given at construction
 * and returns its Single unchanged. No scheduling, caching, mapping or error handling happens
 * here, so threading and subscription are left to the caller. ApisPresenterImpl wraps these
 * Singles with RxUtil before it subscribes.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis

import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.checkin.ApisDetailsResponse
import com.ixrerex.droid.easyjet.data.model.checkin.ApisRetrievableRequest
import com.ixrerex.droid.easyjet.domain.model.apis.ApisDetails
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository

import io.reactivex.Single

class ApisInteractorImpl(val repo: ApisRepository) : ApisContract.Interactor {

    override fun getCountries(): Single<List<Location.Country>> = repo.getCountries()

    override fun loadApisRules(): Single<EJAPISRules> = repo.loadApisRules()

    override fun loadApisUserData(request: ApisRetrievableRequest): Single<List<EJRetrievedAPIS>> =
        repo.loadApisUserData(request)

    override fun registerApisUser(request: ApisDetails): Single<ApisDetailsResponse> =
        repo.registerApisUser(request)

}
