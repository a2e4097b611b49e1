/*
 * Sets the Languages field of a ResultsErrorDialog from a stored Provider. injectMembers checks
 * for null and then delegates to the static injectLanguages, which can also be called directly
 * with any provider.
 */
package garnofen.core.ui.modules.search.presenter;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultsErrorDialog_MembersInjector
    implements MembersInjector<ResultsErrorDialog> {
  private final Provider<Languages> languagesProvider;

  public ResultsErrorDialog_MembersInjector(Provider<Languages> languagesProvider) {
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<ResultsErrorDialog> create(Provider<Languages> languagesProvider) {
    return new ResultsErrorDialog_MembersInjector(languagesProvider);
  }

  @Override
  public void injectMembers(ResultsErrorDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectLanguages(instance, languagesProvider);
  }

  /**
   * Has no null check of its own. With a null instance, Java still evaluates
   * languagesProvider.get() first and then throws a NullPointerException on the field write.
   */
  public static void injectLanguages(
      ResultsErrorDialog instance, Provider<Languages> languagesProvider) {
    instance.languages = languagesProvider.get();
  }
}
