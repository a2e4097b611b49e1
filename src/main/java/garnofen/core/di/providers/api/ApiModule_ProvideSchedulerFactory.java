/*
 * Supplies an rx Scheduler from ApiModule.INSTANCE; because it has no dependencies, the factory is
 * one shared instance.
 */
package garnofen.core.di.providers.api;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideSchedulerFactory implements Factory {

    /**
     * The JVM initializes this holder class only on the first create() call, so INSTANCE is built
     * once and lazily.
     */
    private static final class InstanceHolder {
        private static final ApiModule_ProvideSchedulerFactory INSTANCE = new ApiModule_ProvideSchedulerFactory();
    }

    @Override
    public Scheduler get() {
        return provideScheduler();
    }

    public static ApiModule_ProvideSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Scheduler provideScheduler() {
        return (Scheduler) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideScheduler());
    }
}
