/*
 * Checks runtime permissions and system features, and asks the user for a missing permission. Both
 * validatePermissions overloads test hasPermissions first and call
 * ActivityCompat.requestPermissions only when that check fails, always with request code 0, so the
 * activity's permission-result handler must pick up the answer. The callback overload calls
 * allowed only for a permission that is already granted; a later grant never reaches that
 * callback.
 */
package com.ixrerex.droid.easyjet.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionManager {

    /**
     * validates specific permissions
     */
    @JvmStatic
    fun validatePermissions(
        activity: Activity,
        permission: String,
        callback: PermissionCallback
    ) {
        if (hasPermissions(activity, permission)) {
            callback.allowed()
        } else if (notHasPermissions(activity, permission)) {
            // The user's answer comes back through the activity's permission result with request
            // code 0.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        }
    }

    /**
     * validates specific permission
     * @return false if user is requested to ask permission, true if permission is already granted
     */
    @JvmStatic
    fun validatePermissions(activity: Activity, permission: String): Boolean {
        if (hasPermissions(activity, permission)) {
            return true
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)

            // False means a request was just started, not that the user refused.
            return false
        }
    }

    @JvmStatic
    fun isFeatureAvailable(context: Context, feature: String): Boolean {
        val packageManager = context.packageManager
        // Returns true at the first exact name match; an empty feature list or no match gives
        // false.
        packageManager.systemAvailableFeatures.forEach {
            if (it.name != null && it.name == feature) {
                return true
            }
        }
        return false
    }


    //region Helpers
    @JvmStatic
    fun hasPermissions(context: Context, permission: String): Boolean {
        // notHasPermissions below is the exact negation of this check.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun notHasPermissions(
        context: Context, permission: String
    ): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
    }
    //endregion
}
