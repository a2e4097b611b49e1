package com.ixrerex.droid.easyjet.data.remote.providers.tenant

import android.content.Context
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider
import util.ShelfImageUrls

/**
 * Each call asks ShelfImageUrls afresh. This class keeps only the context.
 */
class EjTenantIdProvider(private val context: Context) : AuthClientTenantIDProvider {
    override fun getTenantID(): String = ShelfImageUrls.tenantId(context)
}
