/*
 * Turns a drop-off GregorianCalendar from the injected provider into a String by calling
 * ScopeProvider.providesDropOffDateTimeUTC with it. The calendar is fetched again on every get, so
 * the String reflects whatever that provider supplies at that moment.
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

import java.util.GregorianCalendar;

import javax.inject.Provider;

public final class ScopeProvider_ProvidesDropOffDateTimeUTCFactory implements Factory<String> {
  private final ScopeProvider module;

  /**
   * Any Provider<GregorianCalendar> passed to the constructor or create is accepted here.
   */
  private final Provider<GregorianCalendar> dropOffDateTimeProvider;

  public ScopeProvider_ProvidesDropOffDateTimeUTCFactory(ScopeProvider module, Provider<GregorianCalendar> dropOffDateTimeProvider) {
    this.module = module;
    this.dropOffDateTimeProvider = dropOffDateTimeProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.providesDropOffDateTimeUTC(dropOffDateTimeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ScopeProvider module, Provider<GregorianCalendar> dropOffDateTimeProvider) {
    return new ScopeProvider_ProvidesDropOffDateTimeUTCFactory(module, dropOffDateTimeProvider);
  }
}
