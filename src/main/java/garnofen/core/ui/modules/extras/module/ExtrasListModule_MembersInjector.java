/*
 * Sets the presenter-interface and extras fields of an existing ExtrasListModule from two
 * providers held since construction. injectMembers rejects a null module and otherwise assigns
 * both fields, and create is a static shortcut for the constructor.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.data.scope.Extras;

import gd.MembersInjector;

import javax.inject.Provider;

public final class ExtrasListModule_MembersInjector implements MembersInjector<ExtrasListModule> {
  private final Provider<ExtrasListPresenterInterface> extrasPresenterInterfaceProvider;

  private final Provider<Extras> extrasProvider;

  public ExtrasListModule_MembersInjector(
      Provider<ExtrasListPresenterInterface> extrasPresenterInterfaceProvider,
      Provider<Extras> extrasProvider) {
    this.extrasPresenterInterfaceProvider = extrasPresenterInterfaceProvider;
    this.extrasProvider = extrasProvider;
  }

  public static MembersInjector<ExtrasListModule> create(
      Provider<ExtrasListPresenterInterface> extrasPresenterInterfaceProvider,
      Provider<Extras> extrasProvider) {
    return new ExtrasListModule_MembersInjector(extrasPresenterInterfaceProvider, extrasProvider);
  }

  @Override
  public void injectMembers(ExtrasListModule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter interface is assigned before extras. Each injectMembers call queries both
    // providers again, so repeated injection overwrites the earlier values.
    instance.extrasPresenterInterface = extrasPresenterInterfaceProvider.get();
    instance.extras = extrasProvider.get();
  }
}
