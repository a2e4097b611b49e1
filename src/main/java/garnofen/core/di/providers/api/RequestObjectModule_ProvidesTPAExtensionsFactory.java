/*
 * Supplies a TPAExtensions by calling RequestObjectModule.providesTPAExtensions with five values
 * taken from providers at the moment of the request. The constructor or create only stores the
 * module and the five providers. get() then asks each provider for its value and passes the
 * values, with the module, to the static providesTPAExtensions. That method turns a null result
 * into a NullPointerException. The factory keeps no result of its own, so every get() runs the
 * provider lookups and the module method again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesTPAExtensionsFactory implements Factory {
  /**
   * The receiver for the module method. It is not checked when stored, so a null module only
   * fails, with a NullPointerException, once get() runs.
   */
  private final RequestObjectModule module;

  private final Provider<Reference> insuranceReferenceProvider;

  /**
   * Both this field and visitorIdProvider have the type Provider<String>. Swapping them at
   * construction still compiles, but each string then reaches the other parameter.
   */
  private final Provider<String> accountIdProvider;

  private final Provider<String> visitorIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<RentalCore> rentalCoreProvider;

  public RequestObjectModule_ProvidesTPAExtensionsFactory(
      RequestObjectModule module,
      Provider<Reference> insuranceReferenceProvider,
      Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider,
      Provider<Engine> engineProvider,
      Provider<RentalCore> rentalCoreProvider) {
    this.module = module;
    this.insuranceReferenceProvider = insuranceReferenceProvider;
    this.accountIdProvider = accountIdProvider;
    this.visitorIdProvider = visitorIdProvider;
    this.engineProvider = engineProvider;
    this.rentalCoreProvider = rentalCoreProvider;
  }

  @Override
  public TPAExtensions get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed. If
    // one of them throws, the later ones are not queried and the module method never runs.
    return providesTPAExtensions(
        module,
        insuranceReferenceProvider.get(),
        accountIdProvider.get(),
        visitorIdProvider.get(),
        engineProvider.get(),
        rentalCoreProvider.get());
  }

  /**
   * Behaves the same as the constructor. It calls no provider, so building the factory cannot fail
   * because of a dependency.
   */
  public static RequestObjectModule_ProvidesTPAExtensionsFactory create(
      RequestObjectModule module,
      Provider<Reference> insuranceReferenceProvider,
      Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider,
      Provider<Engine> engineProvider,
      Provider<RentalCore> rentalCoreProvider) {
    return new RequestObjectModule_ProvidesTPAExtensionsFactory(
        module,
        insuranceReferenceProvider,
        accountIdProvider,
        visitorIdProvider,
        engineProvider,
        rentalCoreProvider);
  }

  /**
   * Proxies {@link RequestObjectModule#providesTPAExtensions}.
   */
  public static TPAExtensions providesTPAExtensions(
      RequestObjectModule instance,
      Reference insuranceReference,
      String accountId,
      String visitorId,
      Engine engine,
      RentalCore rentalCore) {
    // The cast throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything other than a TPAExtensions.
    return (TPAExtensions) Preconditions.checkNotNullFromProvides(
        instance.providesTPAExtensions(
            insuranceReference, accountId, visitorId, engine, rentalCore));
  }
}
