/*
 * Serializable holder for a pnr, original identification, contact details, lead passenger name and
 * id, and an isImported flag; as a data class it gets value equality and copy, and every field is
 * mutable.
 */
package com.ixrerex.droid.easyjet.ui.passenger.contactdetails

import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import java.io.Serializable

data class IndividualContactPassengerDetails(var pnr: String,
                                             var originalIdentification: String,
                                             var contactDetails: ContactDetails,
                                             var leadPassengerName: String,
                                             var leadPassengerId: String,
                                             var isImported: Boolean) : Serializable
