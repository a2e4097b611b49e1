package garnofen.core.utils

import java.io.IOException
import java.util.concurrent.CancellationException

@Deprecated(
    "Please use safeApiCall(errorMessage) { suspend function here }"
)
/**
 * Every exception, cancellation included, becomes an IOException carrying errorMessage with the
 * original as its cause.
 */
suspend fun <T> safeApiCall(call: suspend () -> Result<T>, errorMessage: String): Result<T> {
    return try {
        call.invoke()
    } catch (e: Exception) {
        Result.Error(IOException(errorMessage, e))
    }
}

suspend fun <T> safeApiCall(errorMessage: String, apiCall: suspend () -> Result<T>): Result<T> {
    return try {
        apiCall.invoke()
    } catch (e: Exception) {
        //This will be thrown when the work is cancelled, e.g. by scope.cancelChildren()
        when(e) {
            is CancellationException -> Result.Error(CancellationException("Work Cancelled"))
            else -> Result.Error(IOException(errorMessage, e))
        }
    }
}
