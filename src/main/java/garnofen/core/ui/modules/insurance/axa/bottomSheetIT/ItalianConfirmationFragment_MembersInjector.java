/*
 * Fills the presenter field of an ItalianConfirmationFragment that already exists. injectMembers
 * gets a presenter from presenterProvider and hands it to the static injectPresenter, which writes
 * it straight into the fragment's presenter field.
 */
package garnofen.core.ui.modules.insurance.axa.bottomSheetIT;

import javax.inject.Provider;

import p8.MembersInjector;

public final class ItalianConfirmationFragment_MembersInjector implements MembersInjector<ItalianConfirmationFragment> {
  private final Provider<ItalianConfirmationPresenter> presenterProvider;

  public ItalianConfirmationFragment_MembersInjector(
      Provider<ItalianConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItalianConfirmationFragment> create(
      Provider<ItalianConfirmationPresenter> presenterProvider) {
    return new ItalianConfirmationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItalianConfirmationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible from this package. A repeated call
   * replaces any earlier presenter.
   */
  public static void injectPresenter(ItalianConfirmationFragment instance,
      ItalianConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
