/*
 * Picks one application-wide router from the named engine type string: the standalone router for
 * "STAND_ALONE", and the in-path router otherwise.
 */
package garnofen.core.di.providers

import garnofen.core.base.GarnofenActivity
import garnofen.core.engine.GarnofenSDK
import garnofen.core.engine.router.RentalInPathRouter
import garnofen.core.engine.router.RentalStandaloneRouter
import garnofen.core.engine.router.RouterInterface
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * The class and its method are open, so a subclass module can override the router binding.
 */
@Module
open class RouterProvider {

    /**
     * Singleton scope keeps the first router, and the activity it captured, for the component's
     * lifetime. "GROUND_TRANSFER_IN_PATH" or any unknown string gets the in-path router, the same
     * as "IN_PATH".
     */
    @Singleton
    @Provides
    open fun providesRouterInterface(garnofenActivity: GarnofenActivity,
                                     @GarnofenSDK.Type.TypeEnum @Named("EngineType") type: String): RouterInterface =
            when (type) {
                "STAND_ALONE" -> RentalStandaloneRouter(garnofenActivity)
                "IN_PATH" -> RentalInPathRouter(garnofenActivity)
                else -> RentalInPathRouter(garnofenActivity)
            }
}
