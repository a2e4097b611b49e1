/*
 * Wires the pay-later screen: a Builder takes the application component, whose currency and
 * languages accessors are wrapped as providers, and these feed a factory for PayLaterViewModel.
 * inject(PayLaterBottomSheet) then gives the sheet a DaggerViewModelFactory backed by a one-entry
 * map from PayLaterViewModel.class to that provider. The providers are created once in the
 * constructor, but the view-model factory and its map are rebuilt on every injection.
 */
package garnofen.core.ui.modules.payLater.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet;
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet_MembersInjector;
import garnofen.core.ui.modules.payLater.PayLaterViewModel;
import garnofen.core.ui.modules.payLater.PayLaterViewModel_Factory;
import garnofen.core.utils.Languages;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DaggerPayLaterComponent implements PayLaterComponent {
    private Provider<String> currencyProvider;
    private Provider<Languages> languagesProvider;
    private Provider<PayLaterViewModel> payLaterViewModelProvider;
    private final DaggerPayLaterComponent payLaterComponent;

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here, so a bad argument fails at this call rather than later inside
            // build().
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PayLaterComponent build() {
            // Throws if appComponent(...) was never called, so build() cannot produce a component
            // with no source for currency or languages.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerPayLaterComponent(this.appComponent);
        }
    }

    private static final class garnofen_core_di_AppComponent_currency implements Provider<String> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_currency(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public String get() {
            // Reads currency from the app component on each get() rather than caching it, and
            // throws if the component returns null.
            return (String) Preconditions.checkNotNullFromComponent(this.appComponent.currency());
        }
    }

    private static final class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Languages get() {
            return (Languages) Preconditions.checkNotNullFromComponent(this.appComponent.languages());
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerPayLaterComponent(AppComponent appComponentParam) {
        this.payLaterComponent = this;
        // initialize runs inside the constructor so every provider field is set before inject can
        // be called.
        initialize(appComponentParam);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(AppComponent appComponentParam) {
        this.currencyProvider = new garnofen_core_di_AppComponent_currency(appComponentParam);
        this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
        // The view-model provider takes the two wrappers assigned above, so they must be set
        // first; otherwise the factory would hold null providers and fail on its first get().
        this.payLaterViewModelProvider = PayLaterViewModel_Factory.create(this.currencyProvider, this.languagesProvider);
    }

    private PayLaterBottomSheet injectPayLaterBottomSheet(PayLaterBottomSheet instance) {
        PayLaterBottomSheet_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
        return instance;
    }

    @Override
    public void inject(PayLaterBottomSheet payLaterBottomSheet) {
        injectPayLaterBottomSheet(payLaterBottomSheet);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The map holds one entry, PayLaterViewModel.class; the raw cast lets a
        // Provider<PayLaterViewModel> sit under the map's Provider<ViewModel> value type.
        return Collections.singletonMap(PayLaterViewModel.class, (Provider) this.payLaterViewModelProvider);
    }
}
