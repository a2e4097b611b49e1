package garnofen.core.di.providers;

import java.util.GregorianCalendar;

import q8.d;
import q8.i;

/**
 * Takes no input beyond the module. Each get() calls providesDropOffDateTime() again, so only the
 * module decides whether the same calendar comes back.
 */
public final class ScopeModule_ProvidesDropOffDateTimeFactory implements d<GregorianCalendar> {
  private final ScopeModule module;

  public ScopeModule_ProvidesDropOffDateTimeFactory(ScopeModule module) {
    this.module = module;
  }

  public static ScopeModule_ProvidesDropOffDateTimeFactory create(ScopeModule module) {
    return new ScopeModule_ProvidesDropOffDateTimeFactory(module);
  }

  public static GregorianCalendar providesDropOffDateTime(ScopeModule instance) {
    return i.f(instance.providesDropOffDateTime());
  }

  @Override
  public GregorianCalendar get() {
    return providesDropOffDateTime(module);
  }
}
