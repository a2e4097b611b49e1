/*
 * Mutable gRPC feed endpoint settings; url and port may be unset.
 */
package com.rentedor.models.entity

data class GrpcFeedSettings(
    var url: String? = null,
    var port: Int? = null
)
