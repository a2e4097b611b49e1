/*
 * Dagger module that supplies a new FlightSearchResultHelper, built with its no-argument
 * constructor, each time one is injected.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.di

import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultHelper
import dagger.Module
import dagger.Provides

@Module
class FlightSearchResultModule {

    @Provides
    fun provideFlightSearchResultHelper() = FlightSearchResultHelper()

}
