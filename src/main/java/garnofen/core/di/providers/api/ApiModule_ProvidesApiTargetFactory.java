/*
 * Turns an environment String into the API target String through
 * ApiModule.INSTANCE.providesApiTarget and rejects a null result.
 */
package garnofen.core.di.providers.api;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesApiTargetFactory implements Factory {
    /**
     * Any Provider<String> fits here by type, so the argument given to the constructor alone
     * decides which environment string is used.
     */
    private final Provider<String> environmentProvider;

    public ApiModule_ProvidesApiTargetFactory(Provider<String> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public String get() {
        // The factory caches nothing, so each get() re-reads the environment provider and
        // recomputes the target.
        return providesApiTarget(this.environmentProvider.get());
    }

    public static ApiModule_ProvidesApiTargetFactory create(Provider<String> environmentProvider) {
        return new ApiModule_ProvidesApiTargetFactory(environmentProvider);
    }

    public static String providesApiTarget(String environment) {
        return (String) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesApiTarget(environment));
    }
}
