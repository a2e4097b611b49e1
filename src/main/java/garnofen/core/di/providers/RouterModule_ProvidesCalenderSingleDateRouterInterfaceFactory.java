/*
 * Produces a CalendarSingleDateRouterInterface by wrapping a RouterInterface taken from its
 * provider. get() fetches the RouterInterface on each call and passes it to the static
 * providesCalenderSingleDateRouterInterface, which asks RouterModule for the single-date router
 * and runs it through i.f before returning it.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.calendar.CalendarSingleDateRouterInterface;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class RouterModule_ProvidesCalenderSingleDateRouterInterfaceFactory implements d<CalendarSingleDateRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesCalenderSingleDateRouterInterfaceFactory(
      RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public CalendarSingleDateRouterInterface get() {
    // The base RouterInterface is requested from its provider on each call; any sharing of it
    // comes from that provider's own scope.
    return providesCalenderSingleDateRouterInterface(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesCalenderSingleDateRouterInterfaceFactory create(
      RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesCalenderSingleDateRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static CalendarSingleDateRouterInterface providesCalenderSingleDateRouterInterface(
      RouterModule instance, RouterInterface routerInterface) {
    CalendarSingleDateRouterInterface router = instance.providesCalenderSingleDateRouterInterface(routerInterface);
    // Fails if the module returned null
    i.f(router);
    return router;
  }
}
