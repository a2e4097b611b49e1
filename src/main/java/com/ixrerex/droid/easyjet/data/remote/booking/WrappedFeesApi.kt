/*
 * Retrofit GET call that emits, as one Single, a map of string keys to CardType values.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.data.model.CardType
import io.reactivex.Single
import retrofit2.http.GET

interface WrappedFeesApi {

    @GET(OFT_DEFAULT_CARDS)
    fun getOftEnabledWithDefaultCards(): Single<Map<String, CardType>>

    companion object {
        // Relative path, resolved against the Retrofit base URL.
        const val OFT_DEFAULT_CARDS = "wrappedfees/oftenableddefaultcards"
    }
}
