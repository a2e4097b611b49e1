/*
 * Produces a CalendarPresenterInterface by taking a GarnofenActivity and a
 * CalendarDoubleDateRouterInterface from their providers and passing both to
 * PresenterModule.provideCalendarPresenterInterface. create() builds an instance that holds the
 * module and both providers. get() asks each provider for a value on every call and routes the
 * values through the static method. That static method delegates to the module and runs the result
 * through i.f before returning it.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class PresenterModule_ProvideCalendarPresenterInterfaceFactory implements d<CalendarPresenterInterface> {
  private final PresenterModule module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  private final Provider<CalendarDoubleDateRouterInterface> routerProvider;

  public PresenterModule_ProvideCalendarPresenterInterfaceFactory(
      PresenterModule module,
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<CalendarDoubleDateRouterInterface> routerProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CalendarPresenterInterface get() {
    // Nothing is cached, so each get() consults both providers again. The activity is fetched
    // before the router, matching the parameter order of the module method.
    return provideCalendarPresenterInterface(module, garnofenActivityProvider.get(), routerProvider.get());
  }

  public static PresenterModule_ProvideCalendarPresenterInterfaceFactory create(
      PresenterModule module,
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<CalendarDoubleDateRouterInterface> routerProvider) {
    return new PresenterModule_ProvideCalendarPresenterInterfaceFactory(module, garnofenActivityProvider, routerProvider);
  }

  public static CalendarPresenterInterface provideCalendarPresenterInterface(PresenterModule instance,
      GarnofenActivity garnofenActivity, CalendarDoubleDateRouterInterface router) {
    CalendarPresenterInterface presenter = instance.provideCalendarPresenterInterface(garnofenActivity, router);
    // Fails if the module returned null
    i.f(presenter);
    return presenter;
  }
}
