/*
 * Contract for supplying a tenant ID; it extends Serializable, so implementations can be
 * serialized.
 */
package com.ixrerex.android.engage.multitenant

import java.io.Serializable

interface EngageTenantIDProvider : Serializable {
    fun getTenantID(): String
}
