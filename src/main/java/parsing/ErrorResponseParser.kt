package parsing

import com.google.gson.Gson
import com.ixrerex.droid.easyjet.data.model.ErrorResponse

/**
 * Reads a failed call's error body as the app's ErrorResponse; an empty or unreadable body gives
 * null.
 */
object ErrorResponseParser {

    @JvmStatic
    fun parse(body: String?): ErrorResponse? =
        try {
            Gson().fromJson(body, ErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
}
