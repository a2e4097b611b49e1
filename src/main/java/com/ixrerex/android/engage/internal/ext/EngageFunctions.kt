@file:JvmName("EngageFunctions")

package com.ixrerex.android.engage.internal.ext

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import com.ixrerex.identity.auth.client.Authentication
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Extension functions for different entities (e.g. Activity, Context, Bundle...), refer to each
 * function definition for further details.
 */
private const val BEARER = "Bearer"
const val REPORTING_SOURCE = "android"

fun Authentication.authHeader(): String {
  return "$BEARER $token"
}

/**
 * Returns true when at least one of the passed [objects] is null.
 */
fun checkNonNulls(vararg objects: Any?): Boolean {
  // With no arguments this returns false.
  return !objects.none { it == null }
}

fun Locale.getLanguageTag(): String = toLanguageTag()

@SuppressWarnings("TooGenericExceptionThrown", "PrintStackTrace")
fun getSystemAppVersion(context: Context): Int {
  return try {
    context.packageManager.getPackageInfo(context.packageName, 0).versionCode
  } catch (e: PackageManager.NameNotFoundException) {
    //This should never happen
    throw RuntimeException("Could not get package name: $e")
  }
}

/**
 * Transforms hours into seconds.
 */
fun hoursToSeconds(hours: Int) = hours * 60 * 60

/**
 * Allows to batch edits to a SharedPreferences and commit them together at once.
 */
fun SharedPreferences.inEdit(block: SharedPreferences.Editor.() -> Unit) {
  val editor = edit()
  block(editor)
  // apply() updates memory at once and writes to disk in the background, without reporting
  // failure.
  editor.apply()
}

fun AtomicBoolean.isFalse(block: () -> Unit) {
  if (!this.get()) block()
}

/**
 * Only the first, highest-priority locale is used.
 */
fun Configuration.perferredLocale() = this.locales.get(0)

/**
 * Every value passes through toString(), so a null value becomes "null".
 */
fun Bundle.toMap() = keySet().map { it to get(it).toString() }.toMap()
