/*
 * Exposes the Context returned by InsuranceOptionsModule.provideContext; get and the static
 * provideContext both call the module method on each use and pass its result to i.f before
 * returning it, with no other dependency involved.
 */
package garnofen.core.ui.modules.insurance.options.di;

import android.content.Context;

import k8.d;
import k8.i;

public final class InsuranceOptionsModule_ProvideContextFactory implements d<Context> {
    private final InsuranceOptionsModule module;

    public InsuranceOptionsModule_ProvideContextFactory(InsuranceOptionsModule module) {
        this.module = module;
    }

    public static InsuranceOptionsModule_ProvideContextFactory create(InsuranceOptionsModule module) {
        return new InsuranceOptionsModule_ProvideContextFactory(module);
    }

    public static Context provideContext(InsuranceOptionsModule instance) {
        Context context = instance.provideContext();
        i.f(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
