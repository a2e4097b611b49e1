package garnofen.core.di.providers;

import java.util.GregorianCalendar;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * The UTC string comes from whatever calendar dropOffDateTimeProvider returns at the moment of
 * get(). Changing that provider's binding changes this string, and nothing here caches it.
 */
public final class ScopeModule_ProvidesDropOffDateTimeUTCFactory implements d<String> {
  private final ScopeModule module;

  private final Provider<GregorianCalendar> dropOffDateTimeProvider;

  public ScopeModule_ProvidesDropOffDateTimeUTCFactory(ScopeModule module,
      Provider<GregorianCalendar> dropOffDateTimeProvider) {
    this.module = module;
    this.dropOffDateTimeProvider = dropOffDateTimeProvider;
  }

  public static ScopeModule_ProvidesDropOffDateTimeUTCFactory create(ScopeModule module,
      Provider<GregorianCalendar> dropOffDateTimeProvider) {
    return new ScopeModule_ProvidesDropOffDateTimeUTCFactory(module, dropOffDateTimeProvider);
  }

  /**
   * For a caller that already holds the calendar: the string is taken from that calendar, not from
   * the provider.
   */
  public static String providesDropOffDateTimeUTC(ScopeModule instance, GregorianCalendar dropOffDateTime) {
    return i.f(instance.providesDropOffDateTimeUTC(dropOffDateTime));
  }

  @Override
  public String get() {
    return providesDropOffDateTimeUTC(module, dropOffDateTimeProvider.get());
  }
}
