/*
 * Produces a PaymentSummaryPresenterInterface from a GarnofenActivity and a
 * PaymentSummaryInteractor, each drawn from its own Provider and passed to
 * PresenterProvider.providePaymentSummaryPresenterInterface. Only the module and the two providers
 * are stored; each get() repeats the lookups and the build.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvidePaymentSummaryPresenterInterfaceFactory implements Factory<PaymentSummaryPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  /**
   * Typed as PaymentSummaryInteractor, not an ...Interface type as in the sibling factories, so
   * any binding supplied here must match that exact type.
   */
  private final Provider<PaymentSummaryInteractor> interactorProvider;

  public PresenterProvider_ProvidePaymentSummaryPresenterInterfaceFactory(
      PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<PaymentSummaryInteractor> interactorProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentSummaryPresenterInterface get() {
    // Arguments are evaluated left to right, so the activity is fetched first, then the
    // interactor, then the module runs. Its result goes through Preconditions.checkNotNull with
    // the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.providePaymentSummaryPresenterInterface(garnofenActivityProvider.get(), interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentSummaryPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<PaymentSummaryInteractor> interactorProvider) {
    return new PresenterProvider_ProvidePaymentSummaryPresenterInterfaceFactory(module, garnofenActivityProvider, interactorProvider);
  }
}
