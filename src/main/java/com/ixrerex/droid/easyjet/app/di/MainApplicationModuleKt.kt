/*
 * Holds the key string that providesCredentialHolder passes to DefaultCredentialsHolder.
 */
package com.ixrerex.droid.easyjet.app.di

internal const val CRYPTO_KEY = "REPLACE_WITH_KEY"
