/*
 * Supplies a CalendarDoubleDateRouterInterface by passing a RouterInterface from the injected
 * provider to the held RouterModule. The instance constructor and create take the same two
 * arguments and give the same result.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory implements d<CalendarDoubleDateRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory create(
      RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesCalendarDoubleDateRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  /**
   * Static, so it can run without a factory instance, for example by code that already holds both
   * the module and a RouterInterface; the module's result goes through i.f before it returns.
   */
  public static CalendarDoubleDateRouterInterface providesCalendarDoubleDateRouterInterface(
      RouterModule instance, RouterInterface routerInterface) {
    return i.f(instance.providesCalendarDoubleDateRouterInterface(routerInterface));
  }

  @Override
  public CalendarDoubleDateRouterInterface get() {
    // The RouterInterface is fetched fresh here each time rather than once in the constructor, so
    // the provider decides whether calls share it.
    return providesCalendarDoubleDateRouterInterface(module, routerInterfaceProvider.get());
  }
}
