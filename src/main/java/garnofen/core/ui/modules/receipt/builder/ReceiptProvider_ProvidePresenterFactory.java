/*
 * Builds the receipt presenter by calling ReceiptProvider.providePresenter with a view, an
 * interactor and a router taken from three providers. It sits at the top of
 * DaggerReceiptComponent's chain: its view provider depends on the context factory, and its
 * interactor provider depends on six AppComponent values. A single get here can therefore set off
 * all of those lookups before the module is called.
 */
package garnofen.core.ui.modules.receipt.builder;

import garnofen.core.ui.modules.receipt.ReceiptRouterInterface;
import garnofen.core.ui.modules.receipt.interactor.ReceiptInteractor;
import garnofen.core.ui.modules.receipt.presenter.ReceiptPresenterInterface;
import garnofen.core.ui.modules.receipt.view.ReceiptView;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ReceiptProvider_ProvidePresenterFactory
    implements b_2<ReceiptPresenterInterface> {
  private final ReceiptProvider module;

  private final Provider<ReceiptView> viewProvider;

  private final Provider<ReceiptInteractor> interactorProvider;

  private final Provider<ReceiptRouterInterface> routerProvider;

  public ReceiptProvider_ProvidePresenterFactory(
      ReceiptProvider module,
      Provider<ReceiptView> viewProvider,
      Provider<ReceiptInteractor> interactorProvider,
      Provider<ReceiptRouterInterface> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ReceiptPresenterInterface get() {
    // Arguments are fetched left to right, view first, then interactor, then router. A throw from
    // an earlier provider stops the later ones from being asked and skips providePresenter.
    return d_2.a(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ReceiptPresenterInterface> create(
      ReceiptProvider module,
      Provider<ReceiptView> viewProvider,
      Provider<ReceiptInteractor> interactorProvider,
      Provider<ReceiptRouterInterface> routerProvider) {
    return new ReceiptProvider_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, routerProvider);
  }
}
