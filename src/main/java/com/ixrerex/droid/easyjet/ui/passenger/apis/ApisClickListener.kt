/*
 * Callback for a tapped passenger that also passes their contact details and list position.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis

import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.domain.model.ContactDetails

interface ApisClickListener {

    fun onClick(clicked: Passenger, contactDetails: ContactDetails, position: Int)
}
