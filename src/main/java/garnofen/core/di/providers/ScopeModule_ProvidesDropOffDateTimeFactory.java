package garnofen.core.di.providers;

import java.util.GregorianCalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no input beyond the module. Each get() calls providesDropOffDateTime() again, so only the
 * module decides whether the same calendar comes back.
 */
public final class ScopeModule_ProvidesDropOffDateTimeFactory implements Factory<GregorianCalendar> {
  private final ScopeModule module;

  public ScopeModule_ProvidesDropOffDateTimeFactory(ScopeModule module) {
    this.module = module;
  }

  public static ScopeModule_ProvidesDropOffDateTimeFactory create(ScopeModule module) {
    return new ScopeModule_ProvidesDropOffDateTimeFactory(module);
  }

  public static GregorianCalendar providesDropOffDateTime(ScopeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDropOffDateTime());
  }

  @Override
  public GregorianCalendar get() {
    return providesDropOffDateTime(module);
  }
}
