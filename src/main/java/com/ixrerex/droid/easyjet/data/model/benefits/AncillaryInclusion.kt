/*
 * Pairs a charge code and name with a nullable list of Benefit entries, which callers must handle.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

import com.ixrerex.droid.easyjet.data.model.BaseData

data class AncillaryInclusion(val chargeCode: String,
                              val name: String,
                              val benefits: List<Benefit>?) : BaseData
