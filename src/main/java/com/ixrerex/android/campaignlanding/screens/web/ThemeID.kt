/*
 * Qualifier marking the Int that is injected as the landing screen's theme resource.
 */
package com.ixrerex.android.campaignlanding.screens.web

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ThemeID()
