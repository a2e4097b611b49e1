/*
 * Gathers what the vehicle detail screen needs by reading session state and passing calls on to
 * the injected use cases and insurance providers. Insurance covers come from the provider map by
 * integer key: 0 for limited, 1 for premium, 2 for zero excess. A missing key yields null instead
 * of an error. The boolean checks read the current values of session observables, and a null value
 * counts as false. initAge writes the passenger's age into the rental core session state, which
 * changes what later reads of that age return.
 */
package garnofen.core.ui.modules.vehicle.detail.interactor

import garnofen.api.common.Extensions
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase

import javax.inject.Inject

class VehicleInteractor @Inject constructor(
    private val sessionData: SessionData,
    private val insuranceProviders: Map<Int, @JvmSuppressWildcards InsuranceProvider>,
    private val cancellationPolicyUseCase: CancellationPolicyUseCase,
    private val vehicleFeaturesUseCase: VehicleFeaturesUseCase,
    private val supplierRatingsUseCase: SupplierRatingsUseCase,
    private val noLimitedCoverUseCase: NoLimitedCoverUseCase,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    fun limitedCover(): InsuranceModelData? {
        // Returns null when no provider is bound under key 0; the premium and zero-excess lookups
        // below work the same way with keys 1 and 2.
        return insuranceProviders[0]?.build()
    }

    fun premiumCover(): InsuranceModelData? {
        return insuranceProviders[1]?.build()
    }

    fun zeroExcess(): InsuranceModelData? {
        return insuranceProviders[2]?.build()
    }

    /**
     * The rule for showing or hiding limited cover lives entirely in the injected use case.
     */
    fun showLimitedCover(): Boolean {
        return noLimitedCoverUseCase.showLimitedCover()
    }

    /**
     * True only when the extras provider LiveData holds a non-empty value; both null and empty
     * count as no extras.
     */
    fun hasExtras(): Boolean = !sessionData.extras().providerLiveData.value.isNullOrEmpty()

    /**
     * Comparing with true makes a null observable value count as not selected; the zero-excess
     * check below does the same.
     */
    fun hasSelectedPremiumInsurance(): Boolean = sessionData.insurance().insuranceObservable.value == true

    fun hasSelectedZeroExcess(): Boolean = sessionData.insurance().zeroExcessCheckedObservable.value == true

    fun initAge() {
        sessionData.apply {
            // Does nothing when the passenger age is null or empty, so any age already stored in
            // the rental core stays. Otherwise the result of Extensions.tryParseInt is stored as
            // it comes back.
            passenger().takeIf { !it.age.isNullOrEmpty() }?.let {
                rentalCore().age = Extensions.tryParseInt(it.age)
            }
        }
    }

    fun isFreeCancellationAvailable(): Boolean {
        // A missing rental item or now price counts as 0.0. For example, 0.0 gives hasNowPrice
        // false and 25.0 gives true.
        val nowPrice = sessionData.transport().rentalItem()?.nowPrice ?: 0.0
        val hasNowPrice = nowPrice > 0.0
        // The use case decides from whether there is a now price and from its own
        // free-cancellation hour window.
        return cancellationPolicyUseCase.shouldShowFreeCancellation(
            hasNowPrice,
            cancellationPolicyUseCase.freeCancellationHours()
        )
    }

    fun freeCancellationHours(): Int = cancellationPolicyUseCase.freeCancellationHours()

    fun buildVehicleFeatures(): List<VehicleFeature> = vehicleFeaturesUseCase.buildVehicleFeatures()

    fun vehicleRatingUiData(): VehicleRatingUiData = supplierRatingsUseCase.vehicleRatingUiData()

    fun isSelectedCar(): Boolean {
        // The comparison is exact and case-sensitive, and a null car type gives false.
        return sessionData.transport().carType() == "SELECTED_CAR"
    }

    fun isInPathFlow(engineType: String): Boolean {
        // Both conditions must hold: the engine type is exactly IN_PATH and upsell equals 0. A
        // missing rental item or extensions makes the upsell comparison false.
        return "IN_PATH" == engineType
                && sessionData.transport().rentalItem()?.extensions?.upsell == 0
    }

    fun classCategoryName(size: String): String {
        return classTypeCategoryResolver.resolveCategoryType(vehicleClassSize = size)
    }
}
