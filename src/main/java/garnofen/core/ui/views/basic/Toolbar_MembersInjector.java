/*
 * Writes the languages field of a Toolbar from a stored Provider of Languages. create simply calls
 * the constructor, and injectMembers throws NullPointerException on a null toolbar before calling
 * the provider.
 */
package garnofen.core.ui.views.basic;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Toolbar_MembersInjector implements MembersInjector<Toolbar> {
  private final Provider<Languages> languagesProvider;

  public Toolbar_MembersInjector(Provider<Languages> languagesProvider) {
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<Toolbar> create(Provider<Languages> languagesProvider) {
    return new Toolbar_MembersInjector(languagesProvider);
  }

  @Override
  public void injectMembers(Toolbar instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.languages = languagesProvider.get();
  }
}
