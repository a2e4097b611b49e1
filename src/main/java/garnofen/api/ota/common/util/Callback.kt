/*
 * Reports an asynchronous outcome: a value on success, or a bare error signal.
 */
package garnofen.api.ota.common.util

internal interface Callback<T> {

    fun onSuccess(value: T)

    fun onError()
}
