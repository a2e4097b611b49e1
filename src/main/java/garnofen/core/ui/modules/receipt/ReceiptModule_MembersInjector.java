/*
 * Fills a ReceiptModule's presenter and view fields from two Providers. DaggerReceiptComponent
 * builds this injector from its presenter and view providers, and its inject method hands each
 * module here. Each injectMembers call fetches the presenter first, then the view.
 */
package garnofen.core.ui.modules.receipt;

import garnofen.core.ui.modules.receipt.presenter.ReceiptPresenterInterface;
import garnofen.core.ui.modules.receipt.view.ReceiptView;

import gd.a_2;

import javax.inject.Provider;

public final class ReceiptModule_MembersInjector
    implements a_2<ReceiptModule> {
  private final Provider<ReceiptPresenterInterface> presenterProvider;

  private final Provider<ReceiptView> viewProvider;

  public ReceiptModule_MembersInjector(
      Provider<ReceiptPresenterInterface> presenterProvider,
      Provider<ReceiptView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static a_2<ReceiptModule> create(
      Provider<ReceiptPresenterInterface> presenterProvider,
      Provider<ReceiptView> viewProvider) {
    return new ReceiptModule_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ReceiptModule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // viewProvider is the same provider object that DaggerReceiptComponent also passes to the
    // presenter factory.
    instance.view = viewProvider.get();
  }
}
