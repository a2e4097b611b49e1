/*
 * Holds one flag on stand-alone cabin bag availability, which defaults to true.
 */
package com.ixrerex.droid.easyjet.data.model.booking

import com.ixrerex.droid.easyjet.data.model.BaseData

data class ModifySelectFlightResult(
            val hasStandAloneCabinBagsAvailability: Boolean = true
        ) : BaseData
