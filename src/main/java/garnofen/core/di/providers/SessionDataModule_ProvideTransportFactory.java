/*
 * Creates a Transport from an Android Context and an Extras object, both fetched from providers
 * and given to SessionDataModule.provideTransport.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.transport.Transport;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_ProvideTransportFactory implements Factory<Transport> {
  private final SessionDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Extras> extrasProvider;

  public SessionDataModule_ProvideTransportFactory(SessionDataModule module,
      Provider<Context> contextProvider, Provider<Extras> extrasProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public Transport get() {
    // Context is requested before Extras. Each get asks both providers again, so this factory
    // keeps no Transport of its own between calls.
    return provideTransport(module, contextProvider.get(), extrasProvider.get());
  }

  public static SessionDataModule_ProvideTransportFactory create(SessionDataModule module,
      Provider<Context> contextProvider, Provider<Extras> extrasProvider) {
    return new SessionDataModule_ProvideTransportFactory(module, contextProvider, extrasProvider);
  }

  public static Transport provideTransport(SessionDataModule instance, Context context,
      Extras extras) {
    // A null Transport from the module is turned into a NullPointerException at this point, so
    // injected Transport references are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransport(context, extras));
  }
}
