/*
 * Mutable data record holding one equipment type's key, its label and the number of items booked.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJSportsEquipmentItem(var key: String = "",
                                 var label: String = "",
                                 var itemsBooked: Int = 0) : BaseData
