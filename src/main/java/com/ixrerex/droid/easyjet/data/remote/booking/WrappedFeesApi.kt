package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.data.model.CardType
import fi.y_2
import retrofit2.http.GET

interface WrappedFeesApi {

    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET(OFT_DEFAULT_CARDS)
    fun getOftEnabledWithDefaultCards(): y_2<Map<String, CardType>>

    companion object {
        const val OFT_DEFAULT_CARDS = "wrappedfees/oftenableddefaultcards"
    }
}
