package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.checkin.ApisDetailsResponse
import com.ixrerex.droid.easyjet.data.model.checkin.ApisRetrievableRequest
import com.ixrerex.droid.easyjet.domain.model.apis.ApisDetails
import vm.y_2

interface ApisRepository {
    fun loadApisRules(): y_2<EJAPISRules>

    /**
     * Returns a list because one request can yield several EJRetrievedAPIS entries.
     */
    fun loadApisUserData(request: ApisRetrievableRequest): y_2<List<EJRetrievedAPIS>>

    /**
     * Takes the domain ApisDetails rather than a data-model request.
     */
    fun registerApisUser(request: ApisDetails): y_2<ApisDetailsResponse>

    fun getCountries(): y_2<List<Location.Country>>
}
