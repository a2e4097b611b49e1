/*
 * Reactive source for the APIS rules, a traveller's stored APIS records, registration of new
 * details and the country list. Each call is a Single, so it delivers one value or one error.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.checkin.ApisDetailsResponse
import com.ixrerex.droid.easyjet.data.model.checkin.ApisRetrievableRequest
import com.ixrerex.droid.easyjet.domain.model.apis.ApisDetails
import io.reactivex.Single

interface ApisRepository {
    fun loadApisRules(): Single<EJAPISRules>

    /**
     * One request can yield several retrieved records, hence the list.
     */
    fun loadApisUserData(request: ApisRetrievableRequest): Single<List<EJRetrievedAPIS>>

    fun registerApisUser(request: ApisDetails): Single<ApisDetailsResponse>

    fun getCountries(): Single<List<Location.Country>>
}
