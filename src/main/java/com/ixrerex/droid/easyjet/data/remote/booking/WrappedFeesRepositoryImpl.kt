/*
 * Implements the domain WrappedFeesRepository by handing the call straight to WrappedFeesApi, with
 * no caching, mapping or error handling added.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.data.model.CardType
import com.ixrerex.droid.easyjet.domain.repository.WrappedFeesRepository
import io.reactivex.Single

class WrappedFeesRepositoryImpl(private val wrappedFeesApi: WrappedFeesApi) :
    WrappedFeesRepository {

    override fun getOftEnabledWithDefaultCards(): Single<Map<String, CardType>> {
        return wrappedFeesApi.getOftEnabledWithDefaultCards()
    }
}
