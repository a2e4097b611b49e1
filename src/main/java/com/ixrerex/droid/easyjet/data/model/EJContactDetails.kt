/*
 * Holds a country code, phone number and email, which default to null, plus two flags that default
 * to false.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJContactDetails(
    var countryIsoCode: String? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
    var useLeadPassengerDetails: Boolean = false,
    var leadPassenger: Boolean = false
) : BaseData
