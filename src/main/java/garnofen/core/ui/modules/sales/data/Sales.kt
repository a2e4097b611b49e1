package garnofen.core.ui.modules.sales.data

import garnofen.api.ota.common.sales.SaleData
import garnofen.core.data.scope.RentalCore

/**
 * The sale of the current search: its rental core and the currency its amounts are in.
 * SessionDataModule builds it (Sales_Factory) and the session hands it to the results screen.
 * [sale] is the client's sale once GetSalesUseCase has fetched it.
 */
class Sales(val rentalCore: RentalCore, val currency: String) {
    var sale: SaleData? = null
}
