/*
 * Throwable carrier of global and per-field validation errors, each list nullable.
 */
package com.ixrerex.droid.easyjet.data.model

data class ValidationException(

    var globalErrors: MutableList<Error>? = mutableListOf(),
    var fieldErrors: MutableList<FieldError>? = mutableListOf()
) : Exception(), BaseData
