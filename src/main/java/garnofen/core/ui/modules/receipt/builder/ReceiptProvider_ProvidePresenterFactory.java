package garnofen.core.ui.modules.receipt.builder;

import garnofen.core.ui.modules.receipt.ReceiptRouterInterface;
import garnofen.core.ui.modules.receipt.interactor.ReceiptInteractor;
import garnofen.core.ui.modules.receipt.presenter.ReceiptPresenterInterface;
import garnofen.core.ui.modules.receipt.view.ReceiptView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the receipt presenter from the module plus view, interactor and router providers. Every
 * get() asks all three again and calls providePresenter again.
 */
public final class ReceiptProvider_ProvidePresenterFactory
    implements Factory<ReceiptPresenterInterface> {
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
    // The view is fetched first, then the interactor, then the router. An exception from one stops
    // the rest, and providePresenter is not called.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiptPresenterInterface> create(
      ReceiptProvider module,
      Provider<ReceiptView> viewProvider,
      Provider<ReceiptInteractor> interactorProvider,
      Provider<ReceiptRouterInterface> routerProvider) {
    return new ReceiptProvider_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, routerProvider);
  }
}
