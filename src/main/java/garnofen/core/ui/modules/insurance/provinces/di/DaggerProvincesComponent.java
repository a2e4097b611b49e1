/*
 * Builds the object graph that fills a ProvincesFragment. Builder collects a ProvincesModule and
 * an AppComponent, and the constructor wires the providers once in initialize. Each inject() call
 * then fills the fragment's view, a ViewModelProvider.Factory backed by a one-entry map for
 * ProvincesViewModel, and an InpathPayloadUseCase. Context and ProvincesView are memoized per
 * component instance, while the use cases, payment request and view model factory built in the
 * private helpers are new on each injection.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment;
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesLocalisationUseCase;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesLocalisationUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel;
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerProvincesComponent implements ProvincesComponent {
  private final DaggerProvincesComponent provincesComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<ProvincesView> provideSelectorViewProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<ProvincesLocalisationUseCase> provincesLocalisationUseCaseProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<ProvincesUseCase> provincesUseCaseProvider;

  private Provider<ProvincesViewModel> provincesViewModelProvider;

  /**
   * Kept so the helper methods can read app-level values such as session data, engine and ids on
   * each injection, not just once when the component is created.
   */
  private final AppComponent appComponent;

  private DaggerProvincesComponent(ProvincesModule provincesModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize runs after appComponent is assigned, so anything built during wiring could
    // already use the field.
    initialize(provincesModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProvincesModule provincesModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes the result, so every injection through this component gets the same
    // Context, and the view built from it is also created only once.
    this.provideContextProvider = DoubleCheck.provider(ProvincesModule_ProvideContextFactory.create(provincesModuleParam));
    // Must come after provideContextProvider is assigned, because create captures the field's
    // value at this moment; if the order were reversed, it would capture null and get() would
    // fail.
    this.provideSelectorViewProvider = DoubleCheck.provider(ProvincesModule_ProvideSelectorViewFactory.create(provincesModuleParam, provideContextProvider));
    // Unlike the Context provider, this is not memoized; every get() asks appComponent for session
    // data again and throws NullPointerException if it returns null.
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.provincesLocalisationUseCaseProvider = ProvincesLocalisationUseCase_Factory.create(provideContextProvider);
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    this.provincesUseCaseProvider = ProvincesUseCase_Factory.create(sessionDataProvider, provincesLocalisationUseCaseProvider, selectInsuranceUseCaseProvider);
    this.provincesViewModelProvider = ProvincesViewModel_Factory.create(provincesUseCaseProvider);
  }

  /**
   * The view comes from the memoized provider, while the view model factory and payload use case
   * are built fresh for this call, so two injected fragments share one ProvincesView but not the
   * other two objects.
   */
  private ProvincesFragment injectProvincesFragment(ProvincesFragment instance) {
    ProvincesFragment_MembersInjector.injectView(instance, provideSelectorViewProvider.get());
    ProvincesFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    ProvincesFragment_MembersInjector.injectInpathPayloadUseCase(instance, inpathPayloadUseCase());
    return instance;
  }

  private InpathPayloadUseCase inpathPayloadUseCase() {
    // Every value read from appComponent is null-checked and throws NullPointerException if
    // absent; the payment request is built in a separate helper, also fresh on each call.
    return new InpathPayloadUseCase(Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.sessionData()), paymentRequest());
  }

  private PaymentRequest paymentRequest() {
    // orderId is the only argument passed without checkNotNullFromComponent, so a null order id
    // reaches PaymentRequest unchanged, while a null in any other argument throws here.
    return new PaymentRequest(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.clientId()), Preconditions.checkNotNullFromComponent(appComponent.target()), appComponent.orderId(), Preconditions.checkNotNullFromComponent(appComponent.engine()), Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.accountId()), Preconditions.checkNotNullFromComponent(appComponent.visitorId()), Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()), loyaltyRequestBuilder());
  }

  private LoyaltyRequestBuilder loyaltyRequestBuilder() {
    return new LoyaltyRequestBuilder(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  /**
   * A new DaggerViewModelFactory is created on each injection, but it wraps the shared
   * provincesViewModelProvider.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast is needed because Provider<ProvincesViewModel> is not a subtype of
    // Provider<ViewModel> in Java generics. singletonMap gives an immutable map with exactly one
    // key, ProvincesViewModel.class.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProvincesViewModel.class, ((Provider) provincesViewModelProvider));
  }

  @Override
  public void inject(ProvincesFragment provincesFragment) {
    injectProvincesFragment(provincesFragment);
  }

  public static final class Builder {
    private ProvincesModule provincesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was never called, so a component can never be
     * built without its module and app component.
     */
    public ProvincesComponent build() {
      Preconditions.checkBuilderRequirement(provincesModule, ProvincesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProvincesComponent(provincesModule, appComponent);
    }

    public Builder provincesModule(ProvincesModule provincesModule) {
      // Rejects null at once with NullPointerException, so build() only ever finds a missing
      // value, never a null one.
      this.provincesModule = Preconditions.checkNotNull(provincesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent.sessionData() accessor into a Provider so the factories in initialize
   * can take it like any other dependency.
   */
  private static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }
}
