package com.belnevio.sse.models

/**
 * The data an ApplicationObject carries, told apart by its type.
 */
interface IAppObjectData {
    var type: String?
}
