/*
 * Fills the languages and extras fields of an existing GsonHelper, taking a fresh value from each
 * provider on every injectMembers call.
 */
package garnofen.core.data.helpers;

import garnofen.core.data.scope.Extras;
import garnofen.core.utils.Languages;

import j8.a;

import javax.inject.Provider;

public final class GsonHelper_MembersInjector implements a<GsonHelper> {
  private final Provider<Languages> languagesProvider;

  private final Provider<Extras> extrasProvider;

  public GsonHelper_MembersInjector(Provider<Languages> languagesProvider,
      Provider<Extras> extrasProvider) {
    this.languagesProvider = languagesProvider;
    this.extrasProvider = extrasProvider;
  }

  public static a<GsonHelper> create(Provider<Languages> languagesProvider,
      Provider<Extras> extrasProvider) {
    return new GsonHelper_MembersInjector(languagesProvider, extrasProvider);
  }

  @Override
  public void injectMembers(GsonHelper instance) {
    // Languages is assigned before extras. Each static inject method writes its field directly, so
    // it can also set a value obtained elsewhere, without going through a provider.
    injectLanguages(instance, languagesProvider.get());
    injectExtras(instance, extrasProvider.get());
  }

  public static void injectLanguages(GsonHelper instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectExtras(GsonHelper instance, Extras extras) {
    instance.extras = extras;
  }
}
