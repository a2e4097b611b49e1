package garnofen.api.errorhandling

import garnofen.api.common.rs.BookingResponse
import garnofen.api.common.rs.OTAResponse

internal object OtaErrorHandling {

    /**
     * check if error exist in OTA response
     *
     * @param otaErrors => List of OTAResponse.Errors
     * @return true if error exists false in not exist
     */
    private fun hasErrorResponse(otaErrors: List<OTAResponse.Errors>?): Boolean {
        if (otaErrors == null) return false
        // Only the first entry is checked. An empty list, or a first entry with no text, counts as
        // no error even if later entries carry text.
        return !otaErrors.isEmpty() && otaErrors[0].error?.text != null
    }

    /**
     * Checks whether error is recieve in booking Response.
     * @param otaResponse: a @see[BookingResponse]; any other type is treated as having no error
     * @return Pair<Boolean, String> Boolean => whether Error exists in booking Response
     *                               String => Error Message
     */
    fun <T> hasOtaErrorMessage(otaResponse: T): Pair<Boolean, String> {
        var otaErrors: List<OTAResponse.Errors>? = null
        var errorMessage: String? = null
        if (otaResponse is BookingResponse) {
            otaErrors = otaResponse.errors
            errorMessage = otaResponse.errorMessage
        }
        val hasErrorResponse = hasErrorResponse(otaErrors)
        // Error text from the list wins over errorMessage when both are present.
        if (hasErrorResponse) {
            // These !! cannot fail, because hasErrorResponse returned true only when the first
            // entry's text is non-null.
            val text = otaErrors!![0].error!!.text
            // Plus signs become spaces, e.g. "Card+declined" gives "Card declined".
            val messageText = text!!.replace('+', ' ')
            return Pair(true, messageText)
        } else if (errorMessage != null && errorMessage.isNotEmpty()) {
            return Pair(true, errorMessage)
        }
        return Pair(false, "")
    }
}
