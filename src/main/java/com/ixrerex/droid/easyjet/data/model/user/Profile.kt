/*
 * Holds profile data that cannot be changed; every string field must be given, while the nullable
 * opt-in flags default to true for in-house mail and false for third-party mail.
 */
package com.ixrerex.droid.easyjet.data.model.user

data class Profile(
    val title: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val address: String,
    val townCity: String,
    val postCode: String,
    val country: String,
    val countryPhoneCode: String,
    val phoneNumber: String,
    val optInForInHouseMailAd: Boolean? = true,
    val optInFor3rdPartyMailAd: Boolean? = false,
)
