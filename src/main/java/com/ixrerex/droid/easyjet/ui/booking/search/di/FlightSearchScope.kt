/*
 * Declares a runtime-retained javax.inject scope annotation for flight search bindings.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightSearchScope
