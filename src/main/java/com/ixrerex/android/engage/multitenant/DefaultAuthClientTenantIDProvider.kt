/*
 * Supplies the auth client's tenant ID by forwarding every call to the wrapped engage tenant ID
 * provider, so both report the same value.
 */
package com.ixrerex.android.engage.multitenant

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider

class DefaultAuthClientTenantIDProvider(
    private val engageTenantIDProvider: EngageTenantIDProvider,
) : AuthClientTenantIDProvider {
    override fun getTenantID(): String = engageTenantIDProvider.getTenantID()
}
