/*
 * Builds a GetLocationUseCase from the locations API, session data and four named strings for
 * pickup and drop-off.
 */
package garnofen.core.ui.modules.config.di

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase

import javax.inject.Named

class AppConfigsModule {
    /**
     * Argument order differs from this method's parameter order: each location id is passed before
     * its IATA code.
     */
    fun locationUseCase(
        locationsAPI2: LocationsAPI2,
        @Named("PickupIATA") pickupIATA: String,
        @Named("DropOffIATA") dropOffIATA: String,
        @Named("PickupLocationId") pickupLocationId: String,
        @Named("DropOffLocationId") dropOffLocationId: String,
        sessionData: SessionData
    ) = GetLocationUseCase(
        locationsAPI2,
        pickupLocationId,
        pickupIATA,
        dropOffLocationId,
        dropOffIATA,
        sessionData
    )
}
