package garnofen.api.ota.common.sales

/** Asks the sale that runs for a client, its amounts in the currency. */
class SalesRQ(val clientId: String, val currency: String)
