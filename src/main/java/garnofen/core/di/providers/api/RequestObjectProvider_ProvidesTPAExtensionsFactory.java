/*
 * Assembles TPAExtensions from four inputs: an insurance Reference, two strings used as account
 * and visitor IDs, and an Engine. On each get() the four providers are queried in that order.
 * Their values go to the module's providesTPAExtensions, and the result comes back through d_2.a
 * with a null-related message.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.core.data.scope.Engine;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesTPAExtensionsFactory implements b_2<TPAExtensions> {
  private final RequestObjectProvider module;

  private final Provider<Reference> insuranceReferenceProvider;

  /**
   * This has the same type, Provider<String>, as visitorIdProvider, so the compiler cannot catch
   * the two being swapped in the constructor or in create. Keep the argument order identical in
   * every call.
   */
  private final Provider<String> accountIdProvider;

  private final Provider<String> visitorIdProvider;

  private final Provider<Engine> engineProvider;

  public RequestObjectProvider_ProvidesTPAExtensionsFactory(RequestObjectProvider module,
      Provider<Reference> insuranceReferenceProvider, Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider, Provider<Engine> engineProvider) {
    this.module = module;
    this.insuranceReferenceProvider = insuranceReferenceProvider;
    this.accountIdProvider = accountIdProvider;
    this.visitorIdProvider = visitorIdProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public TPAExtensions get() {
    // An exception from any provider ends the call before the module method runs, and the
    // providers after it in the list are not asked.
    return d_2.a(module.providesTPAExtensions(insuranceReferenceProvider.get(), accountIdProvider.get(), visitorIdProvider.get(), engineProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<TPAExtensions> create(RequestObjectProvider module,
      Provider<Reference> insuranceReferenceProvider, Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider, Provider<Engine> engineProvider) {
    // Forwards the arguments in exactly the constructor's order, which matters for the two String
    // providers.
    return new RequestObjectProvider_ProvidesTPAExtensionsFactory(module, insuranceReferenceProvider, accountIdProvider, visitorIdProvider, engineProvider);
  }
}
