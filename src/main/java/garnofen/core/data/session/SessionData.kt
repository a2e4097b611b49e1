/*
 * Declares the accessors through which a session's screens reach its shared state: the search core
 * and chosen transport, extras and insurance, filters, passenger and loyalty details, sales,
 * security, settings and local data. No accessor takes an argument, so the implementation alone
 * decides which object each call returns.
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
 * The state of one SDK session, shared by its screens.
 */
interface SessionData {
    fun extras(): Extras
    fun filters(): Filters
    fun insurance(): Insurance
    fun localData(): LocalData
    fun loyalty(): Loyalty
    fun passenger(): CTPassenger
    fun rentalCore(): RentalCore
    fun sales(): Sales
    fun security(): Security
    fun settings(): Settings
    fun transport(): Transport
}
