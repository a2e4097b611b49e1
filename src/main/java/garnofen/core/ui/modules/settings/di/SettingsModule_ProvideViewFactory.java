/*
 * Supplies the SettingsView for the settings screen by asking a SettingsModule to build it from a
 * Context. The context comes from a provider read on each get, so the view is created only when
 * requested. The module's result passes through i.f and is then returned.
 */
package garnofen.core.ui.modules.settings.di;

import android.content.Context;

import garnofen.core.ui.modules.settings.view.SettingsView;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class SettingsModule_ProvideViewFactory implements d<SettingsView> {
    private final Provider<Context> contextProvider;
    private final SettingsModule module;

    public SettingsModule_ProvideViewFactory(SettingsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SettingsModule_ProvideViewFactory create(SettingsModule module, Provider<Context> contextProvider) {
        return new SettingsModule_ProvideViewFactory(module, contextProvider);
    }

    /**
     * The context must already be resolved here; it is forwarded to the module, and the view the
     * module returns goes to i.f before it is returned.
     */
    public static SettingsView provideView(SettingsModule module, Context context) {
        SettingsView view = module.provideView(context);
        i.f(view);
        return view;
    }

    @Override
    public SettingsView get() {
        // The context is fetched lazily here, once per call.
        return provideView(this.module, this.contextProvider.get());
    }
}
