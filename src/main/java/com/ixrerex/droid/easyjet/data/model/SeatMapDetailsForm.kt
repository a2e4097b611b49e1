/*
 * Form carrying seat assignments per air component, empty by default.
 */
package com.ixrerex.droid.easyjet.data.model

data class SeatMapDetailsForm(var components: List<AirComponentSeatAssignment>? = ArrayList()) : BaseData
