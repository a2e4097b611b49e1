/*
 * Passes each repository call straight through to ApisApi and returns its Single unchanged. The
 * only reshaping is turning the retrievable-data request into a map. Retrofit Singles are cold, so
 * no request is sent until the caller subscribes.
 */
package com.ixrerex.droid.easyjet.data.remote.apis

import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.checkin.ApisDetailsResponse
import com.ixrerex.droid.easyjet.data.model.checkin.ApisRetrievableRequest
import com.ixrerex.droid.easyjet.domain.model.apis.ApisDetails
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository
import io.reactivex.Single

class ApisRepositoryImpl(private val apisApi: ApisApi) : ApisRepository{

    override fun getCountries(): Single<List<Location.Country>> {
        return this.apisApi.getCountries()
    }

    override fun loadApisRules(): Single<EJAPISRules> {
        return apisApi.getApisRules()
    }

    override fun loadApisUserData(request: ApisRetrievableRequest): Single<List<EJRetrievedAPIS>> {
        // The keys "pnr" and "credentials" become the field names of the POST body, and the values
        // are copied from the request without checks.
        val map = mapOf("pnr" to request.pnr,"credentials" to request.credentials)
        return apisApi.getApisUserData(map)
    }

    override fun registerApisUser(request: ApisDetails): Single<ApisDetailsResponse> {
        return apisApi.saveApisUserData(request)
    }
}
