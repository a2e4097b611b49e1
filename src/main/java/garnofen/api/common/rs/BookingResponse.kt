package garnofen.api.common.rs

/**
 * A booking response: the OTA errors, or a plain error message from the booking service.
 */
open class BookingResponse : OTAResponse() {
    val errorMessage: String? = null
}
