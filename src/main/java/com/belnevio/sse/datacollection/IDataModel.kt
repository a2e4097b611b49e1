package com.belnevio.sse.datacollection

/**
 * A snapshot's data model; cast gives the model back as its own type.
 */
interface IDataModel {
    fun cast(): IDataModel
}
