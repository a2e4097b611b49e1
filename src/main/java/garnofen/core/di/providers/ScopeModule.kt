package garnofen.core.di.providers

import garnofen.core.data.scope.Engine
import garnofen.core.utils.CTSettings

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * The search the SDK is launched with: pickup and drop-off by IATA code or location id, and the
 * vehicle to pin. Missing values are provided as empty strings.
 */
@Module
class ScopeModule(
    private val pickUpLocationIATA: String? = null,
    private val dropOffLocationIATA: String? = null,
    private val pickUpLocationId: Int? = null,
    private val dropOffLocationId: Int? = null,
    private val abandonmentRefId: String? = null
) {

    @Named("PickupLocationIATA")
    @Provides
    fun providesPickupLocationIATA(): String = pickUpLocationIATA.orEmpty()

    @Named("DropOffLocationIATA")
    @Provides
    fun providesDropOffLocationIATA(): String = dropOffLocationIATA.orEmpty()

    @Named("PickupLocationId")
    @Provides
    fun providesPickupLocationId(): String = pickUpLocationId?.toString().orEmpty()

    @Named("DropOffLocationId")
    @Provides
    fun providesDropOffLocationId(): String = dropOffLocationId?.toString().orEmpty()

    @Named("AbandonmentRefId")
    @Provides
    fun providesAbandonmentRefId(): String = abandonmentRefId.orEmpty()

    /**
     * The engine starts from the last customer id stored in the settings.
     */
    @Singleton
    @Provides
    fun providesEngine(settings: CTSettings): Engine = Engine(settings.lastCustomerId)
}
