/*
 * Carries an error's type as a mutable string that must be supplied at construction.
 */
package com.belnevio.sse.models

data class ErrorData(
    var type: String
)
