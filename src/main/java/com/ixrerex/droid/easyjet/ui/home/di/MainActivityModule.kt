/*
 * Dagger module that builds objects for the MainActivity graph. These are managers made from the
 * activity plus injected repositories or the user service, a wrapped flight tracker repository, a
 * TooltipView and the start page name. None of the provider methods carry a scope annotation, so
 * Dagger calls them again for every injection that requests their type. The start page is a plain
 * String, so the StartScreenQualifier is what keeps it apart from other String bindings.
 */
package com.ixrerex.droid.easyjet.ui.home.di

import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager
import com.ixrerex.droid.easyjet.data.local.manager.BookingCacheManager
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.util.TooltipView

import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {
    @Provides
    fun provideFightsTrackerRepository(repo: FlightTrackerRepository): FlightsTrackerRepository {
        return FlightsTrackerRepository(repo)
    }

    @Provides
    fun provideBoardingPassCacheManager(activity: MainActivity): BoardingPassCacheManager {
        return BoardingPassCacheManager(activity)
    }

    @Provides
    fun provideMyFlightManager(activity: MainActivity, userService: EJUserService, bookingRepository: BookingRepository, changeBookingRepository: ChangeBookingRepository): MyFlightManager {
        return MyFlightManager(activity, userService, bookingRepository, changeBookingRepository)
    }

    @Provides
    fun provideBookingCacheManager(activity: MainActivity, changeBookingRepository: ChangeBookingRepository): BookingCacheManager {
        return BookingCacheManager(activity, changeBookingRepository)
    }

    @Provides
    fun provideGarnoFenManager(activity: MainActivity, userService: EJUserService): GarnoFenManager {
        return GarnoFenManager(activity, userService)
    }

    @Provides
    fun provideTooltipView(): TooltipView {
        return TooltipView()
    }

    /**
     * Reads the extras of the intent that launched the activity at the time of injection.
     */
    @Provides
    @StartScreenQualifier
    fun provideStartPage(activity: MainActivity): String {
        // Falls back to "Home" both when the intent has no extras and when the StartPage key is
        // absent or holds null.
        val bundle = activity.intent.extras
        if (bundle != null) {
            return bundle.getString("StartPage") ?: "Home"
        }
        return "Home"
    }
}
