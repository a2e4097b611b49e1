/*
 * Creates a LocationsPresenterInterface from two inputs: a GarnofenActivity and a
 * LocationsInteractorInterface, each from its own Provider. Both are forwarded to
 * PresenterProvider.provideLocationsPresenterInterface. No presenter is retained, so each get()
 * performs both lookups and the module call again.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.locations.LocationsInteractorInterface;
import garnofen.core.ui.modules.locations.LocationsPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideLocationsPresenterInterfaceFactory implements Factory<LocationsPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  /**
   * This provider is queried after the activity provider on each get(), because of the argument
   * order.
   */
  private final Provider<LocationsInteractorInterface> interactorProvider;

  public PresenterProvider_ProvideLocationsPresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<LocationsInteractorInterface> interactorProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LocationsPresenterInterface get() {
    // Java's left-to-right argument evaluation means the activity is obtained before the
    // interactor, and both exist before the module runs. The built presenter is passed through
    // Preconditions.checkNotNull with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.provideLocationsPresenterInterface(garnofenActivityProvider.get(), interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationsPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<LocationsInteractorInterface> interactorProvider) {
    return new PresenterProvider_ProvideLocationsPresenterInterfaceFactory(module, garnofenActivityProvider, interactorProvider);
  }
}
