/*
 * Sets the languages field of a Utility view from a Provider of Languages given to the constructor
 * or to create. injectMembers throws NullPointerException for a null target and otherwise calls
 * the provider once per injection.
 */
package garnofen.core.ui.views.atomic;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Utility_MembersInjector implements MembersInjector<Utility> {
  private final Provider<Languages> languagesProvider;

  public Utility_MembersInjector(Provider<Languages> languagesProvider) {
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<Utility> create(Provider<Languages> languagesProvider) {
    return new Utility_MembersInjector(languagesProvider);
  }

  @Override
  public void injectMembers(Utility instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.languages = languagesProvider.get();
  }
}
