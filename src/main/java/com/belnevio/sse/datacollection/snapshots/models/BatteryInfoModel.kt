/*
 * Holds one battery reading with every value kept as a string; only technology may be null, and it
 * carries SerializeNull.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.serialization.annotations.SerializeNull

data class BatteryInfoModel(
    val health: String,
    val level: String,
    val plugged: String,
    val present: String,
    val scale: String,
    val status: String,
    @field:SerializeNull
    val technology: String? = null,
    val temperature: String,
    val voltage: String
) : IDataModel {
    /**
     * Returns this same instance rather than a copy or conversion.
     */
    override fun cast(): BatteryInfoModel {
        return this
    }
}
