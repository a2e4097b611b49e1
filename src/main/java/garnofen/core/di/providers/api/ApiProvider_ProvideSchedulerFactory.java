/*
 * Supplies a Scheduler by calling ApiProvider.provideScheduler on each get and checking the result
 * with Preconditions.checkNotNull. No Scheduler is held between calls.
 */
package garnofen.core.di.providers.api;

import ge.Factory;
import ge.Preconditions;

import kr.Scheduler;

public final class ApiProvider_ProvideSchedulerFactory implements Factory<Scheduler> {
    private final ApiProvider module;

    public ApiProvider_ProvideSchedulerFactory(ApiProvider apiProvider) {
        this.module = apiProvider;
    }

    @Override
    public Scheduler get() {
        return Preconditions.checkNotNull(this.module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call wraps the module in a new factory; nothing else is shared.
     */
    public static Factory<Scheduler> create(ApiProvider apiProvider) {
        return new ApiProvider_ProvideSchedulerFactory(apiProvider);
    }
}
