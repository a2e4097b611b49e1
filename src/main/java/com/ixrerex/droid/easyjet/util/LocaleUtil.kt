/*
 * Builds a tag from the system's first locale. It joins language and country with an underscore,
 * such as en_GB, or gives just the language, such as en, when no country is set.
 */
package com.ixrerex.droid.easyjet.util

import android.content.res.Resources

import androidx.core.os.ConfigurationCompat

import kotlin.jvm.JvmStatic

object LocaleUtil {
    @JvmStatic
    fun getLocaleTag(): String {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!
        return if (locale.country.isNullOrEmpty()) {
            locale.language
        } else {
            locale.language + "_" + locale.country
        }
    }
}
