/*
 * Fills the receiptDetailsPresenter field of an existing ReceiptDetailsModule from a Provider
 * passed in at construction. create is a static factory that only forwards to the constructor.
 * injectMembers must run on a non-null module before that module reads the presenter field.
 */
package garnofen.core.ui.modules.receiptDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptDetailsModule_MembersInjector implements MembersInjector<ReceiptDetailsModule> {
  private final Provider<ReceiptDetailsPresenterInterface> receiptDetailsPresenterProvider;

  public ReceiptDetailsModule_MembersInjector(
      Provider<ReceiptDetailsPresenterInterface> receiptDetailsPresenterProvider) {
    this.receiptDetailsPresenterProvider = receiptDetailsPresenterProvider;
  }

  public static MembersInjector<ReceiptDetailsModule> create(
      Provider<ReceiptDetailsPresenterInterface> receiptDetailsPresenterProvider) {
    return new ReceiptDetailsModule_MembersInjector(receiptDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptDetailsModule instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.receiptDetailsPresenter = receiptDetailsPresenterProvider.get();
  }
}
