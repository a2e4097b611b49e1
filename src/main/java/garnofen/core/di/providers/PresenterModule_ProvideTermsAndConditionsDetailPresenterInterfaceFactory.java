/*
 * Provides the TermsAndConditionsDetailPresenterInterface from a single
 * TermsAndConditionsDetailRouterInterface. The router is held as a provider and resolved only when
 * get runs, then passed to PresenterModule.provideTermsAndConditionsDetailPresenterInterface; that
 * result goes through h_2.a with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailPresenterInterface;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface;

import fe.d_2;
import fe.h_2;

@SuppressWarnings("all")
public final class PresenterModule_ProvideTermsAndConditionsDetailPresenterInterfaceFactory implements d_2<TermsAndConditionsDetailPresenterInterface> {
  private final PresenterModule module;

  /**
   * Kept as a provider so the router is looked up on each get call rather than fixed when the
   * factory is built.
   */
  private final javax.inject.Provider<TermsAndConditionsDetailRouterInterface> routerProvider;

  public PresenterModule_ProvideTermsAndConditionsDetailPresenterInterfaceFactory(
      PresenterModule module,
      javax.inject.Provider<TermsAndConditionsDetailRouterInterface> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public TermsAndConditionsDetailPresenterInterface get() {
    // Each call repeats both the lookup and the module call, so whether two calls return the same
    // presenter depends only on the provider and the module.
    return provideTermsAndConditionsDetailPresenterInterface(module, routerProvider.get());
  }

  public static PresenterModule_ProvideTermsAndConditionsDetailPresenterInterfaceFactory create(
      PresenterModule module,
      javax.inject.Provider<TermsAndConditionsDetailRouterInterface> routerProvider) {
    return new PresenterModule_ProvideTermsAndConditionsDetailPresenterInterfaceFactory(module, routerProvider);
  }

  public static TermsAndConditionsDetailPresenterInterface provideTermsAndConditionsDetailPresenterInterface(
      PresenterModule instance, TermsAndConditionsDetailRouterInterface router) {
    return h_2.a(
        instance.provideTermsAndConditionsDetailPresenterInterface(router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
