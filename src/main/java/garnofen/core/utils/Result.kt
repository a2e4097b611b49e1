/*
 * Holds either a call's data or the exception that replaced it; Error extends Result<Nothing>, so
 * it fits any Result<T>.
 */
package garnofen.core.utils

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    override fun toString(): String {
        return when (this) {
            is Error -> "Error[exception=$exception]"
            is Success<*> -> "Success[data=$data]"
        }
    }
}
