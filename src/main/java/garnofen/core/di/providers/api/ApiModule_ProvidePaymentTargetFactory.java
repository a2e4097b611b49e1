/*
 * Derives a payment target String from an environment String through the shared
 * ApiModule.INSTANCE. No module reference is stored, because the module is reached statically.
 */
package garnofen.core.di.providers.api;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidePaymentTargetFactory implements Factory {
    private final Provider<String> environmentProvider;

    public ApiModule_ProvidePaymentTargetFactory(Provider<String> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public String get() {
        return providePaymentTarget(this.environmentProvider.get());
    }

    public static ApiModule_ProvidePaymentTargetFactory create(Provider<String> environmentProvider) {
        return new ApiModule_ProvidePaymentTargetFactory(environmentProvider);
    }

    public static String providePaymentTarget(String environment) {
        // A null result from the module raises a NullPointerException in checkNotNullFromProvides
        // instead of reaching the caller.
        return (String) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePaymentTarget(environment));
    }
}
