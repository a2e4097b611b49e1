/*
 * Groups a list of passengers under an Int id, as BaseData.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

import com.ixrerex.droid.easyjet.data.model.BaseData

data class CabinBagSelection(
    val id: Int,
    val passengers: List<Passenger>
) : BaseData
