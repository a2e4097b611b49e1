/*
 * Builds the payment-target String from two injected values, an environment String and the current
 * GarnofenActivity. Both are fetched on every get and passed to ApiProvider.providePaymentTarget.
 * The result goes through Preconditions.checkNotNull, and nothing is cached.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidePaymentTargetFactory implements Factory<String> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final Provider<String> environmentProvider;
    private final ApiProvider module;

    /**
     * provider is stored as the environment and provider2 as the activity. Because create forwards
     * them in the same order, callers must pass the String provider first.
     */
    public ApiProvider_ProvidePaymentTargetFactory(ApiProvider apiProvider, Provider<String> provider, Provider<GarnofenActivity> provider2) {
        this.module = apiProvider;
        this.environmentProvider = provider;
        this.garnofenActivityProvider = provider2;
    }

    @Override
    public String get() {
        // Java evaluates arguments left to right, so the environment is fetched before the
        // activity, and a failure in either stops the module call.
        return Preconditions.checkNotNull(this.module.providePaymentTarget(this.environmentProvider.get(), this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ApiProvider apiProvider, Provider<String> provider, Provider<GarnofenActivity> provider2) {
        return new ApiProvider_ProvidePaymentTargetFactory(apiProvider, provider, provider2);
    }
}
