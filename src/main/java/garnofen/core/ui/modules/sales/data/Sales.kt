package garnofen.core.ui.modules.sales.data

import garnofen.core.data.scope.RentalCore

/**
 * The sale of the current search: its rental core and the currency its amounts are in.
 * SessionDataModule builds it (Sales_Factory) and the session hands it to the results screen.
 */
class Sales(val rentalCore: RentalCore, val currency: String)
