/*
 * Builds ExtrasTrackEventUseCase objects for Dagger: get() asks the stored provider for an
 * AnalyticsTracker on every call and passes it to newInstance, so each get() returns a new use
 * case instead of a shared one.
 */
package garnofen.core.ui.modules.extras;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class ExtrasTrackEventUseCase_Factory implements Factory<ExtrasTrackEventUseCase> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public ExtrasTrackEventUseCase_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public ExtrasTrackEventUseCase get() {
        return newInstance(this.analyticsTrackerProvider.get());
    }

    /**
     * Only wraps the provider; no tracker is requested until get() runs.
     */
    public static ExtrasTrackEventUseCase_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ExtrasTrackEventUseCase_Factory(analyticsTrackerProvider);
    }

    public static ExtrasTrackEventUseCase newInstance(AnalyticsTracker analyticsTracker) {
        return new ExtrasTrackEventUseCase(analyticsTracker);
    }
}
