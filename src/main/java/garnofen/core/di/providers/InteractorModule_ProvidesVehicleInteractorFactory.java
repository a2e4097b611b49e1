/*
 * Provides a VehicleInteractor by combining SessionData, a map of InsuranceProvider objects keyed
 * by Integer, and a CancellationPolicyUseCase. Each dependency comes through its own
 * javax.inject.Provider, and get resolves all three on every call before delegating to
 * InteractorModule.providesVehicleInteractor. The interactor that method returns is passed to
 * h_2.a with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;

import fe.d_2;
import fe.h_2;

import java.util.Map;

/**
 * This is provider class for `VehicleInteractor` type, this is used by Dagger to inject required
 * dependencies
 */
@SuppressWarnings("all")
public final class InteractorModule_ProvidesVehicleInteractorFactory implements d_2<VehicleInteractor> {
  private final InteractorModule module;

  private final javax.inject.Provider<SessionData> sessionDataProvider;

  /**
   * The whole Map comes from a single provider, so the interactor receives it as one object and
   * this factory never collects the entries itself.
   */
  private final javax.inject.Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider;

  private final javax.inject.Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  public InteractorModule_ProvidesVehicleInteractorFactory(InteractorModule module,
      javax.inject.Provider<SessionData> sessionDataProvider,
      javax.inject.Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      javax.inject.Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.insuranceProvidersProvider = insuranceProvidersProvider;
    this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
  }

  @Override
  public VehicleInteractor get() {
    // Resolution follows the argument list: session data first, then the insurance map, then the
    // cancellation policy use case. All three are queried again on each call.
    return providesVehicleInteractor(module, sessionDataProvider.get(), insuranceProvidersProvider.get(), cancellationPolicyUseCaseProvider.get());
  }

  public static InteractorModule_ProvidesVehicleInteractorFactory create(InteractorModule module,
      javax.inject.Provider<SessionData> sessionDataProvider,
      javax.inject.Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      javax.inject.Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider) {
    return new InteractorModule_ProvidesVehicleInteractorFactory(module, sessionDataProvider, insuranceProvidersProvider, cancellationPolicyUseCaseProvider);
  }

  /**
   * The same construction without providers, for a caller that already holds the three values.
   */
  public static VehicleInteractor providesVehicleInteractor(InteractorModule instance,
      SessionData sessionData, Map<Integer, InsuranceProvider> insuranceProviders,
      CancellationPolicyUseCase cancellationPolicyUseCase) {
    return h_2.a(
        instance.providesVehicleInteractor(sessionData, insuranceProviders, cancellationPolicyUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
