/*
 * Returns true when the platform knows the given package name, and false when getPackageInfo
 * throws NameNotFoundException.
 */
package com.ixrerex.droid.easyjet.app

import android.content.Context
import android.content.pm.PackageManager

class AppInstalledChecker {
    companion object {
        fun isAppInstalled(context: Context, packageName: String) = try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
