/*
 * Postal address whose text fields default to empty strings rather than null, while the country
 * stays nullable.
 */
package com.ixrerex.droid.easyjet.data.model

data class Address(
    var address1: String = "",
    var address2: String = "",
    var address3: String = "",
    var city: String = "",
    var state: String = "",
    var country: Location.Country? = null,
    var postCode: String = ""
) : BaseData
