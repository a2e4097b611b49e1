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
            is CancellationException -> throw e
            else -> Result.Error(IOException(errorMessage, e))
        }
    }
}

object NetworkUtils {

    /**
     * The data of a successful result, or the message to show for a failed one: the exception's
     * own message outside production (any environment but exactly "PRODUCTION"), else the
     * localised connection error.
     */
    fun <T> dataOrErrorMessage(result: Result<T>, languages: Languages, environment: String): Any? = when (result) {
        is Result.Success -> result.data
        is Result.Error -> result.exception.message
            ?.takeIf { "PRODUCTION" != environment }
            ?: languages[garnofen.core.R.string.simple_connection_error]
    }
}
