/*
 * Fills the languages and extras fields of an existing Transport from two injected providers. Each
 * injectMembers call pulls a fresh value from each provider rather than reusing one kept here, and
 * create is only a static shortcut for the constructor.
 */
package garnofen.core.data.scope.transport;

import garnofen.core.data.scope.Extras;
import garnofen.core.utils.Languages;

import gd.MembersInjector;

import javax.inject.Provider;

public final class Transport_MembersInjector implements MembersInjector<Transport> {
  private final Provider<Languages> languagesProvider;

  private final Provider<Extras> extrasProvider;

  public Transport_MembersInjector(
      Provider<Languages> languagesProvider, Provider<Extras> extrasProvider) {
    this.languagesProvider = languagesProvider;
    this.extrasProvider = extrasProvider;
  }

  public static MembersInjector<Transport> create(
      Provider<Languages> languagesProvider, Provider<Extras> extrasProvider) {
    return new Transport_MembersInjector(languagesProvider, extrasProvider);
  }

  @Override
  public void injectMembers(Transport instance) {
    // A null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Languages is set before extras, so if the extras provider throws, the target keeps its new
    // languages but not extras.
    instance.languages = languagesProvider.get();
    instance.extras = extrasProvider.get();
  }
}
