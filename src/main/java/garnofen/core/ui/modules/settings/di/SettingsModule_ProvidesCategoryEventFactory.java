/*
 * Supplies the String returned by the held SettingsModule's providesCategoryEvent, passed through
 * i.f; get takes no other input, so its result depends only on that module.
 */
package garnofen.core.ui.modules.settings.di;

import q8.d;
import q8.i;

public final class SettingsModule_ProvidesCategoryEventFactory implements d<String> {
    private final SettingsModule module;

    public SettingsModule_ProvidesCategoryEventFactory(SettingsModule settingsModule) {
        this.module = settingsModule;
    }

    public static SettingsModule_ProvidesCategoryEventFactory create(SettingsModule settingsModule) {
        return new SettingsModule_ProvidesCategoryEventFactory(settingsModule);
    }

    public static String providesCategoryEvent(SettingsModule settingsModule) {
        return i.f(settingsModule.providesCategoryEvent());
    }

    @Override
    public String get() {
        // The module is asked again on every call rather than the first string being kept.
        return providesCategoryEvent(this.module);
    }
}
