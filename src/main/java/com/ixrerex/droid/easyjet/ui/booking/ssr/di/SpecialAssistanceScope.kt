package com.ixrerex.droid.easyjet.ui.booking.ssr.di

import javax.inject.Scope

/**
 * Add to any presenter that must be singleton to special assistance flow
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SpecialAssistanceScope
