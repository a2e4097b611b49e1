/*
 * Turns an injected environment String into the API-target String through
 * ApiProvider.providesApiTarget. The result is checked with Preconditions.checkNotNull. The
 * environment is fetched afresh on every get, and nothing is stored.
 */
package garnofen.core.di.providers.api;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidesApiTargetFactory implements Factory<String> {
    private final Provider<String> environmentProvider;
    private final ApiProvider module;

    public ApiProvider_ProvidesApiTargetFactory(ApiProvider apiProvider, Provider<String> provider) {
        this.module = apiProvider;
        this.environmentProvider = provider;
    }

    @Override
    public String get() {
        // The environment Provider is queried first; if it throws, providesApiTarget is not
        // called.
        return Preconditions.checkNotNull(this.module.providesApiTarget(this.environmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ApiProvider apiProvider, Provider<String> provider) {
        return new ApiProvider_ProvidesApiTargetFactory(apiProvider, provider);
    }
}
