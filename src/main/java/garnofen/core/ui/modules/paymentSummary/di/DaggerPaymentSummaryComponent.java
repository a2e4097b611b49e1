/*
 * Wires the payment summary screen. The builder collects a PaymentSummaryModule and an
 * AppComponent. initialize() chains the module's context factory into its view factory. inject()
 * then sets a newly built presenter and the view on the fragment. The presenter and interactor are
 * created anew on each injection, taking their values from AppComponent at that moment.
 */
package garnofen.core.ui.modules.paymentSummary.di;

import android.content.Context;

import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment;
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment_MembersInjector;
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter;
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;

import javax.inject.Provider;

import q8.c;
import q8.i;

public final class DaggerPaymentSummaryComponent implements PaymentSummaryComponent {
  private final AppComponent appComponent;

  private final DaggerPaymentSummaryComponent paymentSummaryComponent = this;

  /**
   * Set only in initialize(). It feeds the fragment's view field and is also the third argument of
   * every presenter built here.
   */
  private Provider<PaymentSummaryView> provideViewProvider;

  private Provider<Context> provideContextProvider;

  private DaggerPaymentSummaryComponent(PaymentSummaryModule paymentSummaryModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(paymentSummaryModuleParam, appComponentParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentSummaryModule paymentSummaryModuleParam,
      final AppComponent appComponentParam) {
    // The context provider must be created first, because the view factory on the next line takes
    // it as its context source.
    this.provideContextProvider = c.a(PaymentSummaryModule_ProvideContextFactory.create(paymentSummaryModuleParam));
    this.provideViewProvider = c.a(PaymentSummaryModule_ProvideViewFactory.create(paymentSummaryModuleParam, provideContextProvider));
  }

  @Override
  public void inject(PaymentSummaryFragment paymentSummaryFragment) {
    injectPaymentSummaryFragment(paymentSummaryFragment);
  }

  private PaymentSummaryFragment injectPaymentSummaryFragment(
      PaymentSummaryFragment paymentSummaryFragment) {
    // paymentSummaryPresenter() also calls provideViewProvider.get(), so one injection requests
    // the view twice: once for the presenter and once for the fragment.
    PaymentSummaryFragment_MembersInjector.injectPresenter(paymentSummaryFragment, paymentSummaryPresenter());
    PaymentSummaryFragment_MembersInjector.injectView(paymentSummaryFragment, provideViewProvider.get());
    return paymentSummaryFragment;
  }

  /**
   * Reads four values from appComponent at each call: session data, tagging, engine type and
   * settings. Each value passes through i.e before it reaches the constructor.
   */
  private PaymentSummaryInteractor paymentSummaryInteractor() {
    return new PaymentSummaryInteractor(i.e(appComponent.sessionData()), i.e(appComponent.tagging()), i.e(appComponent.engineType()), i.e(appComponent.ctSettings()));
  }

  /**
   * Builds a new interactor for every presenter, so presenters from separate injections never
   * share one.
   */
  private PaymentSummaryPresenter paymentSummaryPresenter() {
    return new PaymentSummaryPresenter(paymentSummaryInteractor(), i.e(appComponent.languages()), provideViewProvider.get());
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PaymentSummaryModule paymentSummaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called first. The constructor stores appComponent for later interactor
     * and presenter creation and hands the module to the factories in initialize().
     */
    public PaymentSummaryComponent build() {
      i.a(paymentSummaryModule, PaymentSummaryModule.class);
      i.a(appComponent, AppComponent.class);
      return new DaggerPaymentSummaryComponent(paymentSummaryModule, appComponent);
    }

    public Builder paymentSummaryModule(PaymentSummaryModule paymentSummaryModule) {
      this.paymentSummaryModule = i.b(paymentSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = i.b(appComponent);
      return this;
    }
  }
}
