/*
 * Holds a person's name, phone, address, email, birth date and loyalty entries as mutable fields.
 */
package com.ixrerex.droid.easyjet.data.model

import java.util.ArrayList

/**
 * Strings default to empty, country and dob default to null, and loyltyData defaults to a new
 * list.
 */
data class Contact constructor(var title: String = "", var firstName: String = "", var lastName: String = "", var phone: String = "", var phone2: String = "", var address1: String = "", var address2: String = "", var city: String = "", var state: String = "", var country: Location.Country? = null, var postCode: String = "", var email: String = "", var isTravelling: Boolean = false, var avatar: String = "", var dob: Date? = null, var suburb: String = "", var address3: String = "", var loyltyData: List<LoyaltyData>? = ArrayList()) : BaseData
