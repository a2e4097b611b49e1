package garnofen.external.listener

import garnofen.external.GarnofenSDK

/**
 * Receives the cheapest daily rate of an availability request and its currency, or that there
 * is none, or the request's error.
 */
interface CTBestDailyRatesListener {
    fun onReceiveBestDailyRate(dailyRate: Double, currency: String)

    fun onNoResults()

    fun onError(connectionError: GarnofenSDK.ConnectionError)
}
