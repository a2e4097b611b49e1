package com.ixrerex.droid.easyjet.data.remote.providers.tenant

import android.content.Context
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

/**
 * Each call asks EndpointFactory afresh. This class keeps only the context.
 */
class EjTenantIdProvider(private val context: Context) : AuthClientTenantIDProvider {
    override fun getTenantID(): String = EndpointFactory.getTenantId(context)
}
