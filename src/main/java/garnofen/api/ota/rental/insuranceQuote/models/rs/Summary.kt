package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep

/**
 * A summary of the plan, as the quote's texts hold it; handed on whole.
 */
@Keep
class Summary
