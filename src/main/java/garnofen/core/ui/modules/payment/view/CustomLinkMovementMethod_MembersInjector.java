/*
 * Fills the five injectable fields of CustomLinkMovementMethod (languages, tagging, router,
 * transport and core) from javax.inject providers. injectMembers sets all five at once, and the
 * static injectX helpers each set one field from a provider the caller passes in. These fields
 * have to be filled before the touch handler gets an ACTION_UP, because that path reads tagging,
 * languages, router and transport on every such tap.
 */
package garnofen.core.ui.modules.payment.view;

import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import gd.MemberInjector;

import javax.inject.Provider;

public final class CustomLinkMovementMethod_MembersInjector implements MemberInjector<CustomLinkMovementMethod> {
  private final Provider<Languages> languagesProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<PaymentRouterInterface> routerProvider;

  private final Provider<Transport> transportProvider;

  private final Provider<RentalCore> coreProvider;

  /**
   * The parameter order (languages first) differs from the field declaration order in
   * CustomLinkMovementMethod. The create method uses this same order.
   */
  public CustomLinkMovementMethod_MembersInjector(Provider<Languages> languagesProvider, Provider<Tagging> taggingProvider, Provider<PaymentRouterInterface> routerProvider, Provider<Transport> transportProvider, Provider<RentalCore> coreProvider) {
    this.languagesProvider = languagesProvider;
    this.taggingProvider = taggingProvider;
    this.routerProvider = routerProvider;
    this.transportProvider = transportProvider;
    this.coreProvider = coreProvider;
  }

  public static MemberInjector<CustomLinkMovementMethod> create(
      Provider<Languages> languagesProvider, Provider<Tagging> taggingProvider, Provider<PaymentRouterInterface> routerProvider, Provider<Transport> transportProvider, Provider<RentalCore> coreProvider) {
    return new CustomLinkMovementMethod_MembersInjector(languagesProvider, taggingProvider, routerProvider, transportProvider, coreProvider);
  }

  @Override
  public void injectMembers(CustomLinkMovementMethod instance) {
    // The null check comes before any provider call, so a null instance triggers no get() at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field per call, in this order. A second injection replaces all five
    // references.
    instance.languages = languagesProvider.get();
    instance.tagging = taggingProvider.get();
    instance.router = routerProvider.get();
    instance.transport = transportProvider.get();
    instance.core = coreProvider.get();
  }

  /**
   * The static helpers do no null check: a null instance fails with NullPointerException when its
   * field is assigned, after get() has already run. Each helper sets only its own field and leaves
   * the other four alone.
   */
  public static void injectLanguages(CustomLinkMovementMethod instance,
      Provider<Languages> languagesProvider) {
    instance.languages = languagesProvider.get();
  }

  public static void injectTagging(CustomLinkMovementMethod instance,
      Provider<Tagging> taggingProvider) {
    instance.tagging = taggingProvider.get();
  }

  public static void injectRouter(CustomLinkMovementMethod instance,
      Provider<PaymentRouterInterface> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectTransport(CustomLinkMovementMethod instance,
      Provider<Transport> transportProvider) {
    instance.transport = transportProvider.get();
  }

  public static void injectCore(CustomLinkMovementMethod instance,
      Provider<RentalCore> coreProvider) {
    instance.core = coreProvider.get();
  }
}
