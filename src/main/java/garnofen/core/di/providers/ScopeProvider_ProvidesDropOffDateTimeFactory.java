/*
 * Supplies the drop-off date and time as a GregorianCalendar taken from
 * ScopeProvider.providesDropOffDateTime on each get.
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

import java.util.GregorianCalendar;

public final class ScopeProvider_ProvidesDropOffDateTimeFactory implements Factory<GregorianCalendar> {
  private final ScopeProvider module;

  public ScopeProvider_ProvidesDropOffDateTimeFactory(ScopeProvider module) {
    this.module = module;
  }

  @Override
  public GregorianCalendar get() {
    return Preconditions.checkNotNull(module.providesDropOffDateTime(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GregorianCalendar> create(ScopeProvider module) {
    return new ScopeProvider_ProvidesDropOffDateTimeFactory(module);
  }
}
