/*
 * Qualifier marking the Context that is wrapped in the landing screen theme.
 */
package com.ixrerex.android.campaignlanding.screens.web

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ThemedContext()
