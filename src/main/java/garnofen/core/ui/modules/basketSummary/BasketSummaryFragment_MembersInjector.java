/*
 * Puts a view model factory into a field of BasketSummaryFragment. injectMembers takes one factory
 * from the stored Dagger provider and passes it to the static injectViewModelFactoryModule, which
 * a component can also call directly with a factory it built itself.
 */
package garnofen.core.ui.modules.basketSummary;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("ALL")
public final class BasketSummaryFragment_MembersInjector
        implements MembersInjector<BasketSummaryFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

    public BasketSummaryFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
        this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    }

    public static MembersInjector<BasketSummaryFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
        return new BasketSummaryFragment_MembersInjector(viewModelFactoryModuleProvider);
    }

    @Override
    public void injectMembers(BasketSummaryFragment instance) {
        // The provider is asked again on every injection, so each fragment gets whatever the
        // provider returns at that moment.
        injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    }

    public static void injectViewModelFactoryModule(BasketSummaryFragment instance,
                                                    ViewModelProvider.Factory viewModelFactoryModule) {
        instance.viewModelFactoryModule = viewModelFactoryModule;
    }
}
