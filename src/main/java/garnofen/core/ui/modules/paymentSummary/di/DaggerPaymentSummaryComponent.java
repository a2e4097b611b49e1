package garnofen.core.ui.modules.paymentSummary.di;

import android.content.Context;

import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment;
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment_MembersInjector;
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter;
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Per-screen graph that takes its shared dependencies from AppComponent and its context and view
 * from PaymentSummaryModule.
 */
public final class DaggerPaymentSummaryComponent implements PaymentSummaryComponent {
  private final AppComponent appComponent;

  private final DaggerPaymentSummaryComponent paymentSummaryComponent = this;

  private Provider<PaymentSummaryView> provideViewProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Private, so instances come only from Builder.build().
   */
  private DaggerPaymentSummaryComponent(PaymentSummaryModule paymentSummaryModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(paymentSummaryModuleParam, appComponentParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentSummaryModule paymentSummaryModuleParam,
      final AppComponent appComponentParam) {
    // The context provider must be assigned first. The view factory on the next line receives it,
    // and if the order were swapped it would hold null.
    this.provideContextProvider = DoubleCheck.provider(PaymentSummaryModule_ProvideContextFactory.create(paymentSummaryModuleParam));
    this.provideViewProvider = DoubleCheck.provider(PaymentSummaryModule_ProvideViewFactory.create(paymentSummaryModuleParam, provideContextProvider));
  }

  @Override
  public void inject(PaymentSummaryFragment paymentSummaryFragment) {
    injectPaymentSummaryFragment(paymentSummaryFragment);
  }

  private PaymentSummaryFragment injectPaymentSummaryFragment(
      PaymentSummaryFragment paymentSummaryFragment) {
    // paymentSummaryPresenter() calls provideViewProvider.get() itself, so the presenter and the
    // fragment both take their view from the same provider.
    PaymentSummaryFragment_MembersInjector.injectPresenter(paymentSummaryFragment, paymentSummaryPresenter());
    PaymentSummaryFragment_MembersInjector.injectView(paymentSummaryFragment, provideViewProvider.get());
    return paymentSummaryFragment;
  }

  /**
   * A new interactor, and with it a new presenter, is built on every inject call. Neither is kept
   * by this component.
   */
  private PaymentSummaryInteractor paymentSummaryInteractor() {
    return new PaymentSummaryInteractor(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.tagging()), Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()));
  }

  private PaymentSummaryPresenter paymentSummaryPresenter() {
    return new PaymentSummaryPresenter(paymentSummaryInteractor(), Preconditions.checkNotNullFromComponent(appComponent.languages()), provideViewProvider.get());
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
     * The constructor needs both the module and the app component, so both setters must be called
     * before build().
     */
    public PaymentSummaryComponent build() {
      Preconditions.checkBuilderRequirement(paymentSummaryModule, PaymentSummaryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentSummaryComponent(paymentSummaryModule, appComponent);
    }

    public Builder paymentSummaryModule(PaymentSummaryModule paymentSummaryModule) {
      this.paymentSummaryModule = Preconditions.checkNotNull(paymentSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
