/*
 * Wires the settings screen's dependencies. A Builder collects an AppComponent, which is required,
 * and a SettingsModule, which is optional; build() then creates the component. Its initialize step
 * links providers for the settings use case, the settings view model and the app-wide values read
 * from AppComponent. On inject(), the SettingsFragment receives a new DaggerViewModelFactory
 * backed by a one-entry map from SettingsViewModel to its provider, plus the analytics helper and
 * languages taken straight from AppComponent. Each nested Provider class defers its AppComponent
 * call until get() runs and rejects a null result there.
 */
package garnofen.core.ui.modules.settings.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.settings.SettingsFragment;
import garnofen.core.ui.modules.settings.SettingsFragment_MembersInjector;
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel;
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel_Factory;
import garnofen.core.utils.CTSettings;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerSettingsComponent implements SettingsComponent {
    /**
     * Wrapped in DoubleCheck, so one SettingsUseCase is created on first use and reused for the
     * life of this component.
     */
    private Provider<SettingsUseCase> provideUseCaseProvider;
    private Provider<SessionData> sessionDataProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<String> implementationIDProvider;
    private Provider<String> environmentProvider;
    private Provider<String> localeLanguageProvider;
    private Provider<CTSettings> ctSettingsProvider;
    /**
     * Unscoped, so every get() builds a new SettingsViewModel, while all of them share the single
     * use case above.
     */
    private Provider<SettingsViewModel> settingsViewModelProvider;
    private final DaggerSettingsComponent settingsComponent = this;
    private final AppComponent appComponent;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SettingsModule settingsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder settingsModule(SettingsModule settingsModule) {
            // Null is rejected at once, so the module is absent only if this setter is never
            // called.
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SettingsComponent build() {
            // When no module was supplied, a default SettingsModule is made with its no-argument
            // constructor.
            if (settingsModule == null) {
                this.settingsModule = new SettingsModule();
            }
            // AppComponent has no default. If appComponent() was never called, this throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSettingsComponent(settingsModule, appComponent);
        }
    }

    /**
     * A new factory is built on each call, so each injected fragment gets its own factory object.
     * All of them are backed by the same settingsViewModelProvider.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DaggerSettingsComponent(SettingsModule settingsModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        // The field is set before initialize runs. initialize itself reads the parameter, and
        // injectSettingsFragment later reads the field.
        initialize(settingsModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsModule settingsModuleParam, final AppComponent appComponentParam) {
        // sessionDataProvider is assigned inside the argument list, so it is set before the use
        // case factory captures it. SessionData itself is not fetched until the first get() on the
        // use case provider.
        this.provideUseCaseProvider = DoubleCheck.provider(SettingsModule_ProvideUseCaseFactory.create(settingsModuleParam, sessionDataProvider = new SessionDataProvider(appComponentParam)));
        this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
        this.implementationIDProvider = new ImplementationIdProvider(appComponentParam);
        this.environmentProvider = new EnvironmentProvider(appComponentParam);
        this.localeLanguageProvider = new LocaleLanguageProvider(appComponentParam);
        this.ctSettingsProvider = new CTSettingsProvider(appComponentParam);
        // This step must come last because it captures every provider assigned above. A provider
        // still null at this point would be passed on as null.
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideUseCaseProvider, analyticsTrackerProvider, implementationIDProvider, environmentProvider, localeLanguageProvider, ctSettingsProvider);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
        // checkNotNullFromComponent throws NullPointerException if AppComponent returns null, so
        // the fragment never receives a null helper or languages object.
        SettingsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
        SettingsFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
        return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The raw cast lets a Provider of SettingsViewModel stand in for a Provider of ViewModel,
        // which holds because SettingsViewModel is a ViewModel. The singleton map has no entry for
        // any other class.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingsViewModel.class, (Provider) settingsViewModelProvider);
    }

    @Override
    public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    /**
     * Each of these adapters holds only the AppComponent and calls its accessor on every get(), so
     * nothing is cached here. Any caching is up to AppComponent.
     */
    private static final class SessionDataProvider implements Provider<SessionData> {
        private final AppComponent appComponent;

        SessionDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionData get() {
            return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
        }
    }

    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        AnalyticsTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
        }
    }

    private static final class ImplementationIdProvider implements Provider<String> {
        private final AppComponent appComponent;

        ImplementationIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNullFromComponent(appComponent.implementationID());
        }
    }

    private static final class EnvironmentProvider implements Provider<String> {
        private final AppComponent appComponent;

        EnvironmentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNullFromComponent(appComponent.environment());
        }
    }

    private static final class LocaleLanguageProvider implements Provider<String> {
        private final AppComponent appComponent;

        LocaleLanguageProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
        }
    }

    private static final class CTSettingsProvider implements Provider<CTSettings> {
        private final AppComponent appComponent;

        CTSettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CTSettings get() {
            return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
        }
    }
}
