package com.ixrerex.droid.easyjet.data.remote.apis

import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.checkin.ApisDetailsResponse
import com.ixrerex.droid.easyjet.data.model.checkin.ApisRetrievableRequest
import com.ixrerex.droid.easyjet.domain.model.apis.ApisDetails
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository
import vm.y_2

/**
 * Each method passes straight through to the API without caching or mapping.
 */
class ApisRepositoryImpl(private val apisApi: ApisApi) : ApisRepository{

    override fun getCountries(): y_2<List<Location.Country>> {
        return this.apisApi.getCountries()
    }

    override fun loadApisRules(): y_2<EJAPISRules> {
        return apisApi.getApisRules()
    }

    override fun loadApisUserData(request: ApisRetrievableRequest): y_2<List<EJRetrievedAPIS>> {
        // The keys "pnr" and "credentials" become the JSON field names of the request body, so
        // they must match what the endpoint expects.
        val map = mapOf("pnr" to request.pnr,"credentials" to request.credentials)
        return apisApi.getApisUserData(map)
    }

    override fun registerApisUser(request: ApisDetails): y_2<ApisDetailsResponse> {
        return apisApi.saveApisUserData(request)
    }
}
