/*
 * Mutable holder for a passenger's travel-document, nationality, birth and residence data.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Unset document, country and date fields are null; gender and redressNumber default to empty
 * strings.
 */
data class PassengerDetails(
    var documentType: String? = null,
    var documentNumber: String? = null,
    var gender: String = "",
    var nationality: Location.Country? = null,
    var documentIssuedBy: Location.Country? = null,
    var documentIssueDate: Date? = null,
    var documentExpiryDate: Date? = null,
    var redressNumber: String = "",
    var accompanyingPassengerIdx: Int = 0,
    var countryOfBirth: Location.Country? = null,
    var countryOfResidence: Location.Country? = null
) : BaseData
