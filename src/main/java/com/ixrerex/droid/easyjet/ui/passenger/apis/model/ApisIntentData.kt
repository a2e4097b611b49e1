/*
 * Bundles the values needed to open the APIS screens into one immutable, Serializable value,
 * including any previously retrieved APIS data for the adult and the infant.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.model

import com.ixrerex.droid.easyjet.data.model.EJAPISData
import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.domain.model.ContactDetails

import java.io.Serializable

/**
 * Because this class is Serializable, the runtime objects held in Passenger, EJAPISRules,
 * ContactDetails and the EJAPISData lists must also be serializable, or serialization throws.
 */
data class ApisIntentData(
    val showRetreivableApis: Boolean,
    val isLeadAdvancedDetailsRequired: Boolean,
    val leadApisStatusInvalid: Boolean,
    val isImportedBooking: Boolean,
    val pnr: String,
    val leadPassengerName: String,
    val leadPassengerId: String,
    val passenger: Passenger?,
    val infant: Passenger?,
    val apisRules: EJAPISRules?,
    val capturedContactDetails: ContactDetails?,
    val adultRetrievedApis: List<EJAPISData>?,
    val infantRetrievedApis: List<EJAPISData>?,
    val isFromScreen: String
) : Serializable
