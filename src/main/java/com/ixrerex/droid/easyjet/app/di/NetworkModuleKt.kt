/*
 * Shared constants: 60,000 ms timeouts and the Accept-Language header name.
 */
package com.ixrerex.droid.easyjet.app.di

internal const val READ_TIMEOUT_MS = 60 * 1000

internal const val CONNECT_TIMEOUT_MS = 60 * 1000

internal const val LANGUAGE_KEY = "Accept-Language"
