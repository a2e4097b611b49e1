/*
 * Abstracts a connectivity check so callers can swap the implementation.
 */
package com.ixrerex.droid.easyjet.util

interface NetworkUtils {
    fun isOnline(): Boolean
}
