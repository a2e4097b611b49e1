/*
 * Creates CTSettings objects from seven providers covering the client and implementation ids, the
 * locale, shared preferences, a Gson instance, the embedded config file and a time source. get
 * reads every provider in constructor order and passes the values to newInstance, so each call
 * returns a new CTSettings. create wraps the same providers in a new factory, and newInstance
 * accepts plain values.
 */
package garnofen.core.utils;

import android.content.SharedPreferences;

import garnofen.core.ui.modules.config.ConfigFileEmbedded;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import com.google.gson.Gson;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CTSettings_Factory implements Factory {
  /**
   * This field and the next are both Provider<String>, so the compiler cannot catch them being
   * swapped; position alone decides which value becomes the client id and which becomes the
   * implementation id.
   */
  private final Provider<String> currentClientIdProvider;

  private final Provider<String> currentImplementationIDProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigFileEmbedded> configFileEmbeddedProvider;

  /**
   * Yields a CTCurrentTimeMillisProvider object, which is passed on as is rather than as a time
   * value.
   */
  private final Provider<CTCurrentTimeMillisProvider> timeMillisProvider;

  public CTSettings_Factory(Provider<String> currentClientIdProvider,
      Provider<String> currentImplementationIDProvider, Provider<Locale> localeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<ConfigFileEmbedded> configFileEmbeddedProvider,
      Provider<CTCurrentTimeMillisProvider> timeMillisProvider) {
    this.currentClientIdProvider = currentClientIdProvider;
    this.currentImplementationIDProvider = currentImplementationIDProvider;
    this.localeProvider = localeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.configFileEmbeddedProvider = configFileEmbeddedProvider;
    this.timeMillisProvider = timeMillisProvider;
  }

  @Override
  public CTSettings get() {
    // Each call asks all seven providers again, so this factory caches nothing.
    return newInstance(currentClientIdProvider.get(), currentImplementationIDProvider.get(), localeProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), configFileEmbeddedProvider.get(), timeMillisProvider.get());
  }

  public static CTSettings_Factory create(Provider<String> currentClientIdProvider,
      Provider<String> currentImplementationIDProvider, Provider<Locale> localeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<ConfigFileEmbedded> configFileEmbeddedProvider,
      Provider<CTCurrentTimeMillisProvider> timeMillisProvider) {
    return new CTSettings_Factory(currentClientIdProvider, currentImplementationIDProvider, localeProvider, sharedPreferencesProvider, gsonProvider, configFileEmbeddedProvider, timeMillisProvider);
  }

  /**
   * Plain-value entry point; the same String order applies here.
   */
  public static CTSettings newInstance(String currentClientId, String currentImplementationID,
      Locale locale, SharedPreferences sharedPreferences, Gson gson,
      ConfigFileEmbedded configFileEmbedded, CTCurrentTimeMillisProvider timeMillisProvider) {
    return new CTSettings(currentClientId, currentImplementationID, locale, sharedPreferences, gson, configFileEmbedded, timeMillisProvider);
  }
}
