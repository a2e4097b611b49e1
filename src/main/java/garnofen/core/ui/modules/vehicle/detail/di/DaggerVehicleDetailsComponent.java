/*
 * Wires a VehicleFragment's dependencies from an AppComponent. Each private method builds a new
 * object on every call and reads shared values such as SessionData from appComponent,
 * null-checking almost all of them. So a single inject creates fresh use cases, covers and
 * resolvers rather than reusing any. Insurance covers and use cases feed VehicleInteractor and
 * CarBlockUseCase, both feed VehiclePresenter, and injectVehicleFragment writes the presenter plus
 * four app-level values into the fragment. Builder must receive an AppComponent before build can
 * succeed.
 */
package garnofen.core.ui.modules.vehicle.detail.di;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover;
import garnofen.core.ui.modules.insurance.options.provider.NoCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment_MembersInjector;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase;
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import java.util.Map;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

public final class DaggerVehicleDetailsComponent implements VehicleDetailsComponent {
  private final DaggerVehicleDetailsComponent vehicleDetailsComponent = this;

  /**
   * This is the only source of app-wide objects; every factory method reads from it, and it is
   * fixed once the component is constructed.
   */
  private final AppComponent appComponent;

  private DaggerVehicleDetailsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fragment is filled in place; the instance returned by injectVehicleFragment is not needed
   * here.
   */
  @Override
  public void inject(VehicleFragment fragment) {
    injectVehicleFragment(fragment);
  }

  /**
   * Each cover gets its own new DepositUseCase, so ZeroExcessBundle, LimitedCover, NoCover and
   * PremiumCover never share one.
   */
  private ZeroExcessBundle zeroExcessBundle() {
    return new ZeroExcessBundle(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.languages()), new DepositUseCase());
  }

  private LimitedCover limitedCover() {
    return new LimitedCover(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), new DepositUseCase());
  }

  private NoCover noCover() {
    return new NoCover(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), new DepositUseCase());
  }

  private PremiumTypeResolver premiumTypeResolver() {
    return new PremiumTypeResolver(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  /**
   * A separate PremiumTypeResolver is built for every PremiumCover, reading the same SessionData.
   */
  private PremiumCover premiumCover() {
    return new PremiumCover(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), premiumTypeResolver(), new DepositUseCase(), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()));
  }

  private LoyaltyRequestBuilder loyaltyRequestBuilder() {
    return new LoyaltyRequestBuilder(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  /**
   * Every argument except orderId goes through checkNotNullFromComponent, which throws
   * NullPointerException if the AppComponent method returned null. orderId is passed unchecked, so
   * the request can receive a null order id. A new LoyaltyRequestBuilder is built for each
   * request.
   */
  private PaymentRequest paymentRequest() {
    return new PaymentRequest(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.clientId()), Preconditions.checkNotNullFromComponent(appComponent.target()), appComponent.orderId(), Preconditions.checkNotNullFromComponent(appComponent.engine()), Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.accountId()), Preconditions.checkNotNullFromComponent(appComponent.visitorId()), Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()), loyaltyRequestBuilder());
  }

  private InpathPayloadUseCase inpathPayloadUseCase() {
    return new InpathPayloadUseCase(Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.sessionData()), paymentRequest());
  }

  private NoLimitedCoverUseCase noLimitedCoverUseCase() {
    return new NoLimitedCoverUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  /**
   * Covers are keyed by integer code: 0 is LimitedCover, 1 PremiumCover, 2 ZeroExcessBundle and 7
   * NoCover. The capacity of 4 matches those four entries. A lookup with any other key, such as 3,
   * finds no entry and returns null.
   */
  private Map<Integer, InsuranceProvider> mapOfIntegerAndInsuranceProvider() {
    return MapBuilder.<Integer, InsuranceProvider>newMapBuilder(4)
        .put(0, limitedCover())
        .put(1, premiumCover())
        .put(2, zeroExcessBundle())
        .put(7, noCover())
        .build();
  }

  private CancellationPolicyUseCase cancellationPolicyUseCase() {
    return new CancellationPolicyUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private VehicleFeaturesUseCase vehicleFeaturesUseCase() {
    return new VehicleFeaturesUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private SupplierRatingsUseCase supplierRatingsUseCase() {
    return new SupplierRatingsUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  /**
   * Both vehicleInteractor and carBlockUseCase call this, so the interactor and the car block use
   * case each hold a separate resolver instance.
   */
  private ClassTypeCategoryResolver classTypeCategoryResolver() {
    return new ClassTypeCategoryResolver(Preconditions.checkNotNullFromComponent(appComponent.ctSettings()), Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private VehicleInteractor vehicleInteractor() {
    return new VehicleInteractor(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), mapOfIntegerAndInsuranceProvider(), cancellationPolicyUseCase(), vehicleFeaturesUseCase(), supplierRatingsUseCase(), noLimitedCoverUseCase(), classTypeCategoryResolver());
  }

  private CarBlockUseCase carBlockUseCase() {
    return new CarBlockUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()), classTypeCategoryResolver(), Preconditions.checkNotNullFromComponent(appComponent.languages()));
  }

  /**
   * Building the presenter builds its whole subtree: the interactor with its insurance map, the
   * payload use case with its payment request, and the car block use case.
   * usesSdkCustomCashTreatment is the one AppComponent value here passed without a null check.
   */
  private VehiclePresenter vehiclePresenter() {
    return new VehiclePresenter(vehicleInteractor(), Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.tagging()), inpathPayloadUseCase(), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()), appComponent.usesSdkCustomCashTreatment(), carBlockUseCase(), Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
  }

  /**
   * The presenter is set first, then lang, analytics helper, tagging and flow type; every value
   * except the presenter comes straight from appComponent. The flow type receives engineType, the
   * same value PaymentRequest and InpathPayloadUseCase get.
   */
  private VehicleFragment injectVehicleFragment(VehicleFragment instance) {
    VehicleFragment_MembersInjector.injectPresenter(instance, vehiclePresenter());
    VehicleFragment_MembersInjector.injectLang(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    VehicleFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    VehicleFragment_MembersInjector.injectTagging(instance, Preconditions.checkNotNullFromComponent(appComponent.tagging()));
    VehicleFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null AppComponent is rejected here immediately rather than later at build time.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appComponent was never set, so a component cannot exist
     * without its AppComponent.
     */
    public VehicleDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleDetailsComponent(appComponent);
    }
  }
}
