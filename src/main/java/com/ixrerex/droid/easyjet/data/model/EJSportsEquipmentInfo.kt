/*
 * Holds per-booking limits for sports equipment, the small and large item lists and the price for
 * each size, as a mutable data class that implements BaseData.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJSportsEquipmentInfo(var maxItemsPerBooking: Int = 0,
                                 var maxLargeItemsPerBooking: Int = 0,
                                 var smallItems: List<EJSportsEquipmentItem>? = java.util.ArrayList(),
                                 var largeItems: List<EJSportsEquipmentItem>? = java.util.ArrayList(),
                                 var smallItemPrice: Currency? = null,
                                 var largeItemPrice: Currency? = null) : BaseData
