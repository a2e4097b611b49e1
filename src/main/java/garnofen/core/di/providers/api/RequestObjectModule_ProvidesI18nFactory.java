/*
 * Produces the I18n part of an abandonment request from the Languages provider via
 * module.providesI18n. The provider is resolved anew on every get.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.I18n;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesI18nFactory implements Factory<I18n> {
  private final RequestObjectModule module;

  private final Provider<Languages> languagesProvider;

  public RequestObjectModule_ProvidesI18nFactory(RequestObjectModule module,
      Provider<Languages> languagesProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public I18n get() {
    return providesI18n(module, languagesProvider.get());
  }

  public static RequestObjectModule_ProvidesI18nFactory create(RequestObjectModule module,
      Provider<Languages> languagesProvider) {
    return new RequestObjectModule_ProvidesI18nFactory(module, languagesProvider);
  }

  /**
   * Static, so a caller holding a Languages instance can skip the provider. A null result from the
   * module throws a NullPointerException through Dagger's checkNotNullFromProvides.
   */
  public static I18n providesI18n(RequestObjectModule module, Languages languages) {
    return Preconditions.checkNotNullFromProvides(
        module.providesI18n(languages));
  }
}
