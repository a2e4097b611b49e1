/*
 * Converts passenger document data between stored API models, the passenger form model and domain
 * models. Inbound records carry dates as strings, which mapToApisData parses with
 * EJDateFormatUtils and then turns into the integer form from DateUtil.convertToIntDate. Outbound
 * form data already holds Date objects, so mapToApisUserData converts those directly.
 * mapToApisRequest wraps one passenger plus an optional infant into a request keyed by booking
 * reference and last name. mapToApisRulesData parses only the rule dates and passes the other
 * limits through unchanged.
 */
package com.ixrerex.droid.easyjet.data.mapper

import com.ixrerex.droid.easyjet.data.model.EJAPISData
import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.domain.model.apis.ApisData
import com.ixrerex.droid.easyjet.domain.model.apis.ApisDetails
import com.ixrerex.droid.easyjet.domain.model.apis.ApisRulesData
import com.ixrerex.droid.easyjet.domain.model.apis.PassengerApisData
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisPersonalDetails
import java.util.Date
import com.ixrerex.droid.easyjet.util.dates.DateUtil
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils

object ApisMapper {

    /**
     * A null date string skips parsing, and null is then passed into convertToIntDate. The other
     * fields are copied as they are, in ApisData's positional order.
     */
    private fun mapToApisData(ejApisData: EJAPISData): ApisData {
        return with(ejApisData) {
            ApisData(
                DateUtil.convertToIntDate(dateOfBirth?.let { EJDateFormatUtils.convertToJavaDate(it) }),
                gender,
                documentType,
                documentNumber,
                DateUtil.convertToIntDate(documentExpiryDate?.let { EJDateFormatUtils.convertToJavaDate(it) }),
                nationality,
                issueCountry,
                saveForFutureUse
            )
        }
    }

    /**
     * A null list gives an empty list. Order is kept, and each element yields exactly one entry.
     * map is used only for its side effect, and the list it builds is discarded.
     */
    fun mapListToApisData(apisData: List<EJAPISData>?): List<ApisData> {
        val mappedApisData = mutableListOf<ApisData>()
        apisData?.map {
            mappedApisData.add(mapToApisData(it))
        }
        return mappedApisData
    }

    /**
     * passengerId and pnr are required: if either is null, the !! below throws
     * NullPointerException. Countries are sent as their iso3Code, which is null when no country is
     * chosen.
     */
    fun mapToApisRequest(
        apisUserData: ApisPersonalDetails,
        infantUserData: ApisPersonalDetails?
    ): ApisDetails {

        val userApisData = mapToApisUserData(
            apisUserData.birthDate,
            apisUserData.gender,
            apisUserData.documentType,
            apisUserData.documentNumber,
            apisUserData.expiryDate,
            apisUserData.nationality?.iso3Code,
            apisUserData.countryOfIssue?.iso3Code,
            apisUserData.saveForFutureUse
        )

        // With no infant, the passenger entry carries null infant data rather than an empty
        // record.
        val infantApisData = infantUserData?.let {
            mapToApisUserData(
                infantUserData.birthDate,
                infantUserData.gender,
                infantUserData.documentType,
                infantUserData.documentNumber,
                infantUserData.expiryDate,
                infantUserData.nationality?.iso3Code,
                infantUserData.countryOfIssue?.iso3Code,
                infantUserData.saveForFutureUse
            )
        }

        // The request always holds exactly one passenger entry.
        val passengerApisData = mutableListOf<PassengerApisData>()

        passengerApisData.add(
            PassengerApisData(
                apisUserData.passengerId!!,
                userApisData,
                infantApisData
            )
        )

        return ApisDetails(apisUserData.pnr!!, apisUserData.lastName, passengerApisData)
    }

    /**
     * Rule dates that are null stay null; only non-null strings are parsed.
     */
    fun mapToApisRulesData(rules: EJAPISRules): ApisRulesData {
        return with(rules) {
            ApisRulesData(
                minInfantDob = this.minInfantDob?.let { EJDateFormatUtils.convertToJavaDate(it) },
                maxInfantDob = this.maxInfantDob?.let { EJDateFormatUtils.convertToJavaDate(it) },
                minChildDob = this.minChildDob?.let { EJDateFormatUtils.convertToJavaDate(it) },
                maxChildDob = this.maxChildDob?.let { EJDateFormatUtils.convertToJavaDate(it) },
                minAdultDob = this.minAdultDob?.let { EJDateFormatUtils.convertToJavaDate(it) },
                minAdultDobWithInfant = this.minAdultDobWithInfant?.let {
                    EJDateFormatUtils.convertToJavaDate(
                        it
                    )
                },
                genders = this.genders,
                documentTypes = this.documentTypes,
                minDocumentNumberLength = this.minDocumentNumberLength,
                maxDocumentNumberLength = this.maxDocumentNumberLength,
                minDocumentExpiryDate = this.minDocumentExpiryDate?.let {
                    EJDateFormatUtils.convertToJavaDate(
                        it
                    )
                }
            )
        }
    }

    /**
     * The arguments must keep this order. ApisData is built positionally and neighbouring
     * parameters share types, so a swap would still compile.
     */
    fun mapToApisUserData(
        dateOfBirth: Date?,
        gender: String?,
        documentType: String?,
        documentNumber: String?,
        documentExpiryDate: Date?,
        nationality: String?,
        issueCountry: String?,
        saveForFutureUse: Boolean
    ): ApisData {
        return ApisData(
            DateUtil.convertToIntDate(dateOfBirth),
            gender,
            documentType,
            documentNumber,
            DateUtil.convertToIntDate(documentExpiryDate),
            nationality,
            issueCountry,
            saveForFutureUse
        )
    }
}
