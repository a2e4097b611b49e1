/*
 * Builds a CountrySearchInteractor: get pulls one value from each of six providers (local data,
 * languages, settings, rental core, passenger, tagging) and hands them, in that order, to the held
 * CountrySearchProvider's provideInteractor. It then puts the result through a not-null check. The
 * providers are stored once at construction and consulted again on every get call, so nothing is
 * cached here, and create is a static alias for the constructor.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.api.local.LocalData;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class CountrySearchProvider_ProvideInteractorFactory
    implements Factory<CountrySearchInteractor> {
  /**
   * The object whose provideInteractor does the actual construction; this factory only gathers its
   * arguments.
   */
  private final CountrySearchProvider module;

  private final Provider<LocalData> localDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<RentalCore> rentalCoreProvider;

  private final Provider<CTPassenger> passengerProvider;

  private final Provider<Tagging> taggingProvider;

  public CountrySearchProvider_ProvideInteractorFactory(
      CountrySearchProvider module,
      Provider<LocalData> localDataProvider,
      Provider<Languages> languagesProvider,
      Provider<Settings> settingsProvider,
      Provider<RentalCore> rentalCoreProvider,
      Provider<CTPassenger> passengerProvider,
      Provider<Tagging> taggingProvider) {
    this.module = module;
    this.localDataProvider = localDataProvider;
    this.languagesProvider = languagesProvider;
    this.settingsProvider = settingsProvider;
    this.rentalCoreProvider = rentalCoreProvider;
    this.passengerProvider = passengerProvider;
    this.taggingProvider = taggingProvider;
  }

  @Override
  public CountrySearchInteractor get() {
    // Arguments are evaluated left to right, so the six providers are queried in parameter order.
    // An exception from any of their get calls stops the call before provideInteractor is reached.
    return Preconditions.checkNotNull(
        module.provideInteractor(
            localDataProvider.get(),
            languagesProvider.get(),
            settingsProvider.get(),
            rentalCoreProvider.get(),
            passengerProvider.get(),
            taggingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<CountrySearchInteractor> create(
      CountrySearchProvider module,
      Provider<LocalData> localDataProvider,
      Provider<Languages> languagesProvider,
      Provider<Settings> settingsProvider,
      Provider<RentalCore> rentalCoreProvider,
      Provider<CTPassenger> passengerProvider,
      Provider<Tagging> taggingProvider) {
    return new CountrySearchProvider_ProvideInteractorFactory(
        module,
        localDataProvider,
        languagesProvider,
        settingsProvider,
        rentalCoreProvider,
        passengerProvider,
        taggingProvider);
  }
}
