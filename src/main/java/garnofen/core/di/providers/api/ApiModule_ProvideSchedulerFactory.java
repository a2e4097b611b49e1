package garnofen.core.di.providers.api;

import dx.f_2;

import rm.d_2;
import rm.i_2;

public final class ApiModule_ProvideSchedulerFactory implements d_2 {

    /**
     * The holder defers creating the shared factory until create() first touches it, and class
     * initialisation makes that happen once.
     */
    private static final class InstanceHolder {
        private static final ApiModule_ProvideSchedulerFactory INSTANCE = new ApiModule_ProvideSchedulerFactory();
    }

    @Override
    public f_2 get() {
        return provideScheduler();
    }

    public static ApiModule_ProvideSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static f_2 provideScheduler() {
        return (f_2) i_2.f(ApiModule.INSTANCE.provideScheduler());
    }
}
