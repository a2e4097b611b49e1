/*
 * Writes the languages field of an InsuranceBasicCover view from a Provider of Languages kept
 * since construction or create. injectMembers throws NullPointerException on a null target and
 * otherwise assigns one freshly provided value per call.
 */
package garnofen.core.ui.views.insurance;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceBasicCover_MembersInjector implements MembersInjector<InsuranceBasicCover> {
  private final Provider<Languages> languagesProvider;

  public InsuranceBasicCover_MembersInjector(Provider<Languages> languagesProvider) {
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<InsuranceBasicCover> create(
      Provider<Languages> languagesProvider) {
    return new InsuranceBasicCover_MembersInjector(languagesProvider);
  }

  @Override
  public void injectMembers(InsuranceBasicCover instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.languages = languagesProvider.get();
  }
}
