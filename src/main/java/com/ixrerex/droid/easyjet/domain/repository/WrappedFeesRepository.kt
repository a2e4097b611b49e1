/*
 * Domain-layer contract for fetching the string-to-CardType map, with no Retrofit types in it.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.CardType
import io.reactivex.Single

interface WrappedFeesRepository {

    fun getOftEnabledWithDefaultCards(): Single<Map<String, CardType>>

}
