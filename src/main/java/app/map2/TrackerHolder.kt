/*
 * Builds one FlightPanel from the eight injected dependencies when the holder is created and
 * exposes it as `tracker`. Because the property is a `val`, everything that reaches the tracker
 * through this holder shares that same panel for the holder's lifetime.
 */
package app.map2

import android.app.Application
import android.content.SharedPreferences
import apikey.ApiKeyProvider
import app.feed.GrpcFeedFetcher
import app.mobilesettings.MobileSettingsFetcher
import app.mobilesettings.MobileSettingsStore
import clock.ClockProvider
import coroutines.CoroutineContextProvider

class TrackerHolder(
    context: Application,
    mobileSettingsProvider: MobileSettingsStore,
    apiKeyProvider: ApiKeyProvider,
    grpcFeedProvider: GrpcFeedFetcher,
    clock: ClockProvider,
    refreshMobileSettingsUseCase: MobileSettingsFetcher,
    coroutineContextProvider: CoroutineContextProvider,
    sharedPreferences: SharedPreferences
) {
    val tracker: FlightPanel = FlightPanel(
        context,
        mobileSettingsProvider,
        apiKeyProvider,
        grpcFeedProvider,
        clock,
        refreshMobileSettingsUseCase,
        coroutineContextProvider,
        sharedPreferences
    )
}
