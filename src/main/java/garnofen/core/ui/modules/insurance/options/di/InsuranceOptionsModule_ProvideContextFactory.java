package garnofen.core.ui.modules.insurance.options.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context held by InsuranceOptionsModule. It takes no providers, so the result
 * depends only on the module instance given at construction.
 */
public final class InsuranceOptionsModule_ProvideContextFactory implements Factory<Context> {
    private final InsuranceOptionsModule module;

    public InsuranceOptionsModule_ProvideContextFactory(InsuranceOptionsModule module) {
        this.module = module;
    }

    public static InsuranceOptionsModule_ProvideContextFactory create(InsuranceOptionsModule module) {
        return new InsuranceOptionsModule_ProvideContextFactory(module);
    }

    public static Context provideContext(InsuranceOptionsModule instance) {
        Context context = instance.provideContext();
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
