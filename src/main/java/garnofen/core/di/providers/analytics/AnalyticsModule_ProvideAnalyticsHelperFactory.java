/*
 * Builds an AnalyticsScreenViewHelper for Dagger by taking an AnalyticsTracker and an Engine from
 * their providers and handing both to AnalyticsModule.provideAnalyticsHelper. The instance-based
 * get() calls the static provideAnalyticsHelper, so both routes share one path and the same null
 * check.
 */
package garnofen.core.di.providers.analytics;

import garnofen.core.data.scope.Engine;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

/**
 * The factory caches no result, so each get() call asks both providers again and calls the module
 * method once more.
 */
public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements Factory {
    /**
     * The module instance whose provideAnalyticsHelper does the building; the factory keeps it as
     * given and reuses it on every get().
     */
    private final AnalyticsModule module;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<Engine> engineProvider;

    public AnalyticsModule_ProvideAnalyticsHelperFactory(AnalyticsModule module, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Engine> engineProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public AnalyticsScreenViewHelper get() {
        // Java evaluates arguments left to right, so the tracker provider is queried before the
        // engine provider.
        return provideAnalyticsHelper(this.module, this.analyticsTrackerProvider.get(), this.engineProvider.get());
    }

    public static AnalyticsModule_ProvideAnalyticsHelperFactory create(AnalyticsModule module, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Engine> engineProvider) {
        return new AnalyticsModule_ProvideAnalyticsHelperFactory(module, analyticsTrackerProvider, engineProvider);
    }

    /**
     * Static form for callers that already hold the values; the module's result passes through
     * Preconditions.checkNotNullFromProvides before the cast.
     */
    public static AnalyticsScreenViewHelper provideAnalyticsHelper(AnalyticsModule instance, AnalyticsTracker analyticsTracker, Engine engine) {
        return (AnalyticsScreenViewHelper) Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHelper(analyticsTracker, engine));
    }
}
