/*
 * Produces an AnalyticsTracker by reading a Context and two String values, a client id and an
 * implementation id, from providers. It passes them to AnalyticsModule.provideAnalyticsTracker and
 * null-checks the result. Both String providers have the type Provider<String>, so only their
 * constructor order decides which one feeds clientId and which feeds implementationID.
 */
package garnofen.core.di.providers.analytics;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<String> clientIdProvider;
    private final Provider<String> implementationIDProvider;

    public AnalyticsModule_ProvideAnalyticsTrackerFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<String> clientIdProvider, Provider<String> implementationIDProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientIdProvider = clientIdProvider;
        this.implementationIDProvider = implementationIDProvider;
    }

    @Override
    public AnalyticsTracker get() {
        // Each call resolves all three providers afresh, in argument order: context, then client
        // id, then implementation id.
        return provideAnalyticsTracker(this.module, this.contextProvider.get(), this.clientIdProvider.get(), this.implementationIDProvider.get());
    }

    public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<String> clientIdProvider, Provider<String> implementationIDProvider) {
        return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module, contextProvider, clientIdProvider, implementationIDProvider);
    }

    public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule instance, Context context, String clientId, String implementationID) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
        // returns null, so callers never receive null from here.
        return (AnalyticsTracker) Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(context, clientId, implementationID));
    }
}
