/*
 * Creates Languages objects from a Context provider and a CTSettings provider, reading both on
 * each get call.
 */
package garnofen.core.utils;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Languages_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public Languages_Factory(Provider<Context> contextProvider,
      Provider<CTSettings> ctSettingsProvider) {
    this.contextProvider = contextProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public Languages get() {
    return newInstance(contextProvider.get(), ctSettingsProvider.get());
  }

  public static Languages_Factory create(Provider<Context> contextProvider,
      Provider<CTSettings> ctSettingsProvider) {
    return new Languages_Factory(contextProvider, ctSettingsProvider);
  }

  /**
   * Every new Languages scans R.string by reflection and loads the partner's language map through
   * CTSettings in its constructor, so each call here repeats that work.
   */
  public static Languages newInstance(Context context, CTSettings ctSettings) {
    return new Languages(context, ctSettings);
  }
}
