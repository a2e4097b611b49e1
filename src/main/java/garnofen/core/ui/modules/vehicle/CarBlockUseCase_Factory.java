/*
 * Builds CarBlockUseCase instances by holding one Provider per constructor argument and resolving
 * all four each time get runs. create wraps existing providers in a new factory. newInstance takes
 * ready values and calls the constructor directly, and get hands its resolved values to it.
 */
package garnofen.core.ui.modules.vehicle;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CarBlockUseCase_Factory implements Factory<CarBlockUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private final Provider<Languages> languagesProvider;

  public CarBlockUseCase_Factory(Provider<SessionData> sessionDataProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider,
      Provider<Languages> languagesProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
    this.languagesProvider = languagesProvider;
  }

  /**
   * Each call asks every provider for a fresh value, so whether two use cases share a SessionData
   * or Languages depends on those providers, not on this factory. The argument order matches the
   * constructor's parameter order.
   */
  @Override
  public CarBlockUseCase get() {
    return newInstance(sessionDataProvider.get(), ctSettingsProvider.get(), classTypeCategoryResolverProvider.get(), languagesProvider.get());
  }

  public static CarBlockUseCase_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider,
      Provider<Languages> languagesProvider) {
    return new CarBlockUseCase_Factory(sessionDataProvider, ctSettingsProvider, classTypeCategoryResolverProvider, languagesProvider);
  }

  /**
   * Being static, this lets a caller that already holds concrete values build the use case without
   * wrapping them in providers.
   */
  public static CarBlockUseCase newInstance(SessionData sessionData, CTSettings ctSettings,
      ClassTypeCategoryResolver classTypeCategoryResolver, Languages languages) {
    return new CarBlockUseCase(sessionData, ctSettings, classTypeCategoryResolver, languages);
  }
}
