/*
 * Holds a result, an error or a loading flag in one value. Each factory sets exactly one field and
 * leaves the others at their defaults.
 */
package com.ixrerex.droid.easyjet.domain.model

data class DataState<T>(
    val data: T? = null,
    val error: Throwable? = null,
    val loading: Boolean = false,
) {
    companion object {
        fun <T> success(data: T): DataState<T> = DataState(data = data)

        fun <T> error(throwable: Throwable): DataState<T> = DataState(error = throwable)

        fun <T> loading(): DataState<T> = DataState(loading = true)
    }
}
