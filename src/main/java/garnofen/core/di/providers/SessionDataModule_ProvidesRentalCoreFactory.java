/*
 * Turns a CoreInterface into the RentalCore binding by passing it to
 * SessionDataModule.providesRentalCore. CoreInterface is the type that the similarly named
 * provideRentalCore factory produces from a promotion code.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_ProvidesRentalCoreFactory implements Factory<RentalCore> {
  private final SessionDataModule module;

  private final Provider<CoreInterface> coreInterfaceProvider;

  public SessionDataModule_ProvidesRentalCoreFactory(SessionDataModule module,
      Provider<CoreInterface> coreInterfaceProvider) {
    this.module = module;
    this.coreInterfaceProvider = coreInterfaceProvider;
  }

  @Override
  public RentalCore get() {
    // A fresh CoreInterface is requested on every get, so each RentalCore built here comes from
    // whatever that provider returns at the time.
    return providesRentalCore(module, coreInterfaceProvider.get());
  }

  public static SessionDataModule_ProvidesRentalCoreFactory create(SessionDataModule module,
      Provider<CoreInterface> coreInterfaceProvider) {
    return new SessionDataModule_ProvidesRentalCoreFactory(module, coreInterfaceProvider);
  }

  public static RentalCore providesRentalCore(SessionDataModule instance,
      CoreInterface coreInterface) {
    // Null results from the module stop here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRentalCore(coreInterface));
  }
}
