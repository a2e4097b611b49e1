/*
 * Attaches a fixed "X-MTT-Tenant-ID" value and a "Bearer"-prefixed token from
 * EJMediatorController, read anew on each intercept call, before handing the result back to the
 * chain.
 */
package com.ixrerex.droid.easyjet.util

import android.content.Context

import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController

import hp.ad_2
import hp.u_2

class TenantIdInterceptor(private val context: Context) : u_2 {

    override fun intercept(chain: u_2.a_2): ad_2 {
        val request = chain.a().e()
            .a("X-MTT-Tenant-ID", "ej")
            .a("Authorization", String.format("Bearer %s", EJMediatorController.getToken(context)))
            .a()

        return chain.a(request)
    }
}
