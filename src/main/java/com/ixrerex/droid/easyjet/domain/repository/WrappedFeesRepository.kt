package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.CardType
import fi.y_2

interface WrappedFeesRepository {

    /**
     * Domain contract that hides the remote API, so callers depend only on this interface.
     */
    fun getOftEnabledWithDefaultCards(): y_2<Map<String, CardType>>

}
