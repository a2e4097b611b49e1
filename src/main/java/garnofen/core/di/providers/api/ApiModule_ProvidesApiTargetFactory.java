package garnofen.core.di.providers.api;

import javax.inject.Provider;

import rm.d_2;
import rm.i_2;

/**
 * Derives the API target string from the environment through the ApiModule singleton. It takes the
 * same input as the payment-target factory but is a separate provision.
 */
public final class ApiModule_ProvidesApiTargetFactory implements d_2 {
    private final Provider<String> environmentProvider;

    public ApiModule_ProvidesApiTargetFactory(Provider<String> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public String get() {
        return providesApiTarget(this.environmentProvider.get());
    }

    public static ApiModule_ProvidesApiTargetFactory create(Provider<String> environmentProvider) {
        return new ApiModule_ProvidesApiTargetFactory(environmentProvider);
    }

    public static String providesApiTarget(String environment) {
        return (String) i_2.f(ApiModule.INSTANCE.providesApiTarget(environment));
    }
}
