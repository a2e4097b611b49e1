/*
 * Names the tenant and authorization headers, the authToken key and the bearer format string.
 */
package com.ixrerex.droid.easyjet.data.remote.providers.interceptors

private const val TENANT_KEY = "X-MTT-Tenant-ID"
private const val AUTH_KEY = "Authorization"
private const val AUTH_TOKEN_KEY = "authToken"
private const val AUTH_VALUE = "Bearer %s"
