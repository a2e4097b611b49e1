/*
 * Sets the extras, languages and tagging fields of an already built ExtrasExpandableListAdapter
 * from three providers given at construction. injectMembers needs a non-null adapter and assigns
 * the fields in that order, each from a fresh get call on its provider. create is a static
 * shortcut for the constructor.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.data.scope.Extras;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import gd.MembersInjector;

import javax.inject.Provider;

public final class ExtrasExpandableListAdapter_MembersInjector
    implements MembersInjector<ExtrasExpandableListAdapter> {
  private final Provider<Extras> extrasProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Tagging> taggingProvider;

  public ExtrasExpandableListAdapter_MembersInjector(
      Provider<Extras> extrasProvider,
      Provider<Languages> languagesProvider,
      Provider<Tagging> taggingProvider) {
    this.extrasProvider = extrasProvider;
    this.languagesProvider = languagesProvider;
    this.taggingProvider = taggingProvider;
  }

  public static MembersInjector<ExtrasExpandableListAdapter> create(
      Provider<Extras> extrasProvider,
      Provider<Languages> languagesProvider,
      Provider<Tagging> taggingProvider) {
    return new ExtrasExpandableListAdapter_MembersInjector(
        extrasProvider, languagesProvider, taggingProvider);
  }

  @Override
  public void injectMembers(ExtrasExpandableListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one by one with no rollback, so if a later provider throws, the adapter
    // keeps the values already assigned.
    instance.extras = extrasProvider.get();
    instance.languages = languagesProvider.get();
    instance.tagging = taggingProvider.get();
  }
}
