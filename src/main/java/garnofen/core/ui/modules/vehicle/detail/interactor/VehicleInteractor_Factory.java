/*
 * Builds VehicleInteractor objects on demand by pulling one value from each of seven held
 * providers and passing them, in a fixed order, to the interactor's constructor. The static create
 * method wraps a set of providers in a new factory, get resolves those providers at call time, and
 * newInstance does only the construction. Callers that already hold the values can call
 * newInstance and skip the providers. Each provider is asked again on every get call, so whether a
 * dependency is shared or fresh depends on how that provider is bound, not on this class.
 */
package garnofen.core.ui.modules.vehicle.detail.interactor;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase;
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VehicleInteractor_Factory implements Factory<VehicleInteractor> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Supplies a map from Integer keys to InsuranceProvider values; the map is fetched whole on each
   * get and passed unchanged to the interactor.
   */
  private final Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider;

  private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  private final Provider<VehicleFeaturesUseCase> vehicleFeaturesUseCaseProvider;

  private final Provider<SupplierRatingsUseCase> supplierRatingsUseCaseProvider;

  private final Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get runs;
   * the parameter order matches create and the assignments below.
   */
  public VehicleInteractor_Factory(Provider<SessionData> sessionDataProvider,
      Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<VehicleFeaturesUseCase> vehicleFeaturesUseCaseProvider,
      Provider<SupplierRatingsUseCase> supplierRatingsUseCaseProvider,
      Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.insuranceProvidersProvider = insuranceProvidersProvider;
    this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
    this.vehicleFeaturesUseCaseProvider = vehicleFeaturesUseCaseProvider;
    this.supplierRatingsUseCaseProvider = supplierRatingsUseCaseProvider;
    this.noLimitedCoverUseCaseProvider = noLimitedCoverUseCaseProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  @Override
  public VehicleInteractor get() {
    // Resolves the providers left to right in constructor order; if any of them throws, no
    // interactor is built and the exception reaches the caller.
    return newInstance(sessionDataProvider.get(), insuranceProvidersProvider.get(), cancellationPolicyUseCaseProvider.get(), vehicleFeaturesUseCaseProvider.get(), supplierRatingsUseCaseProvider.get(), noLimitedCoverUseCaseProvider.get(), classTypeCategoryResolverProvider.get());
  }

  public static VehicleInteractor_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<VehicleFeaturesUseCase> vehicleFeaturesUseCaseProvider,
      Provider<SupplierRatingsUseCase> supplierRatingsUseCaseProvider,
      Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new VehicleInteractor_Factory(sessionDataProvider, insuranceProvidersProvider, cancellationPolicyUseCaseProvider, vehicleFeaturesUseCaseProvider, supplierRatingsUseCaseProvider, noLimitedCoverUseCaseProvider, classTypeCategoryResolverProvider);
  }

  /**
   * Takes values that are already resolved and calls the constructor with them in the same order,
   * with no provider lookup; a new interactor is returned on every call.
   */
  public static VehicleInteractor newInstance(SessionData sessionData,
      Map<Integer, InsuranceProvider> insuranceProviders,
      CancellationPolicyUseCase cancellationPolicyUseCase,
      VehicleFeaturesUseCase vehicleFeaturesUseCase,
      SupplierRatingsUseCase supplierRatingsUseCase, NoLimitedCoverUseCase noLimitedCoverUseCase,
      ClassTypeCategoryResolver classTypeCategoryResolver) {
    return new VehicleInteractor(sessionData, insuranceProviders, cancellationPolicyUseCase, vehicleFeaturesUseCase, supplierRatingsUseCase, noLimitedCoverUseCase, classTypeCategoryResolver);
  }
}
