/*
 * Supplies a LabeledTextView's languages field from the Provider given at construction or through
 * create. Each injectMembers call rejects a null view with NullPointerException and otherwise asks
 * the provider for a new value.
 */
package garnofen.core.ui.views.basic;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabeledTextView_MembersInjector implements MembersInjector<LabeledTextView> {
  private final Provider<Languages> languagesProvider;

  public LabeledTextView_MembersInjector(Provider<Languages> languagesProvider) {
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<LabeledTextView> create(
      Provider<Languages> languagesProvider) {
    return new LabeledTextView_MembersInjector(languagesProvider);
  }

  @Override
  public void injectMembers(LabeledTextView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.languages = languagesProvider.get();
  }
}
