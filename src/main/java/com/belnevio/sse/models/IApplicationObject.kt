package com.belnevio.sse.models

/**
 * One application object of an OpaqueObject's list, told apart by its type.
 */
interface IApplicationObject {
    var type: String
}
