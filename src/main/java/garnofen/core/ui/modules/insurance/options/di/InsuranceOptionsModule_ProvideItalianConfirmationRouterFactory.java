/*
 * Supplies an ItalianConfirmationRouter from InsuranceOptionsModule, the same module the
 * options-router factory in this package uses. get fetches a RouterInterface from the stored
 * provider and passes it, with the stored module, to the static provideItalianConfirmationRouter.
 * That method's result goes through i.f before it is returned.
 */
package garnofen.core.ui.modules.insurance.options.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class InsuranceOptionsModule_ProvideItalianConfirmationRouterFactory implements d<ItalianConfirmationRouter> {
  private final InsuranceOptionsModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public InsuranceOptionsModule_ProvideItalianConfirmationRouterFactory(
      InsuranceOptionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static InsuranceOptionsModule_ProvideItalianConfirmationRouterFactory create(
      InsuranceOptionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new InsuranceOptionsModule_ProvideItalianConfirmationRouterFactory(module, routerInterfaceProvider);
  }

  /**
   * This method is public and static, so code holding a module and a RouterInterface can obtain
   * the router without creating a factory instance.
   */
  public static ItalianConfirmationRouter provideItalianConfirmationRouter(
      InsuranceOptionsModule instance, RouterInterface routerInterface) {
    return i.f(instance.provideItalianConfirmationRouter(routerInterface));
  }

  @Override
  public ItalianConfirmationRouter get() {
    return provideItalianConfirmationRouter(module, routerInterfaceProvider.get());
  }
}
