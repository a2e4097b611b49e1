/*
 * Builds the VehicleInteractor for the vehicle details screen by passing five dependencies to a
 * VehicleDetailsModule. Each dependency sits behind its own provider. get resolves all of them in
 * one call, in session, insurance map, cancellation policy, features, ratings order, and forwards
 * them to the static provideInteractor. That method calls the module's provideInteractor, passes
 * the result to i.f and returns it. The module is held directly rather than through a provider, so
 * every interactor this factory builds comes from the same module instance.
 */
package garnofen.core.ui.modules.vehicle.detail.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase;
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleRatingsUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;

import java.util.Map;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class VehicleDetailsModule_ProvideInteractorFactory implements d<VehicleInteractor> {
    private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;
    /**
     * Insurance providers arrive as a single map keyed by Integer; the whole map is resolved at
     * once and forwarded as is, so an empty map reaches the module empty.
     */
    private final Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider;
    private final VehicleDetailsModule module;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<VehicleFeaturesUseCase> vehicleFeaturesUseCaseProvider;
    private final Provider<VehicleRatingsUseCase> vehicleRatingsUseCaseProvider;

    public VehicleDetailsModule_ProvideInteractorFactory(VehicleDetailsModule module, Provider<SessionData> sessionDataProvider, Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider, Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider, Provider<VehicleFeaturesUseCase> vehicleFeaturesUseCaseProvider, Provider<VehicleRatingsUseCase> vehicleRatingsUseCaseProvider) {
        this.module = module;
        this.sessionDataProvider = sessionDataProvider;
        this.insuranceProvidersProvider = insuranceProvidersProvider;
        this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
        this.vehicleFeaturesUseCaseProvider = vehicleFeaturesUseCaseProvider;
        this.vehicleRatingsUseCaseProvider = vehicleRatingsUseCaseProvider;
    }

    public static VehicleDetailsModule_ProvideInteractorFactory create(VehicleDetailsModule module, Provider<SessionData> sessionDataProvider, Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider, Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider, Provider<VehicleFeaturesUseCase> vehicleFeaturesUseCaseProvider, Provider<VehicleRatingsUseCase> vehicleRatingsUseCaseProvider) {
        return new VehicleDetailsModule_ProvideInteractorFactory(module, sessionDataProvider, insuranceProvidersProvider, cancellationPolicyUseCaseProvider, vehicleFeaturesUseCaseProvider, vehicleRatingsUseCaseProvider);
    }

    /**
     * The parameter order must match the module method, which receives every argument here except
     * the module itself.
     */
    public static VehicleInteractor provideInteractor(VehicleDetailsModule module, SessionData sessionData, Map<Integer, InsuranceProvider> insuranceProviders, CancellationPolicyUseCase cancellationPolicyUseCase, VehicleFeaturesUseCase vehicleFeaturesUseCase, VehicleRatingsUseCase vehicleRatingsUseCase) {
        VehicleInteractor interactor = module.provideInteractor(sessionData, insuranceProviders, cancellationPolicyUseCase, vehicleFeaturesUseCase, vehicleRatingsUseCase);
        i.f(interactor);
        return interactor;
    }

    @Override
    public VehicleInteractor get() {
        // Java evaluates these provider calls left to right before the module is called, so a
        // provider that throws stops construction before the module sees any argument.
        return provideInteractor(this.module, this.sessionDataProvider.get(), this.insuranceProvidersProvider.get(), this.cancellationPolicyUseCaseProvider.get(), this.vehicleFeaturesUseCaseProvider.get(), this.vehicleRatingsUseCaseProvider.get());
    }
}
