package garnofen.core.ui.modules.insurance.premium

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository
import garnofen.core.utils.Result
import javax.inject.Inject

/**
 * The premium insurance quote of the chosen car. A quote is asked for only when the car offers an
 * upsell; otherwise there is none (null).
 */
class PremiumInsuranceUseCase @Inject constructor(
    private val repository: InsuranceRepository,
    private val sessionData: SessionData
) {

    fun hasUpsell(): Boolean = sessionData.transport().rentalItem()?.extensions?.upsell != 0

    suspend fun insuranceQuote(): Result<InsuranceQuoteRS>? = if (hasUpsell()) repository.insuranceQuote() else null
}
