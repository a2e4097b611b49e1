package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep

/**
 * The plan's explanation block; only whether a quote carries one is read (it makes the
 * insurance a dynamic one).
 */
@Keep
class Explained
