/*
 * Builds a CreditCardPresenter through PaymentModule from four dependencies. create stores the
 * module and providers. Each get resolves the environment string, Languages, PaymentUrl and
 * Security, then hands them to the static provideCreditCardPresenter, which delegates to the
 * module and rejects a null result.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.data.session.Security;
import garnofen.core.network.PaymentUrl;
import garnofen.core.utils.Languages;

import com.garnofen.pay.CreditCardPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvideCreditCardPresenterFactory implements Factory<CreditCardPresenter> {
  private final PaymentModule module;

  private final Provider<String> environmentProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<PaymentUrl> paymentUrlProvider;

  private final Provider<Security> securityProvider;

  public PaymentModule_ProvideCreditCardPresenterFactory(PaymentModule module,
      Provider<String> environmentProvider, Provider<Languages> languagesProvider,
      Provider<PaymentUrl> paymentUrlProvider, Provider<Security> securityProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.languagesProvider = languagesProvider;
    this.paymentUrlProvider = paymentUrlProvider;
    this.securityProvider = securityProvider;
  }

  /**
   * Each call resolves all four providers afresh in this fixed order and returns whatever the
   * module builds. In DaggerPaymentComponent this factory is wrapped in DoubleCheck, so the module
   * is asked once per component.
   */
  @Override
  public CreditCardPresenter get() {
    return provideCreditCardPresenter(module, environmentProvider.get(), languagesProvider.get(), paymentUrlProvider.get(), securityProvider.get());
  }

  public static PaymentModule_ProvideCreditCardPresenterFactory create(PaymentModule module,
      Provider<String> environmentProvider, Provider<Languages> languagesProvider,
      Provider<PaymentUrl> paymentUrlProvider, Provider<Security> securityProvider) {
    return new PaymentModule_ProvideCreditCardPresenterFactory(module, environmentProvider, languagesProvider, paymentUrlProvider, securityProvider);
  }

  /**
   * Static, so the same null check applies whether the values come from get or are passed in
   * directly. A null from the module makes this throw rather than return.
   */
  public static CreditCardPresenter provideCreditCardPresenter(PaymentModule instance,
      String environment, Languages languages, PaymentUrl paymentUrl, Security security) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardPresenter(environment, languages, paymentUrl, security));
  }
}
