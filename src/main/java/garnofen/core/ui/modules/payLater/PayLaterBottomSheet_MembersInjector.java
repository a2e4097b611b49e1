/*
 * Sets the view-model factory field on a PayLaterBottomSheet. injectMembers pulls one factory from
 * the stored provider on each call and hands it to the static setter. Other code can also call the
 * setter directly with a factory it already holds.
 */
package garnofen.core.ui.modules.payLater;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayLaterBottomSheet_MembersInjector implements MembersInjector<PayLaterBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

    public PayLaterBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
        this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    }

    public static MembersInjector<PayLaterBottomSheet> create(Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
        return new PayLaterBottomSheet_MembersInjector(viewModelFactoryModuleProvider);
    }

    @Override
    public void injectMembers(PayLaterBottomSheet instance) {
        // A fresh get() runs on every injection, so whether sheets share one factory depends on
        // what the provider returns.
        injectViewModelFactoryModule(instance, this.viewModelFactoryModuleProvider.get());
    }

    public static void injectViewModelFactoryModule(PayLaterBottomSheet instance, ViewModelProvider.Factory viewModelFactoryModule) {
        instance.viewModelFactoryModule = viewModelFactoryModule;
    }
}
