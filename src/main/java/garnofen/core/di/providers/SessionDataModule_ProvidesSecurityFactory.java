/*
 * Supplies the Security object by passing a CoroutinesDispatcherProvider to
 * SessionDataModule.providesSecurity.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.Security;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_ProvidesSecurityFactory implements Factory<Security> {
  private final SessionDataModule module;

  // The dispatcher provider is the only input, and it is resolved at get time rather than when the
  // factory is constructed, so building the factory does not touch it.
  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public SessionDataModule_ProvidesSecurityFactory(SessionDataModule module,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Security get() {
    return providesSecurity(module, dispatchersProvider.get());
  }

  public static SessionDataModule_ProvidesSecurityFactory create(SessionDataModule module,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new SessionDataModule_ProvidesSecurityFactory(module, dispatchersProvider);
  }

  public static Security providesSecurity(SessionDataModule instance,
      CoroutinesDispatcherProvider dispatchers) {
    // A null Security from the module raises a NullPointerException here, so injected Security
    // values are never null.
    return Preconditions.checkNotNullFromProvides(instance.providesSecurity(dispatchers));
  }
}
