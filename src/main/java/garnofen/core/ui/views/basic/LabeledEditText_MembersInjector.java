/*
 * Fills the languages field of a LabeledEditText from a Provider given to the constructor or to
 * create. injectMembers throws NullPointerException for a null target.
 */
package garnofen.core.ui.views.basic;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabeledEditText_MembersInjector implements MembersInjector<LabeledEditText> {
  private final Provider<Languages> languagesProvider;

  public LabeledEditText_MembersInjector(Provider<Languages> languagesProvider) {
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<LabeledEditText> create(
      Provider<Languages> languagesProvider) {
    return new LabeledEditText_MembersInjector(languagesProvider);
  }

  @Override
  public void injectMembers(LabeledEditText instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.languages = languagesProvider.get();
  }

  /**
   * Static path that sets only languages without an injector instance. It has no explicit null
   * check, so a null instance fails on the assignment itself.
   */
  public static void injectLanguages(
      LabeledEditText instance, Provider<Languages> languagesProvider) {
    instance.languages = languagesProvider.get();
  }
}
