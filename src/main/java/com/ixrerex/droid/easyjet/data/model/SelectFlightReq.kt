package com.ixrerex.droid.easyjet.data.model

/**
 * select specific flight
 *
 * @param seq journey sequence number
 * @param compId air component identifier
 * @param fareId fare identifier
 * @param date flight date
 */
data class SelectFlightReq(var seq: Int = 0,
                           var compId: Int = 0,
                           var fareId: Int = 0,
                           var date: Date? = null) : BaseData
