/*
 * Wires the country search screen. The Builder collects a CountrySearchModule and an AppComponent,
 * the constructor links the providers, and inject hands a presenter to a CountrySearchFragment.
 * Session data, languages and tagging are read from the AppComponent through small adapter
 * providers and fed to the interactor factory, whose interactor in turn feeds the presenter
 * factory. Both module-built objects are wrapped in DoubleCheck, so each component instance
 * creates at most one interactor and one presenter and reuses them for every fragment it injects.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment_MembersInjector;
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCountrySearchComponent implements CountrySearchComponent {
  private Provider<SessionData> sessionDataProvider;

  private Provider<Languages> languagesProvider;

  private Provider<Tagging> taggingProvider;

  private Provider<CountrySearchInteractor> provideInteractorProvider;

  private Provider<CountrySearchPresenter> providePresenterProvider;

  private final DaggerCountrySearchComponent countrySearchComponent = this;

  private DaggerCountrySearchComponent(CountrySearchModule countrySearchModuleParam,
      AppComponent appComponentParam) {

    initialize(countrySearchModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. The three adapter providers must exist before the interactor factory captures
   * them, and the interactor provider must exist before the presenter factory does; assigning them
   * later would leave the factories holding null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CountrySearchModule countrySearchModuleParam,
      final AppComponent appComponentParam) {
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.taggingProvider = new garnofen_core_di_AppComponent_tagging(appComponentParam);
    // With DoubleCheck, the first get call builds the interactor and later calls return the same
    // object. Its locking ensures concurrent first calls still build only one.
    this.provideInteractorProvider = DoubleCheck.provider(CountrySearchModule_ProvideInteractorFactory.create(countrySearchModuleParam, sessionDataProvider, languagesProvider, taggingProvider));
    this.providePresenterProvider = DoubleCheck.provider(CountrySearchModule_ProvidePresenterFactory.create(countrySearchModuleParam, provideInteractorProvider));
  }

  @Override
  public void inject(CountrySearchFragment fragment) {
    injectCountrySearchFragment(fragment);
  }

  /**
   * Repeated injections, even into different fragments, receive the same presenter because
   * providePresenterProvider is cached.
   */
  private CountrySearchFragment injectCountrySearchFragment(
      CountrySearchFragment instance) {
    CountrySearchFragment_MembersInjector.injectCountrySearchPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CountrySearchModule countrySearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build; if either is missing, build throws an
     * IllegalStateException naming the absent class.
     */
    public CountrySearchComponent build() {
      Preconditions.checkBuilderRequirement(countrySearchModule, CountrySearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCountrySearchComponent(countrySearchModule, appComponent);
    }

    /**
     * A null argument is refused at once with a NullPointerException; calling the setter twice
     * keeps the last value.
     */
    public Builder countrySearchModule(CountrySearchModule countrySearchModule) {
      this.countrySearchModule = Preconditions.checkNotNull(countrySearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.sessionData to a Provider by calling through on every get. The
   * AppComponent decides whether the same object comes back, and a null result throws a
   * NullPointerException.
   */
  private static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  /**
   * Same adapter for AppComponent.languages; nothing is cached here.
   */
  private static final class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  /**
   * Same adapter for AppComponent.tagging, with the same null check on each call.
   */
  private static final class garnofen_core_di_AppComponent_tagging implements Provider<Tagging> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_tagging(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Tagging get() {
      return Preconditions.checkNotNullFromComponent(appComponent.tagging());
    }
  }
}
