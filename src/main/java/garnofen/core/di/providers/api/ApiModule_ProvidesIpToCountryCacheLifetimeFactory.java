/*
 * Exposes the IP-to-country cache lifetime, a long from ApiModule.INSTANCE, as a singleton factory
 * with no dependencies.
 */
package garnofen.core.di.providers.api;

import dagger.internal.Factory;

public final class ApiModule_ProvidesIpToCountryCacheLifetimeFactory implements Factory {

    private static final class InstanceHolder {
        private static final ApiModule_ProvidesIpToCountryCacheLifetimeFactory INSTANCE = new ApiModule_ProvidesIpToCountryCacheLifetimeFactory();
    }

    @Override
    public Long get() {
        // get() returns a boxed Long, so the primitive is autoboxed; a primitive cannot be null,
        // so no null check is applied.
        return providesIpToCountryCacheLifetime();
    }

    public static ApiModule_ProvidesIpToCountryCacheLifetimeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static long providesIpToCountryCacheLifetime() {
        return ApiModule.INSTANCE.providesIpToCountryCacheLifetime();
    }
}
