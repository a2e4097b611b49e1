/*
 * Runtime-retained Dagger scope for search-result bindings that should share one instance within a
 * component.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightSearchResultScope
