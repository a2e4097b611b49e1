/*
 * Fetches alternative payment data from the rental service on the IO dispatcher and turns the
 * response into a Result. A response counts as success only when it both has a body and reports
 * success. safeApiCall wraps the whole call with the given failure message.
 */
package garnofen.core.data.repositories

import garnofen.api.ota.rental.service.RentalService
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRS
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.external.GarnofenSDK.ConnectionError
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AlternativePaymentRepository @Inject constructor(
        private val dispatcher: CoroutinesDispatcherProvider,
        private val rentalService: RentalService
) {
    suspend fun requestAlternativePaymentData(alternativePaymentRQ: AlternativePaymentRQ): Result<AlternativePaymentRS> =
            safeApiCall("Failed to retrieve alternative payment data") {
                withContext(dispatcher.io) {
                    val response = rentalService.alternativePayment(alternativePaymentRQ)
                    // A successful response without a body skips this let and still becomes an
                    // error through the run branch below.
                    response.body()?.let {
                        if (response.isSuccessful) {
                            Result.Success(it)
                        } else {
                            Result.Error(ConnectionError(response.message() + response.code() + " -> " + response.message()))
                        }
                    } ?: run {
                        Result.Error(ConnectionError(response.message() + response.code() + " -> " + response.message()))
                    }
                }
            }

}
