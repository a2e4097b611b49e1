package com.ixrerex.android.engage

import android.content.Context
import com.ixrerex.android.engage.internal.ext.perferredLocale
import java.util.Locale

/**
 * The locale of the context's current configuration, read on each call so a change of the
 * device language is picked up.
 */
internal class ContextLocaleProvider(private val context: Context) : () -> Locale {
    override fun invoke(): Locale = context.resources.configuration.perferredLocale()
}
