/*
 * Supplies an Android Context taken from a SettingsModule instance. get delegates to the static
 * provideContext, which asks the module for its context, passes the result to i.f and returns it.
 */
package garnofen.core.ui.modules.settings.di;

import android.content.Context;

import k8.d;
import k8.i;

public final class SettingsModule_ProvideContextFactory implements d<Context> {
    private final SettingsModule module;

    public SettingsModule_ProvideContextFactory(SettingsModule module) {
        this.module = module;
    }

    public static SettingsModule_ProvideContextFactory create(SettingsModule module) {
        return new SettingsModule_ProvideContextFactory(module);
    }

    /**
     * The static form lets a caller resolve the context from a module without building this
     * factory.
     */
    public static Context provideContext(SettingsModule module) {
        Context context = module.provideContext();
        i.f(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
