/*
 * Builds the APIS personal-details model for a passenger. It combines the passenger's names with
 * stored APIS data, and resolves the issue-country and nationality codes to entries in a supplied
 * country list.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.model

import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.domain.model.apis.ApisData
import com.ixrerex.droid.easyjet.util.dates.DateUtil

object DataMapper {

    /**
     * Scans the list in order and returns the first country whose iso3Code equals iso. A null list
     * or no match gives null, and a null iso can only match an entry whose iso3Code is itself
     * null.
     */
    private fun getCountryByIso(iso: String?, countriesList: List<Location.Country>?): Location.Country? {
        countriesList?.forEach { country ->
            if(country.iso3Code == iso) {
               return country
            }
        }
        return null
    }

    fun mapToApisPersonalDetails(
        passenger: Passenger,
        apisData: ApisData,
        countriesList: List<Location.Country>?
    ): ApisPersonalDetails {
        val issueCountry = getCountryByIso(apisData.issueCountry, countriesList)
        val nationality = getCountryByIso(apisData.nationality, countriesList)
        // A missing document number or type becomes an empty string. A missing expiry date stays
        // null. The birth date is always converted.
        val apisPersonalDetails = ApisPersonalDetails(
            firstName = passenger.firstName,
            lastName = passenger.lastName,
            documentNumber = apisData.documentNumber ?: "",
            documentType = apisData.documentType ?: "",
            gender = apisData.gender,
            birthDate = DateUtil.convertFromIntDate(apisData.dateOfBirth),
            expiryDate = apisData.documentExpiryDate?.let { DateUtil.convertFromIntDate(it) },
            countryOfIssue = issueCountry,
            nationality = nationality
        )
        return apisPersonalDetails
    }
}
