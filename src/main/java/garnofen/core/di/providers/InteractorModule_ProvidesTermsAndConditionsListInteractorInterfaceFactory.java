/*
 * Builds a TermsAndConditionsListInteractorInterface from the held InteractorModule using two
 * APIs, a RentalConditionsAPI and a TermsAndConditionsAPI. Each is fetched from its provider on
 * every get, and the module's result is passed through i.f and returned.
 */
package garnofen.core.di.providers;

import garnofen.api.ota.rental.rentalConditions.api.RentalConditionsAPI;
import garnofen.api.termsAndConditions.api.TermsAndConditionsAPI;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListInteractorInterface;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class InteractorModule_ProvidesTermsAndConditionsListInteractorInterfaceFactory implements d<TermsAndConditionsListInteractorInterface> {
  private final InteractorModule module;

  private final Provider<RentalConditionsAPI> rentalConditionsAPIProvider;

  /**
   * tcsAPIProvider supplies the TermsAndConditionsAPI and comes second in the constructor, after
   * the rental conditions provider. The two types differ, so swapping them would not compile.
   */
  private final Provider<TermsAndConditionsAPI> tcsAPIProvider;

  public InteractorModule_ProvidesTermsAndConditionsListInteractorInterfaceFactory(
      InteractorModule module, Provider<RentalConditionsAPI> rentalConditionsAPIProvider,
      Provider<TermsAndConditionsAPI> tcsAPIProvider) {
    this.module = module;
    this.rentalConditionsAPIProvider = rentalConditionsAPIProvider;
    this.tcsAPIProvider = tcsAPIProvider;
  }

  @Override
  public TermsAndConditionsListInteractorInterface get() {
    // The rental conditions API is fetched before the terms and conditions API, matching the
    // parameter order of the static method.
    return providesTermsAndConditionsListInteractorInterface(module, rentalConditionsAPIProvider.get(), tcsAPIProvider.get());
  }

  public static InteractorModule_ProvidesTermsAndConditionsListInteractorInterfaceFactory create(
      InteractorModule module, Provider<RentalConditionsAPI> rentalConditionsAPIProvider,
      Provider<TermsAndConditionsAPI> tcsAPIProvider) {
    return new InteractorModule_ProvidesTermsAndConditionsListInteractorInterfaceFactory(module, rentalConditionsAPIProvider, tcsAPIProvider);
  }

  public static TermsAndConditionsListInteractorInterface providesTermsAndConditionsListInteractorInterface(
      InteractorModule instance, RentalConditionsAPI rentalConditionsAPI,
      TermsAndConditionsAPI tcsAPI) {
    // The static method can be called directly with both APIs already in hand, and it returns the
    // same result that get would.
    return i.f(instance.providesTermsAndConditionsListInteractorInterface(rentalConditionsAPI, tcsAPI));
  }
}
