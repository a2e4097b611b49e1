package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep

/**
 * The list of what the plan covers, as the quote's texts hold it; handed on whole.
 */
@Keep
class ListItems
