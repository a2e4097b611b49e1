/*
 * Implements NetworkUtils by delegating to the common module's static online check.
 */
package com.ixrerex.droid.easyjet.util

class NetworkUtilsMttCommon : NetworkUtils {
    override fun isOnline(): Boolean {
        return com.ixrerex.droid.common.utils.NetworkUtils.isOnline()
    }
}
