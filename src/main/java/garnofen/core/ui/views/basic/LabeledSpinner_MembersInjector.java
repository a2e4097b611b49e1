/*
 * Supplies a LabeledSpinner's languages field from the Provider given at construction or through
 * create. Each injectMembers call rejects a null spinner with NullPointerException and otherwise
 * asks the provider for a new value.
 */
package garnofen.core.ui.views.basic;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabeledSpinner_MembersInjector implements MembersInjector<LabeledSpinner> {
  private final Provider<Languages> languagesProvider;

  public LabeledSpinner_MembersInjector(Provider<Languages> languagesProvider) {
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<LabeledSpinner> create(
      Provider<Languages> languagesProvider) {
    return new LabeledSpinner_MembersInjector(languagesProvider);
  }

  @Override
  public void injectMembers(LabeledSpinner instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.languages = languagesProvider.get();
  }
}
