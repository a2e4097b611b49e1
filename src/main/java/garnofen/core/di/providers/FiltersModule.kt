/*
 * Supplies the filters logic for dependency injection. provideFiltersProcess builds an unscoped
 * FiltersProcessHelper around the class-type category resolver. providesFilterInteractor passes
 * one such helper to FiltersInteractor, together with the availability repository, engine, filter
 * use cases, filters generator, session data and settings. Because the interactor is @Singleton,
 * it is built once per component and shared by every injection point.
 */
package garnofen.core.di.providers

import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.FiltersProcessHelper
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.utils.CTSettings

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * The search results' filters: one interactor for the whole SDK session (the results screen and
 * the filters screen share it), built on the helper that sorts cars into the filters' categories.
 */
@Module
internal class FiltersModule {

    /**
     * This provider is unscoped, so each injection point gets a fresh helper. The singleton
     * interactor keeps only the helper it was first built with.
     */
    @Provides
    fun provideFiltersProcess(classTypeCategoryResolver: ClassTypeCategoryResolver): FiltersProcessHelper =
        FiltersProcessHelper(classTypeCategoryResolver)

    /**
     * The pinned vehicle id is the AbandonmentRefId string, which ScopeModule supplies as an empty
     * string when no vehicle was pinned. The SdkCustomCash flag is passed through as
     * isCustomCashTreatment.
     */
    @Provides
    @Singleton
    fun providesFilterInteractor(
        filtersProcessHelper: FiltersProcessHelper,
        @Named("AbandonmentRefId") pinnedVehicleRefId: String,
        repository: AvailabilityRepository,
        engine: Engine,
        zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
        freeCancellationPolicyUseCase: CancellationPolicyUseCase,
        priceFilterUseCase: PriceFilterUseCase,
        filtersGenerator: FiltersGenerator,
        applyFiltersUseCase: ApplyFiltersUseCase,
        sessionData: SessionData,
        settings: CTSettings,
        @Named("SdkCustomCash") isCustomCashTreatment: Boolean
    ): FiltersInteractor = FiltersInteractor(
        filtersProcessHelper, pinnedVehicleRefId, repository, engine, zeroExcessFilterUseCase,
        freeCancellationPolicyUseCase, priceFilterUseCase, filtersGenerator, applyFiltersUseCase,
        sessionData, settings, isCustomCashTreatment
    )
}
