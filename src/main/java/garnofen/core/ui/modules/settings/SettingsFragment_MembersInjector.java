/*
 * Fills the three injectable fields of a SettingsFragment: its ViewModelProvider.Factory, its
 * AnalyticsScreenViewHelper and its Languages helper. The instance form of injectMembers resolves
 * one value from each stored provider and writes it through the static inject methods, which
 * assign the fields directly. DaggerSettingsComponent calls those static methods itself, without
 * building an injector object.
 */
package garnofen.core.ui.modules.settings;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingsFragment_MembersInjector implements MembersInjector {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;
    private final Provider<Languages> languagesProvider;

    @Override
    public void injectMembers(Object instance) {
        // The raw MembersInjector interface passes an Object, so it is cast here. Passing anything
        // that is not a SettingsFragment throws ClassCastException.
        injectMembers((SettingsFragment) instance);
    }

    public void injectMembers(SettingsFragment instance) {
        // The view model factory is set first, then the analytics helper, then languages. Each
        // provider is queried once per injected fragment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
        injectLanguages(instance, languagesProvider.get());
    }

    public SettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider, Provider<Languages> languagesProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
        this.languagesProvider = languagesProvider;
    }

    public static MembersInjector create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider, Provider<Languages> languagesProvider) {
        return new SettingsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider, languagesProvider);
    }

    /**
     * Assigns the field directly, which compiles only because SettingsFragment exposes these
     * fields to its own package, where this class also lives.
     */
    public static void injectAnalyticsScreenViewHelper(SettingsFragment instance, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
        instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
    }

    public static void injectLanguages(SettingsFragment instance, Languages languages) {
        instance.languages = languages;
    }

    public static void injectViewModelFactory(SettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
