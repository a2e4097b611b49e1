/*
 * Supplies the payment summary presenter, typed as PaymentSummaryPresenterInterface. A
 * PaymentSummaryModule builds it from an interactor, a Languages value and a PaymentSummaryView.
 * Each get() resolves all three providers in that order and passes them to the static
 * providePresenter, which delegates to the module and runs the result through i.f. The interactor
 * provider may be a PaymentSummaryModule_ProvideInteractorFactory, which chains this factory onto
 * session data, engine type and tagging.
 */
package garnofen.core.ui.modules.paymentSummary.di;

import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenterInterface;
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class PaymentSummaryModule_ProvidePresenterFactory implements d<PaymentSummaryPresenterInterface> {
  private final PaymentSummaryModule module;

  private final Provider<PaymentSummaryInteractor> interactorProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<PaymentSummaryView> viewProvider;

  public PaymentSummaryModule_ProvidePresenterFactory(PaymentSummaryModule module,
      Provider<PaymentSummaryInteractor> interactorProvider, Provider<Languages> languagesProvider,
      Provider<PaymentSummaryView> viewProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.languagesProvider = languagesProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentSummaryPresenterInterface get() {
    // The interactor is resolved first, so its own dependencies are fetched before the languages
    // and view providers are touched.
    return providePresenter(module, interactorProvider.get(), languagesProvider.get(), viewProvider.get());
  }

  public static PaymentSummaryModule_ProvidePresenterFactory create(PaymentSummaryModule module,
      Provider<PaymentSummaryInteractor> interactorProvider, Provider<Languages> languagesProvider,
      Provider<PaymentSummaryView> viewProvider) {
    return new PaymentSummaryModule_ProvidePresenterFactory(module, interactorProvider, languagesProvider, viewProvider);
  }

  /**
   * Callers that already hold the three dependencies can call this static method directly and skip
   * the provider fields. The module still decides which concrete presenter is built.
   */
  public static PaymentSummaryPresenterInterface providePresenter(PaymentSummaryModule instance,
      PaymentSummaryInteractor interactor, Languages languages, PaymentSummaryView view) {
    PaymentSummaryPresenterInterface presenter = instance.providePresenter(interactor, languages, view);
    i.f(presenter);
    return presenter;
  }
}
