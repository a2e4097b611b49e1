/*
 * Supplies ClassTypeCategoryResolver instances built from CTSettings and SessionData. get() reads
 * both providers on each call and passes the values to newInstance, which calls the constructor.
 * Nothing here caches the resolver, so each get() returns a new object.
 */
package garnofen.core.ui.modules.classType;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClassTypeCategoryResolver_Factory implements Factory<ClassTypeCategoryResolver> {
  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ClassTypeCategoryResolver_Factory(Provider<CTSettings> ctSettingsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.ctSettingsProvider = ctSettingsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ClassTypeCategoryResolver get() {
    // The providers are read in constructor order: settings first, then session data. A provider
    // that throws stops construction before the resolver exists.
    return newInstance(ctSettingsProvider.get(), sessionDataProvider.get());
  }

  public static ClassTypeCategoryResolver_Factory create(
      Provider<CTSettings> ctSettingsProvider, Provider<SessionData> sessionDataProvider) {
    return new ClassTypeCategoryResolver_Factory(ctSettingsProvider, sessionDataProvider);
  }

  public static ClassTypeCategoryResolver newInstance(CTSettings ctSettings,
      SessionData sessionData) {
    return new ClassTypeCategoryResolver(ctSettings, sessionData);
  }
}
