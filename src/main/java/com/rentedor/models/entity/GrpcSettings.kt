/*
 * Holds optional gRPC feed settings, null until assigned.
 */
package com.rentedor.models.entity

data class GrpcSettings(
    var feed: GrpcFeedSettings? = null
)
