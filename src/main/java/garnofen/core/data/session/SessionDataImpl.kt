/*
 * Implements SessionData by handing out the constructor-supplied objects unchanged. Each accessor
 * returns the same instance on every call, so all callers share and mutate one session state. The
 * class creates nothing and checks nothing itself.
 */
package garnofen.core.data.session

import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales

/**
 * No field is ever reassigned. Replacing any part of the session means building a new
 * SessionDataImpl.
 */
class SessionDataImpl(
    private val localData: LocalData,
    private val settings: Settings,
    private val rentalCore: RentalCore,
    private val passenger: CTPassenger,
    private val insurance: Insurance,
    private val transport: Transport,
    private val filters: Filters,
    private val extras: Extras,
    private val loyalty: Loyalty,
    private val sales: Sales,
    private val security: Security) : SessionData {

    override fun extras(): Extras {
        return extras
    }

    override fun filters(): Filters {
        return filters
    }

    override fun insurance(): Insurance {
        return insurance
    }

    override fun localData(): LocalData {
        return localData
    }

    override fun loyalty(): Loyalty {
        return loyalty
    }

    override fun passenger(): CTPassenger {
        return passenger
    }

    override fun rentalCore(): RentalCore {
        return rentalCore
    }

    override fun sales(): Sales {
        return sales
    }

    /**
     * This returns the same Security whose domain and pins change when update is called, so
     * readers see later updates.
     */
    override fun security(): Security {
        return security
    }

    override fun settings(): Settings {
        return settings
    }

    override fun transport(): Transport {
        return transport
    }

}
