/*
 * Dagger module that builds one analytics tracker for the app and a screen-view helper on top of
 * it. The tracker is configured from the app context, the injected client and implementation IDs,
 * and fixed namespace, endpoint and version strings. Both bindings are singletons, so the helper
 * and every other injection share the same tracker.
 */
package garnofen.core.di.providers.analytics

import android.content.Context

import garnofen.core.data.scope.Engine
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import analytics.TrackerConfiguration

import analytics.TrackerFactory

import analytics.AnalyticsTracker

@Module
class AnalyticsModule {

    companion object {
        private const val ENDPOINT = "https://snowplow.rental.example"
        private const val NAMESPACE = "AndrTracker"
    }

    @Provides
    @Singleton
    fun provideAnalyticsHelper(analyticsTracker: AnalyticsTracker, engine: Engine): AnalyticsScreenViewHelper {
        return AnalyticsScreenViewHelper(analyticsTracker, engine)
    }

    @Provides
    @Singleton
    fun provideAnalyticsTracker(
            context: Context,
            @Named("ClientId") clientId: String,
            @Named("ImplementationID") implementationID: String
    ): AnalyticsTracker {
        // TrackerConfiguration takes its arguments by position, and implementationID comes before
        // clientId; swapping them would send each ID in the other's place.
        val config = TrackerConfiguration(
                context,
                implementationID,
                clientId,
                NAMESPACE,
                ENDPOINT,
                "ANDROID-V1",
                "14.9.0")

        return TrackerFactory(config).create()
    }
}
